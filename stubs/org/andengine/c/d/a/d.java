// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.c.d.a;

/** Stands in for the engine's scene background: a colour and a sprite; draws nothing. */
public class d
{
	public final org.andengine.c.f.d a;
	public float b, c, d;

	public d(org.andengine.c.f.d pSprite)
	{
		a = pSprite;
	}

	public void a(float pRed, float pGreen, float pBlue)
	{
		b = pRed;
		c = pGreen;
		d = pBlue;
	}
}
