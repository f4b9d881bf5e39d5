/*
 * Builds the play scene and drives its wave cycle from touch input and banner animations.
 * createScene lays out three looping ground tiles, two columns of trees, the runner, a shield
 * indicator, the cannon with its single reusable projectile, HUD boxes for coins and distance, and
 * the mode, wave and ready banners. The touch handler starts the run from GAME_INIT, then turns
 * presses beyond shootLineY into shots and horizontal drags into one-lane moves. startWaveAnnounce
 * and showWaveComplete form the wave loop: the latter stops GameManager's wave timer and advances
 * the wave, the former restarts the timer and sets GAME_STARTED. Game state and mode live in
 * GameManager's static fields, so every class reads the same values.
 */
package com.raltenia.braveraiderrun2;

import android.view.MotionEvent;

import org.andengine.c.f.a_2;
import org.andengine.c.g.b_2;

public class GameScene extends BaseScene implements org.andengine.c.d.c
{
    /**
     * Sized from shieldSprite and attached to it; it carries effectSprite, and setMode derives the
     * end values of effectSprite's modifier from half of its p().
     */
    public org.andengine.c.a.a bounds;
    public Ground[] grounds;
    private final float shootLineY = 300.0f;    // touch-y threshold above which a tap shoots
    private final float moveSpeed = 8.0f;
    private final float shotSpeed = 8.0f;
    public Player runner;
    public org.andengine.c.f.e shieldSprite;
    public org.andengine.c.f.e effectSprite;
    public org.andengine.c.f.d readySprite;
    public org.andengine.c.f.d projectile;
    public b_2 coinText;
    /**
     * Public so GameManager's wave timer can write the six-digit zero-padded distance into it each
     * tick; coinText is written here only by resetGame.
     */
    public b_2 distanceText;
    public b_2 waveText;
    public b_2 waveCompletedText;
    public org.andengine.c.f.d introSprite;
    public org.andengine.c.f.d modeBanner;
    public a_2 flare;

    /**
     * Gates shooting: the touch handler positions the projectile only when fire() returns true,
     * and resetGame calls onReset.
     */
    public Cannon cannon;

    /* Swipe tracking — move the runner when the finger slides past the threshold */
    private boolean swipeHandled = false;
    /**
     * X of the latest ACTION_DOWN. Drags are measured from this point, not from the previous move
     * event, and swipeHandled allows one lane move per press: a press at 100 then a move to 125
     * does nothing, a move to 131 calls moveRight, and any further drag is ignored until the next
     * press.
     */
    private float lastTouchX = 0f;

