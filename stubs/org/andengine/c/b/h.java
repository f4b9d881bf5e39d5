// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.c.b;

/** Stands in for the engine's x move modifier (its ease function is taken as linear). */
public class h extends c
{
	public h(float pDuration, float pFrom, float pTo)
	{
		super(pDuration, pFrom, pTo, null);
	}

	public h(float pDuration, float pFrom, float pTo, org.andengine.f.g.a.b pEase)
	{
		this(pDuration, pFrom, pTo);
	}

	@Override
	protected void g(org.andengine.c.b_2 pItem, float pValue) { pItem.b(pValue, pItem.n()); }
}
