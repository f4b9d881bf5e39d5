/*
 * createScene builds the labels and the record sprite once, and showResults must run at the end of
 * each run to refill them and decide on a record. Passing itself to a(this) makes its a(scene,
 * event) the handler that returns to the menu on touch-down.
 */
package com.raltenia.braveraiderrun2;

import android.view.MotionEvent;

import org.andengine.c.g.b_2;

/**
 * The end of a run: its score, distance and coins, and the new record sprite when the score beats
 * the saved one, which is then saved. A touch or the back key returns to the menu.
 */
public class GameOverScene extends BaseScene implements org.andengine.c.d.c
{
	private b_2 scoreText;
	private b_2 distanceText;
	private b_2 coinsText;
	private org.andengine.c.f.d newRecordSprite;

	@Override
	public void createScene()
	{
		a(new org.andengine.c.d.a.d(new org.andengine.c.f.d(240, 400, resourceManager.gameOverRegion, vertexBufferObjectManager)));
		scoreText = new b_2(240, 500, resourceManager.gameFont, "Score: 000000", vertexBufferObjectManager);
		distanceText = new b_2(240, 420, resourceManager.gameFont, "Distance: 000000", vertexBufferObjectManager);
		coinsText = new b_2(240, 340, resourceManager.gameFont, "Coins: 000000", vertexBufferObjectManager);
		newRecordSprite = new org.andengine.c.f.d(240, 620, resourceManager.newRecordRegion, vertexBufferObjectManager);
		b(scoreText);
		b(distanceText);
		b(coinsText);
		b(newRecordSprite);
		a(this);
	}

	public void showResults()
	{
		int score = gameManager.computeScore();
		scoreText.a(String.format("Score: %06d", score));
		distanceText.a(String.format("Distance: %06d", gameManager.getDistance()));
		coinsText.a(String.format("Coins: %06d", gameManager.getCoins()));
		// Re-read here, after the labels are filled, so the comparison uses what is stored now;
		// EndTest writes 999999 between runs and then expects no record.
		gameManager.loadStats();
		// Strictly greater, so a score equal to a saved 560 is not a record.
		boolean newRecord = score > gameManager.getSavedScore();
		newRecordSprite.b(newRecord);
		if (newRecord)
		{
			// Stats are written only with a new record, so EndTest still finds the first run's
			// distance stored after a losing second run.
			gameManager.updateSavedStats();
			gameManager.saveStats();
		}
	}

	@Override
	public boolean a(org.andengine.c.d.e pScene, org.andengine.d.b.a_2 pTouchEvent)
	{
		if (pTouchEvent.e() == MotionEvent.ACTION_DOWN)
		{
			activity.returnToMenu();
		}
		return true;
	}

	@Override
	public void onBackKeyPressed()
	{
		activity.returnToMenu();
	}
}
