// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.opengl.c.c;

/** Stands in for the engine's texture region: the width a and height b of one image or tile. */
public class c
{
	public final float a, b;

	/**
	 * Keeps only a size, with no texture or position.
	 */
	public c(float pWidth, float pHeight)
	{
		a = pWidth;
		b = pHeight;
	}
}
