/*
 * Covers the first seconds after launch: the splash right after setup, the menu and its music
 * after three seconds of looper time, and back exiting with status 0 both before and after that
 * hand-over.
 */
package com.raltenia.braveraiderrun2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{
	private final ResourceManager resources = ResourceManager.getInstance();

	@Test
	public void launchShowsTheSplashThenTheMenuWithItsMusic()
	{
		Robolectric.buildActivity(MainActivity.class).setup();
		SplashScene splash = SceneManager.getInstance().splashScene;
		assertSame(splash, SceneManager.getInstance().getScene());
		assertEquals(resources.splashRegion.b, splash.Y().a.p(), 0);
		assertTrue(splash.loadingSprite.g_());

		Driver.idle(3);
		assertSame(SceneManager.getInstance().menuScene, SceneManager.getInstance().getScene());
		assertTrue(resources.menuMusic.i());
	}

	@Test
	public void backOnTheSplashAndOnTheMenuStopsTheMusicAndExits()
	{
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Already on the splash, back asks to exit with 0, before the timer has built the menu.
		assertEquals(0, Driver.backExitStatus(activity));

		Driver.idle(3);
		// Game music is started by hand so that back is seen stopping both tracks.
		resources.gameMusic.d();
		assertEquals(0, Driver.backExitStatus(activity));
		assertFalse(resources.menuMusic.i());
		assertFalse(resources.gameMusic.i());
	}
}
