/*
 * Checks the scene's one projectile against its own box each frame, before the Obstacle update
 * runs. pool() names GameManager.enemySpawner as the pool it goes back to.
 */
package com.raltenia.braveraiderrun2;

/**
 * Runs down its lane like a rock and, like one, ends the run when it reaches the runner. A shot
 * that lands on it takes it off the field.
 */
public class Enemy extends Obstacle
{
	public Enemy(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		a("enemy");
	}

	@Override
	protected void b(float pSecondsElapsed)
	{
		org.andengine.c.f.d shot = SceneManager.getInstance().gameScene.projectile;
		// The shot counts only when its h() is true, and the box uses half of this enemy's o() and
		// p().
		if (shot.h() && Math.abs(shot.m() - m()) < o() / 2 && Math.abs(shot.n() - n()) < p() / 2)
		{
			leave();
		}
		super.b(pSecondsElapsed);
	}

	@Override
	protected org.andengine.f.a.f.a pool()
	{
		return GameManager.enemySpawner;
	}
}
