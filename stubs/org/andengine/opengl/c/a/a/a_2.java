// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.opengl.c.a.a;

/** Stands in for the engine's texture atlas whose regions are placed by hand; nothing is uploaded. */
public class a_2 implements org.andengine.opengl.c.a_2
{
	public a_2(org.andengine.b.a_2 pTextureManager, int pWidth, int pHeight, org.andengine.opengl.c.f pOptions)
	{
	}

	/** Unloads the atlas. */
	public void k()
	{
	}
}
