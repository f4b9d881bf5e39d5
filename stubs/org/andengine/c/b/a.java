package org.andengine.c.b;

/** Stands in for the engine's alpha modifier. */
public class a extends c
{
	private final float from, to;

	public a(float pDuration, float pFrom, float pTo)
	{
		super(pDuration, null);
		from = pFrom;
		to = pTo;
	}

	@Override
	protected void g(org.andengine.c.b_2 pItem, float pShare) { pItem.v = from + (to - from) * pShare; }
}
