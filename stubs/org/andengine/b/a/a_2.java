package org.andengine.b.a;

/** Stands in for the engine's camera: the size of the game's view. */
public class a_2
{
	public final float a, b;

	public a_2(float pX, float pY, float pWidth, float pHeight)
	{
		a = pWidth;
		b = pHeight;
	}
}
