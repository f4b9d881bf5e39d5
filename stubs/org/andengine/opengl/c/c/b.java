// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.opengl.c.c;

/** Stands in for the engine's texture region of one whole image. */
public class b extends c
{
	public b(float pWidth, float pHeight)
	{
		super(pWidth, pHeight);
	}
}
