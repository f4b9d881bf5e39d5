/*
 * Plays real runs through Driver with Random seeded to 7 before each launch, so what the wave loop
 * sends repeats from run to run. Pooled coins, rocks and enemies stay attached to the game scene,
 * so onField counts the children whose h() is true and whose E() equals the string passed to a()
 * in their constructor. Several tests call stopWave and then take one entity from a pool by hand,
 * after setting lane, nextItem or spawnEvent, to place it exactly.
 */
package com.raltenia.braveraiderrun2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RunTest
{
	private final ResourceManager resources = ResourceManager.getInstance();
	private final GameManager game = GameManager.getInstance();
	private MainActivity activity;

	@Before
	public void launch()
	{
		// Set before launch, so the spawners and the first wave already use the seeded Random.
		GameManager.random = new Random(7);
		activity = Driver.launch();
	}

	/** The visible pooled entities of the game scene with the given user data. */
	private int onField(String pKind)
	{
		GameScene scene = SceneManager.getInstance().gameScene;
		int count = 0;
		for (int i = 0; i < scene.s(); i++)
		{
			if (scene.c(i).h() && pKind.equals(scene.c(i).E())) count++;
		}
		return count;
	}

	@Test
	public void playShowsTheResetGameSceneWithTheGameMusic()
	{
		Driver.tap(activity, 340, 160);
		GameScene scene = SceneManager.getInstance().gameScene;
		assertSame(scene, SceneManager.getInstance().getScene());
		assertEquals("000000", scene.coinText.q_());
		assertEquals("000000", scene.distanceText.q_());
		assertTrue(scene.readySprite.h());
		assertEquals(240, scene.runner.m(), 0);
		assertFalse(resources.menuMusic.i());
		assertTrue(resources.gameMusic.i());
		Driver.idle(0.25);
		assertNotEquals(1, scene.introSprite.q, 0.001);
	}

	@Test
	public void theFirstTouchStartsTheRunAndTheFirstWave()
	{
		Driver.tap(activity, 340, 160);
		GameScene scene = SceneManager.getInstance().gameScene;
		float groundY = scene.grounds[0].n();
		Driver.tap(activity, 240, 100);
		assertEquals(Player.PlayerState.RUNNING, scene.runner.state);
		assertFalse(scene.readySprite.h());
		Driver.idle(1);
		assertEquals("Wave 1", scene.waveText.q_());
		assertTrue(scene.grounds[0].n() < groundY);
		assertEquals(GameManager.GameState.GAME_GETREADY, GameManager.state);
		// One second after the start tap the state is still GAME_GETREADY; 1.6 seconds more reach
		// GAME_STARTED.
		Driver.idle(1.6);
		assertEquals(GameManager.GameState.GAME_STARTED, GameManager.state);
		Driver.idle(1);
		assertTrue(game.getDistance() >= 9);
		assertEquals(String.format("%06d", game.getDistance()), scene.distanceText.q_());
		float[] groundYs = { scene.grounds[0].n(), scene.grounds[1].n(), scene.grounds[2].n() };
		// Sorted so the check ignores which piece has wrapped around; neighbours must stay exactly
		// 425 apart.
		java.util.Arrays.sort(groundYs);
		assertEquals(425, groundYs[1] - groundYs[0], 0.01);
		assertEquals(425, groundYs[2] - groundYs[1], 0.01);
		float[] leftTreeYs = new float[4];
		for (int i = 0, t = 0; i < scene.s(); i++)
		{
			// Trees with m() exactly 0 are the left column, and its four trees must stay 317
			// apart.
			if ("tree".equals(scene.c(i).E()) && scene.c(i).m() == 0) leftTreeYs[t++] = scene.c(i).n();
		}
		java.util.Arrays.sort(leftTreeYs);
		for (int t = 1; t < 4; t++) assertEquals(317, leftTreeYs[t] - leftTreeYs[t - 1], 0.01);
	}

	@Test
	public void swipesMoveTheRunnerOneLaneHeldAtTheOuterLanes()
	{
		GameScene scene = Driver.startRun(activity);
		// Two right swipes, each a down followed by moves 35 and 80 to the right: the first takes
		// the runner from 240 to 340, and the second is held at 340.
		for (int i = 0; i < 2; i++)
		{
			Driver.touch(activity, MotionEvent.ACTION_DOWN, 240, 100);
			Driver.touch(activity, MotionEvent.ACTION_MOVE, 275, 100);
			Driver.touch(activity, MotionEvent.ACTION_MOVE, 320, 100);
			Driver.idle(0.3);
		}
		assertEquals(340, scene.runner.m(), 0);
		Driver.touch(activity, MotionEvent.ACTION_DOWN, 240, 100);
		// A 20 move to the left changes nothing; going on to 40 switches to 240, so the threshold
		// lies between the two.
		Driver.touch(activity, MotionEvent.ACTION_MOVE, 220, 100);
		Driver.idle(0.3);
		assertEquals(340, scene.runner.m(), 0);
		Driver.touch(activity, MotionEvent.ACTION_MOVE, 200, 100);
		Driver.idle(0.3);
		assertEquals(240, scene.runner.m(), 0);
	}

	@Test
	public void aTouchAboveTheLineShootsUntilTheCannonIsEmptyAndReloadRefillsIt()
	{
		GameScene scene = Driver.startRun(activity);
		// Cleared first, so a true value afterwards can only come from this shot.
		resources.gunshotSound.a = false;
		Driver.tap(activity, 200, 500);
		assertEquals(Player.PlayerState.SHOOTING, scene.runner.state);
		assertTrue(resources.gunshotSound.a);
		Driver.idle(0.02);
		assertTrue(scene.projectile.h());
		// The shot sits at the touch's 500 and is gone within 0.15 seconds more.
		assertEquals(500, scene.projectile.n(), 0);
		Driver.idle(0.15);
		assertFalse(scene.projectile.h());

		int shots = 1;
		// One round is already spent, and the cannon's six make the seventh tap the first without
		// a shot, so shots ends at 6; the limit of 10 stops the loop if it never runs dry.
		while (shots < 10)
		{
			Driver.tap(activity, 200, 500);
			Driver.idle(0.02);
			if (!scene.projectile.h()) break;
			shots++;
			Driver.idle(0.15);
		}
		assertEquals(6, shots);
		resources.reloadSound.a = false;
		// The tap at (430, 200) hits the reload sprite, so the next tap shoots again.
		Driver.tap(activity, 430, 200);
		assertTrue(resources.reloadSound.a);
		Driver.tap(activity, 200, 500);
		Driver.idle(0.02);
		assertTrue(scene.projectile.h());
	}

	@Test
	public void theWaveLoopSendsCoinsRocksAndEnemiesUntilTheWaveEndsThenTheNextStarts()
	{
		GameScene scene = Driver.startRun(activity);
		GameManager.mode = GameManager.GameMode.SHIELD_MODE; // the runner outlives the wave
		boolean coins = false, rocks = false, enemies = false;
		// Polls once per game second, at most 120 times, until the wave ends and the state leaves
		// GAME_STARTED; each flag records whether that kind was ever on the field.
		for (int i = 0; i < 120 && GameManager.state == GameManager.GameState.GAME_STARTED; i++)
		{
			Driver.idle(1);
			coins |= onField("coin") > 0;
			rocks |= onField("obstacle") > 0;
			enemies |= onField("enemy") > 0;
		}
		assertTrue(coins && rocks && enemies);
		assertEquals(GameManager.GameState.GAME_GETREADY, GameManager.state);
		int distance = game.getDistance();
		// Between waves, distance holds still while the completed banner shows.
		Driver.idle(0.5);
		assertTrue(scene.waveCompletedText.h());
		assertEquals(distance, game.getDistance());

		Driver.idle(2.5);
		assertEquals(2, game.getWave());
		assertEquals("Wave 2", scene.waveText.q_());
		// 59 advances keep the stage going, and the sixtieth ends it.
		for (int i = 1; i < 60; i++) game.advanceStage();
		assertTrue(game.isStageInProgress());
		game.advanceStage();
		assertFalse(game.isStageInProgress());
		Driver.idle(2.5);
		assertEquals(GameManager.GameState.GAME_STARTED, GameManager.state);
		assertTrue(game.getDistance() > distance);
	}

	@Test
	public void coinsReachingTheRunnerAreCountedAndAnUntakenItemGivesTheModeBack()
	{
		GameScene scene = Driver.startRun(activity);
		resources.coinSound.a = false;
		// With this seed, coins reach the runner within 2.5 seconds, so the count, the label and
		// the sound all change.
		Driver.idle(2.5);
		assertTrue(game.getCoins() > 0);
		assertEquals(String.format("%06d", game.getCoins()), scene.coinText.q_());
		assertTrue(resources.coinSound.a);

		game.stopWave();
		GameManager.mode = GameManager.GameMode.IDLE_MODE;
		game.nextItem = GameManager.SpawnType.BONUS;
		// Lane 0 while the runner stays at 240 in lane 1, so this BONUS coin passes by untaken.
		game.lane = 0;
		GameManager.coinSpawner.d();
		assertEquals(GameManager.SpawnType.COIN, game.nextItem);
		Driver.idle(4);
		assertEquals(0, onField("coin"));
		// The untaken item turns IDLE_MODE into NORMAL_MODE through Coin's branch for items that
		// drop below -50.
		assertEquals(GameManager.GameMode.NORMAL_MODE, GameManager.mode);
	}

	@Test
	public void itemsComeByTheTicksAndTheShieldKeepsRocksOffForEightSeconds()
	{
		GameScene scene = Driver.startRun(activity);
		game.stopWave();
		game.reset();
		StringBuilder items = new StringBuilder();
		// Ticks the reset game 250 times. Whenever a tick sets IDLE_MODE, the visible item coins
		// are logged with their tick and returned, and NORMAL_MODE is restored so ticking goes on.
		for (int tick = 1; tick <= 250; tick++)
		{
			game.tick();
			if (GameManager.mode == GameManager.GameMode.IDLE_MODE)
			{
				for (int i = 0; i < scene.s(); i++)
				{
					if (scene.c(i).h() && scene.c(i) instanceof Coin && ((Coin) scene.c(i)).item != GameManager.SpawnType.COIN)
					{
						items.append(tick).append(((Coin) scene.c(i)).item).append(' ');
						GameManager.coinSpawner.c(scene.c(i));
					}
				}
				GameManager.mode = GameManager.GameMode.NORMAL_MODE;
			}
		}
		assertEquals("100SHIELD 200SHIELD 250BONUS ", items.toString());
		game.updateEntities();

		// A SHIELD sent down the runner's lane is taken within 2.5 seconds, switching on the mode
		// and the shield sprite.
		game.lane = 1;
		game.nextItem = GameManager.SpawnType.SHIELD;
		GameManager.coinSpawner.d();
		Driver.idle(2.5);
		assertEquals(GameManager.GameMode.SHIELD_MODE, GameManager.mode);
		assertTrue(scene.runner.shieldSprite.h());
		// A rock in the same lane must not end the run while the shield lasts.
		GameManager.obstacleSpawner.d();
		Driver.idle(3);
		assertSame(scene, SceneManager.getInstance().getScene());
		Driver.idle(6);
		// 11.5 seconds after the item was sent, the shield is over and the mode is back to
		// NORMAL_MODE.
		assertEquals(GameManager.GameMode.NORMAL_MODE, GameManager.mode);
		assertFalse(scene.runner.shieldSprite.h());
	}

	@Test
	public void theBonusClearsTheFieldRestartsTheWaveAndEndsInNormalMode()
	{
		Driver.startRun(activity);
		game.stopWave();
		game.lane = 1;
		game.nextItem = GameManager.SpawnType.BONUS;
		GameManager.coinSpawner.d();
		Driver.idle(0.5);
		// nextItem was reset by the first hand-out, so this second coin is a plain one.
		GameManager.coinSpawner.d();
		Driver.idle(1.6);
		assertEquals(GameManager.GameMode.BONUS_MODE, GameManager.mode);
		assertEquals(0, onField("coin"));
		int distance = game.getDistance();
		Driver.idle(1);
		// Distance grows again during the bonus, so the wave has restarted.
		assertTrue(game.getDistance() > distance);
		game.stopWave();
		Driver.idle(10);
		// Ten seconds after the wave was stopped, the bonus has ended in NORMAL_MODE.
		assertEquals(GameManager.GameMode.NORMAL_MODE, GameManager.mode);
	}

	@Test
	public void aRockReachingTheRunnerEndsTheRun()
	{
		Driver.startRun(activity);
		resources.screamSound.a = false;
		game.lane = 1;
		GameManager.obstacleSpawner.d();
		Driver.idle(2);
		assertSame(SceneManager.getInstance().gameOverScene, SceneManager.getInstance().getScene());
		assertEquals(GameManager.GameState.GAME_OVER, GameManager.state);
		assertTrue(resources.screamSound.a);
		assertEquals(300, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		assertFalse(resources.gameMusic.i());
		int distance = game.getDistance();
		Driver.idle(1);
		assertEquals(distance, game.getDistance());
	}

	@Test
	public void aShotRemovesAnEnemyAndAnEnemyReachingTheRunnerEndsTheRun()
	{
		Driver.startRun(activity);
		game.stopWave();
		game.lane = 1;
		GameManager.spawnEvent = GameManager.SpawnType.ENEMY1;
		Enemy enemy = (Enemy) GameManager.enemySpawner.d();
		// An l_() of 4 or above shows that the enemy took the ENEMY1 frames.
		assertTrue(enemy.l_() >= 4);
		Driver.idle(0.3);
		// The tap goes to the enemy's own m() and n() after 0.3 seconds of travel, so the shot
		// lands on it.
		Driver.tap(activity, enemy.m(), enemy.n());
		Driver.idle(0.05);
		assertFalse(enemy.h());

		Enemy next = (Enemy) GameManager.enemySpawner.d();
		// spawnEvent was used up by the first hand-out, so this enemy takes frames 0 to 3.
		assertTrue(next.l_() < 4);
		Driver.idle(2.5);
		// Left in lane 1, this enemy reaches the runner and ends the run.
		assertSame(SceneManager.getInstance().gameOverScene, SceneManager.getInstance().getScene());
	}

	@Test
	public void backDuringARunReturnsToTheMenuWithThePoolsRefilled()
	{
		Driver.startRun(activity);
		Driver.idle(1);
		assertTrue(onField("coin") > 0);
		Driver.back(activity);
		assertSame(SceneManager.getInstance().menuScene, SceneManager.getInstance().getScene());
		// Back returns every pooled entity, so none still has h() true.
		assertEquals(0, onField("coin") + onField("enemy") + onField("obstacle"));
		int distance = game.getDistance();
		Driver.idle(1);
		assertEquals(distance, game.getDistance());
		assertFalse(resources.gameMusic.i());
		assertTrue(resources.menuMusic.i());
	}
}
