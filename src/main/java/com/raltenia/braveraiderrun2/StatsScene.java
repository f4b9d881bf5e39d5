/*
 * Shows the saved score, distance and coins as three label and value rows at y 508, 423 and 338.
 * An on-screen button and the back key both call activity.returnToMenu. updateStats must run each
 * time the scene is shown, as SceneManager does for SCENE_STAT, because it reloads the stats and
 * rewrites the value texts.
 */
package com.raltenia.braveraiderrun2;

import org.andengine.c.g.b_2;
import org.andengine.d.b.a_2;

import android.view.MotionEvent;

public class StatsScene extends BaseScene
{
    private b_2 scoreText;
    private b_2 distanceText;
    private b_2 coinsText;

	@Override
	public void createScene()
	{
		a(new org.andengine.c.d.a.d(new org.andengine.c.f.d(240, 400, resourceManager.statRegion, vertexBufferObjectManager)));
		final b_2 scoreLabel = new b_2(145, 508, resourceManager.statFont, "Score:", vertexBufferObjectManager);
		final b_2 distanceLabel = new b_2(160, 423, resourceManager.statFont, "Distant:", vertexBufferObjectManager);
		final b_2 coinsLabel = new b_2(140, 338, resourceManager.statFont, "Coins:", vertexBufferObjectManager);
		// The value texts start as seven-character placeholders, which updateStats replaces.
		scoreText = new b_2(335, 508, resourceManager.statFont, "000000m", vertexBufferObjectManager);
		distanceText = new b_2(335, 423, resourceManager.statFont, "000000m", vertexBufferObjectManager);
		coinsText = new b_2(335, 338, resourceManager.statFont, "000000m", vertexBufferObjectManager);	
		b(scoreLabel);	
		b(distanceLabel);
		b(coinsLabel);
		b(scoreText);
		b(distanceText);
		b(coinsText);

		final org.andengine.c.f.d menuButton = new org.andengine.c.f.d(140, 180, resourceManager.menuButtonRegion, vertexBufferObjectManager)
		{
			@Override
			public boolean a(a_2 pTouchEvent, float pTouchX, float pTouchY)
			{
		    	// Only ACTION_DOWN triggers the return to the menu, but true is returned for every
		    	// action.
		    	switch (pTouchEvent.e())
		    	{
			    	case MotionEvent.ACTION_DOWN:
			    		StatsScene.this.activity.returnToMenu();
			    		break;
		    	}
		    	return true;
		    }
		};
		
		b(menuButton);
		a(menuButton);
	}

	@Override
    public void onBackKeyPressed()
	{
        activity.returnToMenu();
    }

	public void updateStats()
	{	
		final GameManager game = GameManager.getInstance();
		// loadStats must run before the getters so they read the stored values. Each format gives
		// seven characters: a score of 1234 becomes "   1234" and a distance of 42 becomes "
		// 42m". Values above 999999 produce longer strings.
		game.loadStats();
		scoreText.a(String.format(" %6d", game.getSavedScore()));
		distanceText.a(String.format("%6dm", game.getSavedDistance()));
		coinsText.a(String.format(" %6d", game.getSavedCoins()));
		scoreText.a(org.andengine.f.a.a.a.RIGHT);
		distanceText.a(org.andengine.f.a.a.a.RIGHT);
		coinsText.a(org.andengine.f.a.a.a.RIGHT);
	}
}
