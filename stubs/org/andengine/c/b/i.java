// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.c.b;

/** Stands in for the engine's y move modifier (its ease function is taken as linear). */
public class i extends c
{
	public i(float pDuration, float pFrom, float pTo, org.andengine.c.b.f.a pListener)
	{
		super(pDuration, pFrom, pTo, pListener);
	}

	public i(float pDuration, float pFrom, float pTo, org.andengine.f.g.a.b pEase)
	{
		this(pDuration, pFrom, pTo, (org.andengine.c.b.f.a) null);
	}

	@Override
	protected void g(org.andengine.c.b_2 pItem, float pValue) { pItem.d(pValue); }
}
