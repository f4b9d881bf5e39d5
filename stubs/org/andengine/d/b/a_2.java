// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.d.b;

/** Stands in for the engine's touch event: an action and a point in scene coordinates. */
public class a_2
{
	private final int action;
	private final float x, y;

	public a_2(int pAction, float pX, float pY)
	{
		action = pAction;
		x = pX;
		y = pY;
	}

	public int e() { return action; }
	public float b() { return x; }
	public float c() { return y; }
}
