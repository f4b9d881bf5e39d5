package org.andengine.c.b;

/** Stands in for the engine's x move modifier (its ease function is taken as linear). */
public class h extends c
{
	private final float from, to;

	public h(float pDuration, float pFromX, float pToX)
	{
		super(pDuration, null);
		from = pFromX;
		to = pToX;
	}

	public h(float pDuration, float pFromX, float pToX, org.andengine.f.g.a.b pEase)
	{
		this(pDuration, pFromX, pToX);
	}

	@Override
	protected void g(org.andengine.c.b_2 pItem, float pShare) { pItem.b(from + (to - from) * pShare, pItem.n()); }
}
