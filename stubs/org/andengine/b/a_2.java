// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.b;

import java.util.ArrayList;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stands in for the engine; draws nothing. It is also its own texture, font, sound and music
 * manager. Its loop runs on the main Looper at a fixed step of 1/60 s: the update handlers, then
 * the scene that shows. A touch on its view, the activity's content, comes in camera pixels from
 * the top left and goes to the scene with y turned upward.
 */
public class a_2
{
	private static final float STEP = 1 / 60f;

	private final Activity activity;
	private final org.andengine.b.a.a_2 camera;
	private final ArrayList<org.andengine.b.b.b> handlers = new ArrayList<org.andengine.b.b.b>();
	private final Handler loop = new Handler(Looper.getMainLooper());
	private org.andengine.c.d.e scene;
	private double nextStep = SystemClock.uptimeMillis();

	public a_2(Activity pActivity, org.andengine.b.a.a_2 pCamera)
	{
		activity = pActivity;
		camera = pCamera;
		View view = new View(pActivity);
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View pView, MotionEvent pEvent)
			{
				return scene != null && scene.b(new org.andengine.d.b.a_2(pEvent.getActionMasked(), pEvent.getX(), camera.b - pEvent.getY()));
			}
		});
		pActivity.setContentView(view);
		loop.post(new Runnable() {
			@Override
			public void run()
			{
				for (org.andengine.b.b.b handler : new ArrayList<org.andengine.b.b.b>(handlers)) handler.a(STEP);
				if (scene != null) scene.j(STEP);
				// AndEngine's Engine updates on its own thread with the measured elapsed time;
				// here each step passes 1/60 s on the main thread, and nextStep gains a fixed
				// 16.67 ms, so after a stall steps run back to back.
				nextStep += 1000 * STEP;
				loop.postAtTime(this, (long) nextStep);
			}
		});
	}

	public a_2 h() { return this; }
	public a_2 i() { return this; }
	public a_2 j() { return this; }
	public a_2 k() { return this; }

	/** Loads a texture: nothing is drawn, so nothing is uploaded. */
	public void a(org.andengine.opengl.c.a_2 pTexture) { }

	public void a(org.andengine.c.d.e pScene) { scene = pScene; }
	public void a(org.andengine.b.b.b pHandler) { handlers.add(pHandler); }
	public void b(org.andengine.b.b.b pHandler) { handlers.remove(pHandler); }

	public void b(long pMilliseconds)
	{
		((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(pMilliseconds);
	}
}
