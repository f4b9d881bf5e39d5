// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.opengl.c.a.b.a;

/** Stands in for the engine's texture atlas builder. */
public class a
{
	/**
	 * Ignores all three arguments.
	 */
	public a(int pSpacing, int pPadding, int pSourcePadding)
	{
	}
}
