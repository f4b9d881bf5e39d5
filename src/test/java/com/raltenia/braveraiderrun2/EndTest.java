/*
 * Plays whole runs through Driver to check the game over scene, the saved record, the stats scene,
 * and the rating prompt's launch counting and buttons. texts and spriteShows read a scene by
 * walking its children in attach order, so they break if a scene attaches its children in another
 * order.
 */
package com.raltenia.braveraiderrun2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EndTest
{
	private final GameManager game = GameManager.getInstance();

	private static List<String> texts(BaseScene pScene)
	{
		List<String> texts = new ArrayList<String>();
		// texts keeps child order; GameOverScene attaches the score, distance and coins labels in
		// that order, so get(0) is the score.
		for (int i = 0; i < pScene.s(); i++)
		{
			if (pScene.c(i) instanceof org.andengine.c.g.b_2) texts.add(((org.andengine.c.g.b_2) pScene.c(i)).q_());
		}
		return texts;
	}

	private static boolean spriteShows(BaseScene pScene)
	{
		for (int i = 0; i < pScene.s(); i++)
		{
			// Returns at the first d child; in GameOverScene that is newRecordSprite, attached
			// after the three labels.
			if (pScene.c(i) instanceof org.andengine.c.f.d) return pScene.c(i).h();
		}
		throw new AssertionError("no sprite");
	}

	/** Runs until a rock sent into the runner's lane ends the run. */
	private void loseARun(MainActivity pActivity)
	{
		Driver.startRun(pActivity);
		Driver.idle(1);
		// Lane 1 is where the runner starts, so the rock taken next from the pool comes straight
		// at it and has ended the run two seconds later.
		game.lane = 1;
		GameManager.obstacleSpawner.d();
		Driver.idle(2);
	}

	private static SharedPreferences stats(Context pContext)
	{
		// The preferences named GameManager, where the test expects score and distcount to be
		// saved.
		return pContext.getSharedPreferences("GameManager", Context.MODE_PRIVATE);
	}

	@Test
	public void gameOverShowsTheRunAndSavesOnlyANewRecord()
	{
		MainActivity activity = Driver.launch();
		loseARun(activity);
		int distance = game.getDistance();
		GameOverScene over = SceneManager.getInstance().gameOverScene;
		assertSame(over, SceneManager.getInstance().getScene());
		// Distance plus twice the coins: 120 distance and 5 coins give 130.
		int score = game.getDistance() + 2 * game.getCoins();
		assertTrue(game.getCoins() > 0);
		assertEquals(String.format("Score: %06d", score), texts(over).get(0));
		assertEquals(String.format("Distance: %06d", game.getDistance()), texts(over).get(1));
		assertTrue(spriteShows(over));
		assertEquals(score, stats(activity).getInt("score", 0));
		Driver.tap(activity, 240, 400);
		assertSame(SceneManager.getInstance().menuScene, SceneManager.getInstance().getScene());

		// A score no run here can reach, so the second run must neither show the sprite nor
		// overwrite the stats.
		stats(activity).edit().putInt("score", 999999).commit();
		loseARun(activity);
		assertFalse(spriteShows(over));
		assertEquals(999999, stats(activity).getInt("score", 0));
		// distcount still holds the first run's distance, since stats are saved only with a new
		// record.
		assertEquals(distance, stats(activity).getInt("distcount", 0));
		Driver.back(activity);
		assertSame(SceneManager.getInstance().menuScene, SceneManager.getInstance().getScene());
	}

	@Test
	public void statsShowTheSavedRunOrZerosAndReturnToTheMenu()
	{
		MainActivity activity = Driver.launch();
		Driver.tap(activity, 140, 160);
		StatsScene statsScene = SceneManager.getInstance().statScene;
		assertSame(statsScene, SceneManager.getInstance().getScene());
		// Right-aligned in seven characters, so a missing score shows six spaces and then 0.
		assertEquals("      0", texts(statsScene).get(3));
		Driver.tap(activity, 140, 180);
		assertSame(SceneManager.getInstance().menuScene, SceneManager.getInstance().getScene());

		// Written straight to the preferences; opening the stats scene again must re-read them,
		// since it showed zeros the first time.
		stats(activity).edit().putInt("score", 560).putInt("distcount", 500).putInt("coincount", 30).commit();
		Driver.tap(activity, 140, 160);
		assertEquals("    560", texts(statsScene).get(3));
		assertEquals("   500m", texts(statsScene).get(4));
		assertEquals("     30", texts(statsScene).get(5));
		Driver.back(activity);
		assertSame(SceneManager.getInstance().menuScene, SceneManager.getInstance().getScene());
	}

	private static void click(Dialog pDialog, String pText)
	{
		ViewGroup buttons = (ViewGroup) ((ViewGroup) pDialog.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < buttons.getChildCount(); i++)
		{
			if (buttons.getChildAt(i) instanceof Button && pText.equals(((Button) buttons.getChildAt(i)).getText().toString()))
			{
				buttons.getChildAt(i).performClick();
				return;
			}
		}
		throw new AssertionError("no button " + pText);
	}

	@Test
	public void theRatingDialogOpensTheStorePage()
	{
		MainActivity activity = Driver.launch();
		// The launch itself shows the prompt, so the dialog is already open here.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		click(dialog, "Rate Lane Runner");
		assertEquals("market://details?id=com.raltenia.braveraiderrun2", shadowOf(activity).getNextStartedActivity().getDataString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void theRatingPromptComesAtTheFirstLaunchEveryFifthAndOnceTheReminderHasPassed()
	{
		MainActivity activity = Driver.launch();
		SharedPreferences prompt = activity.getSharedPreferences(activity.getString(R.string.app_name), 0);
		long reminder = prompt.getLong("date_reminder", 0);
		// The first launch sets date_reminder about a minute ahead, within ten seconds, and stores
		// no date_firstlaunch.
		assertEquals(System.currentTimeMillis() + 60000, reminder, 10000);
		assertFalse(prompt.contains("date_firstlaunch"));
		// Each new RatePrompt counts as a launch: launches two to five stay silent and leave the
		// reminder alone, and the sixth, five after the first, shows.
		for (int launch = 2; launch <= 5; launch++)
		{
			assertFalse(new RatePrompt(activity).shouldShowRate());
		}
		assertEquals(reminder, prompt.getLong("date_reminder", 0));
		assertTrue(new RatePrompt(activity).shouldShowRate());
		// A reminder in the past makes the next check show the prompt outside the five-launch
		// rhythm.
		prompt.edit().putLong("date_reminder", System.currentTimeMillis() - 1).commit();
		assertTrue(new RatePrompt(activity).shouldShowRate());

		click(ShadowDialog.getLatestDialog(), "Remind me later");
		// Three days ahead: 3 × 24 × 3600 × 1000 = 259200000 ms.
		assertEquals(System.currentTimeMillis() + 3 * 24 * 3600 * 1000L, prompt.getLong("date_reminder", 0), 10000);
		assertFalse(new RatePrompt(activity).shouldShowRate());

		new RatePrompt(activity).showRatePrompt(activity);
		click(ShadowDialog.getLatestDialog(), "No, thanks");
		assertTrue(prompt.getBoolean("dontshowagain", false));
		// Cleared so that a null latest dialog proves the relaunch showed nothing after No,
		// thanks.
		ShadowDialog.reset();
		Driver.launch();
		assertEquals(null, ShadowDialog.getLatestDialog());
		for (int launch = 0; launch < 5; launch++)
		{
			assertFalse(new RatePrompt(activity).shouldShowRate());
		}
	}
}
