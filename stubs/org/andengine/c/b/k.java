package org.andengine.c.b;

/** Stands in for the engine's rotate-by modifier. */
public class k extends c
{
	private final float angle;
	private float start;

	public k(float pDuration, float pAngle)
	{
		super(pDuration, null);
		angle = pAngle;
	}

	@Override
	protected void b(org.andengine.c.b_2 pItem) { start = pItem.u; }

	@Override
	protected void g(org.andengine.c.b_2 pItem, float pShare) { pItem.u = start + angle * pShare; }
}
