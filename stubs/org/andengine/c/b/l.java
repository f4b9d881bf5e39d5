// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.c.b;

/** Stands in for the engine's scale modifier. */
public class l extends c
{
	public l(float pDuration, float pFrom, float pTo)
	{
		super(pDuration, pFrom, pTo, null);
	}

	@Override
	protected void g(org.andengine.c.b_2 pItem, float pValue) { pItem.f(pValue); }
}
