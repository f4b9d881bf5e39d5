/*
 * Each frame runs a box test against the runner. On contact, or once n() falls below -50, it hands
 * itself back to GameManager.coinSpawner and then reacts to its item.
 */
package com.raltenia.braveraiderrun2;

/**
 * Runs down its lane with the ground. Reaching the runner, a coin is counted, and a bonus or
 * shield item sets its mode. An item that leaves the field untaken gives the mode back to normal.
 */
public class Coin extends org.andengine.c.f.a_2
{
	public GameManager.SpawnType item;
	public final org.andengine.b.b.a.a body;

	public Coin(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		a("coin");
		body = new org.andengine.b.b.a.a(this);
		a(body);
	}

	@Override
	protected void b(float pSecondsElapsed)
	{
		GameScene scene = SceneManager.getInstance().gameScene;
		// Contact means the gap in m() is under half the runner's o() and the gap in n() is under
		// half its p().
		if (Math.abs(m() - scene.runner.m()) < scene.runner.o() / 2 && Math.abs(n() - scene.runner.n()) < scene.runner.p() / 2)
		{
			GameManager.coinSpawner.c(this);
			if (item == GameManager.SpawnType.COIN)
			{
				GameManager.getInstance().addCoin();
				// Padded to six digits, so 7 coins shows as 000007.
				scene.coinText.a(String.format("%06d", GameManager.getInstance().getCoins()));
				ResourceManager.getInstance().coinSound.d();
			}
			else
			{
				// BONUS picks BONUS_MODE; any other item, SHIELD included, picks SHIELD_MODE.
				scene.setMode(item == GameManager.SpawnType.BONUS ? GameManager.GameMode.BONUS_MODE : GameManager.GameMode.SHIELD_MODE);
			}
		}
		else if (n() < -50)
		{
			GameManager.coinSpawner.c(this);
			// A plain coin leaves silently, but an untaken item sets the mode straight to
			// NORMAL_MODE without going through setMode.
			if (item != GameManager.SpawnType.COIN)
			{
				GameManager.mode = GameManager.GameMode.NORMAL_MODE;
			}
		}
		super.b(pSecondsElapsed);
	}
}
