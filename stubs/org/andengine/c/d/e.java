// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.c.d;

import java.util.ArrayList;

/**
 * Stands in for the engine's scene: the root entity with a background, touch areas and a touch
 * listener; draws nothing. A touch goes to the last registered area whose bounds hold it, then,
 * if no area took it, to the listener.
 */
public class e extends org.andengine.c.b_2
{
	private org.andengine.c.d.a.d background = new org.andengine.c.d.a.d(null);
	private final ArrayList<d> touchAreas = new ArrayList<d>();
	private c listener;
	private boolean bindOnDown;

	public e()
	{
		super(0, 0);
	}

	public org.andengine.c.d.a.d Y() { return background; }
	public void a(org.andengine.c.d.a.d pBackground) { background = pBackground; }
	public void a(d pTouchArea) { touchAreas.add(pTouchArea); }
	public void a(c pListener) { listener = pListener; }
	/**
	 * Ignored, as each event is hit-tested alone; AndEngine's Scene, when on, sends moves and up
	 * after ACTION_DOWN to the area that took it.
	 */
	public void a(boolean pBindOnDown) { bindOnDown = pBindOnDown; }

	public boolean b(org.andengine.d.b.a_2 pTouchEvent)
	{
		for (int i = touchAreas.size() - 1; i >= 0; i--)
		{
			org.andengine.c.b_2 area = (org.andengine.c.b_2) touchAreas.get(i);
			float[] at = area.l();
			float left = at[0] - area.o() / 2, bottom = at[1] - area.p() / 2;
			if (pTouchEvent.b() >= left && pTouchEvent.b() <= left + area.o() && pTouchEvent.c() >= bottom && pTouchEvent.c() <= bottom + area.p()
					&& touchAreas.get(i).a(pTouchEvent, pTouchEvent.b() - left, pTouchEvent.c() - bottom))
			{
				return true;
			}
		}
		return listener != null && listener.a(this, pTouchEvent);
	}
}
