// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.opengl.c.a.a;

/** Stands in for the engine's texture atlas whose regions a builder places; nothing is uploaded. */
public class c implements org.andengine.opengl.c.a_2
{
	/**
	 * Ignores every argument, unlike AndEngine's atlas, which keeps them.
	 */
	public c(org.andengine.b.a_2 pTextureManager, int pWidth, int pHeight, org.andengine.opengl.c.f pOptions)
	{
	}

	/** Places the regions. */
	public void a(org.andengine.opengl.c.a.b.a.a pBuilder) throws org.andengine.opengl.c.a.b.a.b.a
	{
	}

	/** Loads the atlas. */
	public void f()
	{
	}
}
