// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.c.b;

/** Stands in for the engine's parallel modifier: its modifiers run together. */
public class j extends c
{
	private final c[] modifiers;

	public j(c... pModifiers)
	{
		super(0, null);
		modifiers = pModifiers;
	}

	@Override
	protected float c(float pSecondsElapsed, org.andengine.c.b_2 pItem)
	{
		float left = pSecondsElapsed;
		for (c modifier : modifiers) left = Math.min(left, modifier.a(pSecondsElapsed, pItem));
		return left;
	}

	@Override
	protected boolean f()
	{
		for (c modifier : modifiers) if (!modifier.e()) return false;
		return true;
	}

	@Override
	public void d()
	{
		super.d();
		for (c modifier : modifiers) modifier.d();
	}
}
