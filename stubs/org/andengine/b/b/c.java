// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.b.b;

/** Stands in for the engine's timer handler: b() is called each time the interval has passed in game time. */
public abstract class c implements b
{
	private final float interval;
	private final boolean repeat;
	private float elapsed;
	private boolean done;

	public c(float pInterval, boolean pRepeat)
	{
		interval = pInterval;
		repeat = pRepeat;
	}

	public abstract void b();

	@Override
	public void a(float pSecondsElapsed)
	{
		elapsed += pSecondsElapsed;
		while (!done && elapsed >= interval)
		{
			elapsed -= interval;
			done = !repeat;
			b();
		}
	}
}
