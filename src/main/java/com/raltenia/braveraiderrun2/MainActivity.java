/*
 * onCreate prepares the engine and shared managers, shows the splash, and registers a two-second
 * timer whose callback builds the other scenes and switches to the menu with its music. Back goes
 * to whichever scene is current, and gameOver and returnToMenu are how a run is left.
 */
package com.raltenia.braveraiderrun2;

import android.os.Bundle;
import android.view.KeyEvent;

/**
 * Makes the engine on a 480 x 800 camera and shows the splash while the other scenes load, then
 * the menu.
 */
public class MainActivity extends org.andengine.e.a.b
{
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;
	private static final float SPLASH_SECONDS = 2.0f;

	@Override
	protected void onCreate(Bundle pSavedInstanceState)
	{
		super.onCreate(pSavedInstanceState);
		org.andengine.b.a.a_2 camera = new org.andengine.b.a.a_2(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		org.andengine.b.a_2 engine = new org.andengine.b.a_2(this, camera);
		// Must come before any scene is built, since BaseScene's constructor reads from
		// ResourceManager.
		ResourceManager.initialize(engine, this, camera, new org.andengine.opengl.d.e());
		GameManager.setContext(this);
		SceneManager.getInstance().setScene(SceneManager.getInstance().createSplashScene());
		engine.a(new org.andengine.b.b.c(SPLASH_SECONDS, false) {
			@Override
			public void b()
			{
				SceneManager scenes = SceneManager.getInstance();
				scenes.createMenuScene();
				// Built before initSpawners, because the pools attach each new entity to
				// SceneManager's gameScene.
				scenes.createGameScene();
				GameManager.getInstance().initSpawners();
				scenes.createStatScene();
				scenes.createGameOverScene();
				// Disposed only once every other scene exists, just before the menu is shown.
				scenes.disposeSplashScene();
				scenes.setSceneType(SceneManager.SceneType.SCENE_MENU);
				ResourceManager.getInstance().menuMusic.d();
			}
		});

		RatePrompt ratePrompt = new RatePrompt(this);
		if (ratePrompt.shouldShowRate())
		{
			ratePrompt.showRatePrompt(this);
		}
	}

	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent)
	{
		if (pKeyCode == KeyEvent.KEYCODE_BACK)
		{
			// Always consumed here; each scene's onBackKeyPressed decides what back does.
			SceneManager.getInstance().getScene().onBackKeyPressed();
			return true;
		}
		return super.onKeyDown(pKeyCode, pEvent);
	}

	public void returnToMenu()
	{
		GameManager.getInstance().backToMenu();
	}

	/** Stops the wave loop and shows the results. */
	public void gameOver()
	{
		GameManager.getInstance().stopWave();
		SceneManager.getInstance().setSceneType(SceneManager.SceneType.SCENE_END);
	}
}