    @Override
    public void createScene()
    {
        /* Background colour */
        Y().a(137, 136, 51);

        // Three tiles placed 425 apart (200, 625, 1050). Ground moves any tile that drops below
        // -250 up by 1275, so the strip repeats.
        grounds = new Ground[3];
        grounds[0] = new Ground(240, 200, ResourceManager.getInstance().groundRegion, vertexBufferObjectManager);
        grounds[1] = new Ground(240, 625, ResourceManager.getInstance().groundRegion, vertexBufferObjectManager);
        grounds[2] = new Ground(240, 1050, ResourceManager.getInstance().groundRegion, vertexBufferObjectManager);
        b(grounds[0]);
        b(grounds[1]);
        b(grounds[2]);

        // i takes 1034, 717, 400 and 83, so four pairs of trees: right ones at x 480 and y 1192,
        // 875, 558, 241, left ones at x 0 and y i. Right trees get a random d value from 0 to 3,
        // left ones from 4 to 7.
        for(int i = 1034; i > -234; i-=317)
        {
            TreeObstacle rightTree = new TreeObstacle(480, i+158, resourceManager.treeRegion, vertexBufferObjectManager);
            rightTree.a(0);
            rightTree.d(GameManager.random.nextInt(4));
            b(rightTree);

            TreeObstacle leftTree = new TreeObstacle(0, i, resourceManager.treeRegion, vertexBufferObjectManager);
            leftTree.a(4);
            leftTree.d(GameManager.random.nextInt(4)+4);
            b(leftTree);
        }

        // X 240 is the middle of the three columns ObstaclePool uses (140, 240, 340), matching
        // lane 1 that GameManager.reset starts from.
        runner = new Player(240, 150, resourceManager.playerRegion, vertexBufferObjectManager);
        b(runner);

        shieldSprite = new org.andengine.c.f.e(30, 450, resourceManager.shieldRegion, vertexBufferObjectManager);
        shieldSprite.b(false);
        shieldSprite.b(2000);
        b(shieldSprite);

        bounds = new org.andengine.c.a.a(shieldSprite.o()/2, shieldSprite.p()/2, shieldSprite.o(), shieldSprite.p());
        shieldSprite.b(bounds);

        effectSprite = new org.andengine.c.f.e(bounds.o()/2, bounds.p()/2, resourceManager.shieldRegion, vertexBufferObjectManager);
        effectSprite.d(3);
        bounds.b(effectSprite);

        flare = new a_2(shieldSprite.o()/2, -10, resourceManager.flareRegion, vertexBufferObjectManager);
        flare.a(120L);
        shieldSprite.b(flare);

        cannon = new Cannon(430, 200, resourceManager.bulletBoxRegion, vertexBufferObjectManager);
        cannon.b(2000);
        a(cannon.touchArea);
        b(cannon);

        // One projectile is reused for every shot; the touch handler moves it to the press point,
        // and its modifier listener puts back the same b(false) and d(true) set here.
        projectile = new org.andengine.c.f.d(0, 0, resourceManager.bulletRegion, vertexBufferObjectManager);
        projectile.b(2000);
        projectile.b(false);
        projectile.d(true);
        projectile.c(true);
        b(projectile);

        org.andengine.c.f.d topLeftBox = new org.andengine.c.f.d(104, 766, resourceManager.topBoxRegion, vertexBufferObjectManager);
        topLeftBox.b(2000);
        topLeftBox.d(true);
        b(topLeftBox);
        org.andengine.c.f.e coinIcon = new org.andengine.c.f.e(25, 34, resourceManager.coinRegion, vertexBufferObjectManager);
        coinIcon.f(0.4f);
        coinIcon.d(true);
        topLeftBox.b(coinIcon);
        coinText = new b_2(118, 35, resourceManager.gameFont, "000000", vertexBufferObjectManager);
        coinText.b(2000);
        topLeftBox.b(coinText);

        org.andengine.c.f.d topRightBox = new org.andengine.c.f.d(376, 766, resourceManager.topBoxRegion, vertexBufferObjectManager);
        topRightBox.b(2000);
        topRightBox.d(true);
        b(topRightBox);
        org.andengine.c.f.e playerIcon = new org.andengine.c.f.e(25, 34, resourceManager.playerRegion, vertexBufferObjectManager);
        playerIcon.f(0.2f, 0.1f);
        playerIcon.d(true);
        topRightBox.b(playerIcon);
        distanceText = new b_2(118, 35, resourceManager.gameFont, "000000", vertexBufferObjectManager);
        distanceText.b(2000);
        topRightBox.b(distanceText);
        
		modeBanner = new org.andengine.c.f.d(240, 400, resourceManager.modeBannerRegion, vertexBufferObjectManager);
        modeBanner.b(false);
        modeBanner.b(2000);
        b(modeBanner);

        waveText = new b_2(240, 400, resourceManager.gameFont, "Wave 999", vertexBufferObjectManager);
        waveText.f(2.0f);
        waveText.b(2000);
        waveText.b(false);
        waveText.d(true);
        b(waveText);

        waveCompletedText = new b_2(240, 400, resourceManager.gameFont, "Wave Completed", vertexBufferObjectManager);
        waveCompletedText.f(1.5f);
        waveCompletedText.b(2000);
        waveCompletedText.b(false);
        waveCompletedText.d(true);
        b(waveCompletedText);

        readySprite = new org.andengine.c.f.d(240, 400, resourceManager.readyButtonRegion, vertexBufferObjectManager);
        readySprite.b(2000);
        readySprite.b(false);
        b(readySprite);

        introSprite = new org.andengine.c.f.d(240, 600, resourceManager.instructionRegion, vertexBufferObjectManager);
        readySprite.b(introSprite);
        org.andengine.c.c.a_2 shootLine = new org.andengine.c.c.a_2(0, shootLineY, 480, shootLineY, vertexBufferObjectManager);
        b(shootLine);

        a(this);
        a(true);
    }

