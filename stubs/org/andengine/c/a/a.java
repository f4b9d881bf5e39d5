// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.c.a;

/** Stands in for the engine's clipping entity; draws nothing, so it clips nothing. */
public class a extends org.andengine.c.a_2
{
	public a(float pX, float pY, float pWidth, float pHeight)
	{
		super(pX, pY, pWidth, pHeight);
	}
}
