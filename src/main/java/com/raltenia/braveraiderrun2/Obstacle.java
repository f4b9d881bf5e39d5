package com.raltenia.braveraiderrun2;

import org.andengine.c.f.a_2;

/**
 * Each frame it tests for contact with the runner, removes itself once n() drops below -50, and
 * otherwise updates its draw order.
 */
public class Obstacle extends a_2
{
	private final long duration = 70;
	private float speed = 0;
	private org.andengine.b.b.a.a body;
	
	public Obstacle(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		a("obstacle");
		body = new org.andengine.b.b.a.a(this);
		a(body);
	}
	
	@Override
	protected void b(float pSecondsElapsed)
	{
		if (GameManager.state == GameManager.GameState.GAME_GETREADY || GameManager.state == GameManager.GameState.GAME_STARTED)
		{
			float left = SceneManager.getInstance().gameScene.runner.m() - SceneManager.getInstance().gameScene.runner.o()/2;
			float bottom = SceneManager.getInstance().gameScene.runner.n() - SceneManager.getInstance().gameScene.runner.p()/2;
			float right = SceneManager.getInstance().gameScene.runner.m() + SceneManager.getInstance().gameScene.runner.o()/2;
			float top = SceneManager.getInstance().gameScene.runner.n() + SceneManager.getInstance().gameScene.runner.p()/2;
			// The hit test uses only this obstacle's m()/n() point inside the runner box, which
			// extends half of o() and p() to each side. The bounds are strict, and SHIELD_MODE
			// skips the hit.
			if (m() > left && m() < right && n() > bottom && n() < top && GameManager.mode != GameManager.GameMode.SHIELD_MODE)
			{
				d(true);
				// Game over
				ResourceManager.getInstance().gameMusic.e();
				ResourceManager.getInstance().screamSound.d();
				ResourceManager.getInstance().engine.b(300L);
				// State changes before gameOver(), so on later frames every obstacle skips the hit
				// test.
				GameManager.state = GameManager.GameState.GAME_OVER;
				ResourceManager.getInstance().activity.gameOver();
			}
			else if (n() < -50)
			{
				// Remove from the scene
				leave();
			}
			else
			{
				// Objects lower on the screen are drawn in front
				this.b((int)(800 - n())/10 + 100);
			}
		}
		else
		{
			// Outside GETREADY and STARTED, the same d(true) used on a hit runs every frame.
			d(true);
		}
		super.b(pSecondsElapsed);
	}
	/** Goes back to its pool and off the wave's count. The last one to go ends the wave. */
	protected void leave()
	{
		pool().c(this);
		if (GameManager.getInstance().countdownStage() == 0)
		{
			SceneManager.getInstance().gameScene.showWaveComplete();
		}
	}

	protected org.andengine.f.a.f.a pool()
	{
		return GameManager.obstacleSpawner;
	}

	public void setSpeed(float pScrollSpeed)
	{
		a(duration);
		// A scroll speed of 4 gives 0 and each step of 1 adds 32, so -11 gives -480.
		speed = (pScrollSpeed - 4) * 32;
		body.b(speed);
	}
}
