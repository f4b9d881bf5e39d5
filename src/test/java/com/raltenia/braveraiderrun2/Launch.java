/*
 * Asserts nothing, so it fails only if launching throws; the printed names, before and after three
 * seconds of looper time, are its whole result.
 */
package com.raltenia.braveraiderrun2;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: launches MainActivity as the host does, lets the splash hand over and prints each scene shown. */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
	@Test
	public void start()
	{
		Robolectric.buildActivity(MainActivity.class).setup();
		System.out.println("Showing: " + SceneManager.getInstance().getScene().getClass().getSimpleName());
		// Three seconds passes the two-second splash timer.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		System.out.println("Showing: " + SceneManager.getInstance().getScene().getClass().getSimpleName());
	}
}
