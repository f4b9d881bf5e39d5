// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.c.b;

import org.andengine.c.b_2;

/**
 * Stands in for the engine's entity modifier; draws nothing. It runs for its duration in game time,
 * calls its listener as it starts and as it finishes, and hands back the time it did not use.
 */
public abstract class c implements org.andengine.f.g.f<b_2>
{
	protected final float duration;
	private final float from, to;
	private final org.andengine.c.b.f.a listener;
	protected float elapsed;
	private boolean started, finished;

	protected c(float pDuration, org.andengine.c.b.f.a pListener)
	{
		this(pDuration, 0, 0, pListener);
	}

	protected c(float pDuration, float pFrom, float pTo, org.andengine.c.b.f.a pListener)
	{
		duration = pDuration;
		from = pFrom;
		to = pTo;
		listener = pListener;
	}

	/** Runs for up to the given seconds; returns those it did not use. */
	public float a(float pSecondsElapsed, b_2 pItem)
	{
		// AndEngine's IModifier.onUpdate returns the seconds it used, and 0 once finished; this
		// returns the seconds left over, and all of them once finished.
		if (finished) return pSecondsElapsed;
		if (!started)
		{
			started = true;
			b(pItem);
			if (listener != null) listener.b(this, (Object) pItem);
		}
		float left = c(pSecondsElapsed, pItem);
		if (f())
		{
			finished = true;
			if (listener != null) listener.a(this, (Object) pItem);
		}
		return left;
	}

	public boolean e() { return finished; }

	/** Makes it run again from its start. */
	public void d()
	{
		elapsed = 0;
		started = finished = false;
	}

	/** Called as it starts. */
	protected void b(b_2 pItem) { }

	/** Runs for up to the given seconds; returns those left. */
	protected float c(float pSecondsElapsed, b_2 pItem)
	{
		float used = Math.min(pSecondsElapsed, duration - elapsed);
		elapsed += used;
		g(pItem, from + (to - from) * elapsed / duration);
		return pSecondsElapsed - used;
	}

	protected boolean f() { return elapsed >= duration; }

	/** Sets the entity to the value reached between from and to. */
	protected void g(b_2 pItem, float pValue) { }
}