    /**
     * Stores the mode in GameManager and plays the mode banner. The banner listener's a sets the
     * banner's b back to false and, for BONUS_MODE, resets ground and tree scroll speed and starts
     * a new wave timer; its b, for BONUS_MODE, stops the wave, returns pooled entities via
     * startBonus and rebuilds stageProgress. Only BONUS_MODE and SHIELD_MODE have switch cases, so
     * other modes get the banner alone. GameManager.tick advances its bonus and shield timers only
     * in NORMAL_MODE, so they stay paused until an inner listener sets NORMAL_MODE again.
     */
    public void setMode(GameManager.GameMode mode)
    {
        GameManager.mode = mode;
        modeBanner.b(true);
        modeBanner.a(new org.andengine.c.b.m(new org.andengine.c.b.f.a() {
            public void a(org.andengine.f.g.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pItem)
            {
                modeBanner.b(false);
                if (GameManager.mode == GameManager.GameMode.BONUS_MODE) {
                    Ground.setScrollSpeed(GameManager.getInstance().scrollSpeed);
                    TreeObstacle.setScrollSpeed(GameManager.getInstance().scrollSpeed);
                    gameManager.startWave();
                }
                switch (GameManager.mode) {
                    case BONUS_MODE:
                        shieldSprite.b(true);
                        effectSprite.a(new org.andengine.c.b.m(new org.andengine.c.b.f.a() {
                            public void a(org.andengine.f.g.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pItem)
                            {
                                GameManager.mode = GameManager.GameMode.NORMAL_MODE;
                            }
                            public void b(org.andengine.f.g.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pItem) { }
                        }
                            , new org.andengine.c.b.i(8, bounds.p() / 2, (12-bounds.p() / 2), new org.andengine.c.b.f.a() {
                            public void a(org.andengine.f.g.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pItem) { shieldSprite.b(false); }
                            public void b(org.andengine.f.g.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pItem) { }
                        })
                            , new org.andengine.c.b.b(2.0f)));
                        break;
                    case SHIELD_MODE:
                        // The runner's shield flag is raised here and lowered in the same listener
                        // that returns to NORMAL_MODE.
                        runner.setShield(true);
                        shieldSprite.b(true);
                        effectSprite.a(new org.andengine.c.b.i(8, bounds.p() / 2, (12-bounds.p() / 2), new org.andengine.c.b.f.a() {
                            public void a(org.andengine.f.g.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pItem)
                            {
                                GameManager.mode = GameManager.GameMode.NORMAL_MODE;
                                shieldSprite.b(false);
                                runner.setShield(false);
                            }
                            public void b(org.andengine.f.g.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pItem) { }
                        })
                        );
                        break;
                }
            }
            public void b(org.andengine.f.g.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pItem)
            {
                if (GameManager.mode == GameManager.GameMode.BONUS_MODE) {
                    gameManager.startBonus();
                    // stageProgress becomes stageTarget minus stageRemaining: with a target of 40
                    // and 15 remaining, progress is 25, and isStageInProgress then gates spawns by
                    // that value.
                    GameManager.getInstance().syncStageProgress();
                }
            }
        }
        , new org.andengine.c.b.j(new org.andengine.c.b.a(0.1f, 0.0f, 1.0f), new org.andengine.c.b.l(0.3f, 0.1f, 30.0f))
        , new org.andengine.c.b.a(0.1f, 1.0f, 0.0f)
        ));
    }

