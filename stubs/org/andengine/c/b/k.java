// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.c.b;

/** Stands in for the engine's rotate-by modifier. */
public class k extends c
{
	private float start;

	public k(float pDuration, float pAngle)
	{
		super(pDuration, 0, pAngle, null);
	}

	@Override
	protected void b(org.andengine.c.b_2 pItem) { start = pItem.u; }

	@Override
	protected void g(org.andengine.c.b_2 pItem, float pValue) { pItem.u = start + pValue; }
}
