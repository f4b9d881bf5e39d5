// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.c.b;

/** Stands in for the engine's delay modifier: it only takes time. */
public class b extends c
{
	public b(float pDuration) { super(pDuration, null); }
	public b(float pDuration, org.andengine.c.b.f.a pListener) { super(pDuration, pListener); }
}