    /**
     * Consumes every touch by always returning true; events in GAME_PAUSED or GAME_OVER do
     * nothing.
     */
    @Override
    public boolean a(org.andengine.c.d.e pSceneTouchEvent, org.andengine.d.b.a_2 pTouchEvent)
    {
        if (GameManager.state == GameManager.GameState.GAME_INIT) {
            if (pTouchEvent.e() == MotionEvent.ACTION_DOWN) {
                introSprite.w();
                readySprite.b(false);
                readySprite.d(true);
                // Scrolling starts from GameManager.scrollSpeed; after reset that is -11, which
                // Ground stores as -352.
                Ground.setScrollSpeed(GameManager.getInstance().scrollSpeed);
                TreeObstacle.setScrollSpeed(GameManager.getInstance().scrollSpeed);
                runner.setState(Player.PlayerState.RUNNING);
	            // This leaves GAME_INIT for GAME_GETREADY, so later presses reach the shooting and
	            // swipe branch instead of starting again.
	            startWaveAnnounce();
            }
        } else if (GameManager.state == GameManager.GameState.GAME_GETREADY
                || GameManager.state == GameManager.GameState.GAME_STARTED) {
            float touchX = pTouchEvent.b();
            switch (pTouchEvent.e()) {
                case MotionEvent.ACTION_DOWN:
                    swipeHandled = false;
                    lastTouchX = touchX;
                    // Shots need a press beyond shootLineY while projectile.h() is false; the
                    // runner switches to SHOOTING even when cannon.fire() returns false.
                    if (pTouchEvent.c() > shootLineY && !projectile.h()) {
                        runner.setState(Player.PlayerState.SHOOTING);
                        if (cannon.fire()) {
                            projectile.b(pTouchEvent.b(), pTouchEvent.c());
                            projectile.d(false);
                            // The listener's b sets projectile.b(true) and its a restores the
                            // flags createScene gave the projectile.
                            projectile.a(new org.andengine.c.b.b(0.1f, new org.andengine.c.b.f.a() {
                                public void a(org.andengine.f.g.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pItem)
                                {
                                    projectile.b(false);
                                    projectile.d(true);
                                }
                                public void b(org.andengine.f.g.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pItem)
                                {
                                    projectile.b(true);
                                }
                            }));
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    /* Swipe moves the runner right/left once the finger drags past threshold */
                    if (!swipeHandled && Math.abs(touchX - lastTouchX) >= 30f) {
                        swipeHandled = true;
                        if (touchX > lastTouchX) {
                            runner.moveRight();
                        } else {
                            runner.moveLeft();
                        }
                    }
                    break;
            }
        }
        return true;
    }

    @Override
    public void onBackKeyPressed()
    {
        // backToMenu stops the wave timer, returns pooled coins, enemies and obstacles, and swaps
        // game music for menu music before showing the menu.
        gameManager.backToMenu();
    }

	/**
	 * Restores a new-run layout: GameManager.reset zeroes the counters, so both HUD texts read
	 * 000000, readySprite gets the opposite b and d values to those the GAME_INIT touch sets, and
	 * introSprite gets the same modifier chain MenuScene gives its play button.
	 */
	public void resetGame()
	{
		GameManager.getInstance().reset();
		runner.w();
		runner.k_();
		cannon.onReset();

		waveText.w();
		waveText.b(false);
		waveText.d(true);
		waveCompletedText.w();
		waveCompletedText.b(false);
		waveCompletedText.d(true);

		coinText.a(String.format("%06d", GameManager.getInstance().getCoins()));
		distanceText.a(String.format("%06d", GameManager.getInstance().getDistance()));

		readySprite.b(true);
		readySprite.d(false);
		introSprite.a(new org.andengine.c.b.g(new org.andengine.c.b.m(new org.andengine.c.b.l(0.5f, 1.0f, 1.1f), new org.andengine.c.b.l(0.5f, 1.1f, 1.0f))));
	}

	/**
	 * Enters GAME_GETREADY, in which Ground already scrolls and the touch handler accepts shots
	 * and swipes, while the wave timer is started, and GAME_STARTED set, only in the listener's a.
	 */
	public void startWaveAnnounce()
	{
		GameManager.state = GameManager.GameState.GAME_GETREADY;
		waveText.d(false);
		waveText.a(new org.andengine.c.b.m(new org.andengine.c.b.f.a() {
			public void a(org.andengine.f.g.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pItem)
			{
				waveText.b(false);
				waveText.d(true);
				gameManager.startWave();
				GameManager.state = GameManager.GameState.GAME_STARTED;
			}
			public void b(org.andengine.f.g.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pItem)
			{
				// Text comes from getWave here, so after nextWave moves wave 1 to 2 it reads Wave
				// 2.
				waveText.a(String.format("Wave %d", GameManager.getInstance().getWave()));
				waveText.b(-200, 400);
				waveText.b(true);
			}
		}
		, new org.andengine.c.b.b(0.5f)
		, new org.andengine.c.b.h(0.6f, -200, 240, org.andengine.f.g.a.b.a())
		, new org.andengine.c.b.b(0.8f)
		, new org.andengine.c.b.h(0.6f, 240, 680, org.andengine.f.g.a.b.a()))
		);
	}

	/**
	 * Stops GameManager's wave timer and sets GAME_GETREADY; the banner listener's a moves to the
	 * next wave and calls startWaveAnnounce, which is what restarts the timer.
	 */
	public void showWaveComplete()
	{
		GameManager.state = GameManager.GameState.GAME_GETREADY;
		gameManager.stopWave();

		waveCompletedText.d(false);
		waveCompletedText.a(new org.andengine.c.b.m(new org.andengine.c.b.f.a() {
			public void a(org.andengine.f.g.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pItem)
			{
				waveCompletedText.b(false);
				waveCompletedText.d(true);
				/* Auto-advance to the next wave after the banner slides off. */
				GameManager.getInstance().nextWave();
				startWaveAnnounce();
			}
			public void b(org.andengine.f.g.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pItem)
			{
				waveCompletedText.b(240, 900);
				waveCompletedText.b(true);
			}
		}
		, new org.andengine.c.b.i(0.6f, 900, 400, org.andengine.f.g.a.b.a())
		, new org.andengine.c.b.b(0.8f)
		, new org.andengine.c.b.i(0.6f, 400, 900, org.andengine.f.g.a.b.a())
		, new org.andengine.c.b.b(0.5f))
		);
	}
}
