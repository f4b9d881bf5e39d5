// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.c.b;

/** Stands in for the engine's sequence modifier: its modifiers run one after another. */
public class m extends c
{
	private final c[] modifiers;
	private int current;

	public m(c... pModifiers)
	{
		this(null, pModifiers);
	}

	public m(org.andengine.c.b.f.a pListener, c... pModifiers)
	{
		super(0, pListener);
		modifiers = pModifiers;
	}

	@Override
	protected float c(float pSecondsElapsed, org.andengine.c.b_2 pItem)
	{
		while (current < modifiers.length)
		{
			pSecondsElapsed = modifiers[current].a(pSecondsElapsed, pItem);
			if (!modifiers[current].e()) break;
			current++;
		}
		return pSecondsElapsed;
	}

	@Override
	protected boolean f() { return current == modifiers.length; }

	@Override
	public void d()
	{
		super.d();
		current = 0;
		for (c modifier : modifiers) modifier.d();
	}
}
