// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.b.a;

/** Stands in for the engine's camera: the game's view, of which the engine reads the height b. */
public class a_2
{
	public final float b;

	public a_2(float pX, float pY, float pWidth, float pHeight)
	{
		b = pHeight;
	}
}
