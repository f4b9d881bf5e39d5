/*
 * launch starts MainActivity with Robolectric and advances the paused main looper three seconds,
 * past the two-second splash timer, so tests begin on the menu. Touches reach the content view's
 * first child with y flipped against the 800 camera height. backExitStatus installs a
 * SecurityManager that records and refuses exit, so the status back asks for can be read without
 * ending the test process.
 */
package com.raltenia.braveraiderrun2;

import static org.robolectric.Shadows.shadowOf;

import java.security.Permission;
import java.time.Duration;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.robolectric.Robolectric;

/** Test helper: launches the game as the host does and drives it with touches, keys and game time. */
final class Driver
{
	static MainActivity launch()
	{
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle(3);
		return activity;
	}

	static void idle(double pSeconds)
	{
		// Virtual time: 2.6 seconds becomes 2600 ms, and tasks due within it run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (pSeconds * 1000)));
	}

	/** A touch at a point in scene coordinates (y upward), as the content view gets it. */
	static void touch(MainActivity pActivity, int pAction, float pX, float pY)
	{
		ViewGroup content = pActivity.findViewById(android.R.id.content);
		// Scene y 100 becomes view y 700; x is unchanged.
		content.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, pAction, pX, 800 - pY, 0));
	}

	static void tap(MainActivity pActivity, float pX, float pY)
	{
		touch(pActivity, MotionEvent.ACTION_DOWN, pX, pY);
		touch(pActivity, MotionEvent.ACTION_UP, pX, pY);
	}

	static void back(MainActivity pActivity)
	{
		pActivity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** Presses back and returns the status the process was asked to exit with, or -1; the exit is refused. */
	@SuppressWarnings("removal")
	static int backExitStatus(MainActivity pActivity)
	{
		// An array so the anonymous class can write to it; it stays -1 if no exit is requested.
		final int[] status = {-1};
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission pPermission) { }

			@Override
			public void checkExit(int pStatus)
			{
				status[0] = pStatus;
				throw new SecurityException("exit refused");
			}
		});
		try
		{
			back(pActivity);
		}
		catch (SecurityException refused)
		{
		}
		finally
		{
			// Restored in finally, so later tests never run under the refusing manager.
			System.setSecurityManager(before);
		}
		return status[0];
	}

	/** Play on the menu, then the tap that starts the run; returns once the first wave runs. */
	static GameScene startRun(MainActivity pActivity)
	{
		tap(pActivity, 340, 160);
		tap(pActivity, 240, 100);
		// 2.6 seconds carries the state from GAME_GETREADY to GAME_STARTED, as RunTest checks.
		idle(2.6);
		return SceneManager.getInstance().gameScene;
	}
}
