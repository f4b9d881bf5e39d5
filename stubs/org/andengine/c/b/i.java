package org.andengine.c.b;

/** Stands in for the engine's y move modifier (its ease function is taken as linear). */
public class i extends c
{
	private final float from, to;

	public i(float pDuration, float pFromY, float pToY, org.andengine.c.b.f.a pListener)
	{
		super(pDuration, pListener);
		from = pFromY;
		to = pToY;
	}

	public i(float pDuration, float pFromY, float pToY, org.andengine.f.g.a.b pEase)
	{
		this(pDuration, pFromY, pToY, (org.andengine.c.b.f.a) null);
	}

	@Override
	protected void g(org.andengine.c.b_2 pItem, float pShare) { pItem.d(from + (to - from) * pShare); }
}
