// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.c.b;

/** Stands in for the engine's loop modifier: its modifier runs again each time it ends, for ever. */
public class g extends c
{
	private final c modifier;

	public g(c pModifier)
	{
		super(0, null);
		modifier = pModifier;
	}

	@Override
	protected float c(float pSecondsElapsed, org.andengine.c.b_2 pItem)
	{
		while (pSecondsElapsed > 0)
		{
			pSecondsElapsed = modifier.a(pSecondsElapsed, pItem);
			if (!modifier.e()) break;
			modifier.d();
		}
		return 0;
	}

	@Override
	protected boolean f() { return false; }
}
