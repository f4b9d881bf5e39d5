// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.c;

/** Stands in for the engine's entity with a size; draws nothing. */
public class a_2 extends b_2
{
	public a_2(float pX, float pY, float pWidth, float pHeight)
	{
		super(pX, pY);
		w = pWidth;
		h = pHeight;
	}
}
