package org.andengine.c.b;

/** Stands in for the engine's scale modifier. */
public class l extends c
{
	private final float from, to;

	public l(float pDuration, float pFrom, float pTo)
	{
		super(pDuration, null);
		from = pFrom;
		to = pTo;
	}

	@Override
	protected void g(org.andengine.c.b_2 pItem, float pShare) { pItem.f(from + (to - from) * pShare); }
}
