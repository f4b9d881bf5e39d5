/*
 * Keeps a round count between zero and ROUNDS: each successful fire() lowers it by one, and a
 * touch-down on the child reload sprite restores it.
 */
package com.raltenia.braveraiderrun2;

import android.view.MotionEvent;

/**
 * The runner's gun, a box of rounds. fire() uses one round; touching its reload sprite, touchArea,
 * fills the box again.
 */
public class Cannon extends org.andengine.c.f.d
{
	private static final int ROUNDS = 6;
	private int rounds = ROUNDS;
	public final org.andengine.c.f.d touchArea;

	public Cannon(float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		// Made a child below through b(touchArea), placed at half the cannon's o() and p().
		touchArea = new org.andengine.c.f.d(o() / 2, p() / 2, ResourceManager.getInstance().reloadRegion, pVertexBufferObjectManager) {
			@Override
			public boolean a(org.andengine.d.b.a_2 pTouchEvent, float pTouchX, float pTouchY)
			{
				// Only touch-down reloads, so a tap plays the sound once; every event is still
				// reported as handled.
				if (pTouchEvent.e() == MotionEvent.ACTION_DOWN)
				{
					onReset();
					ResourceManager.getInstance().reloadSound.d();
				}
				return true;
			}
		};
		b(touchArea);
	}

	/** Uses a round, with the gunshot sound; false when none is left. */
	public boolean fire()
	{
		// With six rounds, six calls in a row succeed and the seventh returns false until onReset
		// runs, as RunTest counts.
		if (rounds == 0)
		{
			return false;
		}
		rounds--;
		ResourceManager.getInstance().gunshotSound.d();
		return true;
	}

	public void onReset()
	{
		rounds = ROUNDS;
	}
}
