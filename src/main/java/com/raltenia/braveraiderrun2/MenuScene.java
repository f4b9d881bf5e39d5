/*
 * Shows the main menu: a background, an animated sprite, a play button that calls
 * GameManager.startGame and a stats button that calls showStats. The back key stops either music
 * track after a null check and ends the process with System.exit.
 */
package com.raltenia.braveraiderrun2;

import android.view.MotionEvent;

import org.andengine.c.f.a_2;

public class MenuScene extends BaseScene
{
    @Override
    public void createScene()
    {
        a(new org.andengine.c.d.a.d(new org.andengine.c.f.d(240.0f, 400.0f, resourceManager.mainMenuRegion, vertexBufferObjectManager)));

        a_2 shootSprite = new a_2(340, 250, resourceManager.shootRegion, vertexBufferObjectManager);
        shootSprite.a(180L);
        b(shootSprite);

        org.andengine.c.f.d playGame = new org.andengine.c.f.d(340, 160, resourceManager.playButtonRegion, vertexBufferObjectManager) {
            @Override
            public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
            {
                // The ACTION_DOWN case has no break and falls into default; only a press acts, and
                // every event returns true.
                switch (pSceneTouchEvent.e()) {
                    case MotionEvent.ACTION_DOWN:
                        gameManager.startGame();
                    default:
                        break;
                }
                return true;
            }
        };
        b(playGame);
        a(playGame);
        // The same modifier chain resetGame gives GameScene's introSprite.
        playGame.a(new org.andengine.c.b.g(new org.andengine.c.b.m(new org.andengine.c.b.l(0.5f, 1.0f, 1.1f), new org.andengine.c.b.l(0.5f, 1.1f, 1.0f))));
        org.andengine.c.f.d statsButton = new org.andengine.c.f.d(140, 160, resourceManager.statsButtonRegion, vertexBufferObjectManager) {
            @Override
            public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
            {
                switch (pSceneTouchEvent.e()) {
                    case MotionEvent.ACTION_DOWN:
	                    gameManager.showStats();
                    default:
                        break;
                }
                return true;
            }
        };
        b(statsButton);
        a(statsButton);
    }

    /**
     * Empty; the menu keeps no state to reset.
     */
    public void onReset() { }

    @Override
    public void onBackKeyPressed()
    {
        // Each track is null-checked and passed through i() before f(); System.exit then ends the
        // whole process rather than switching scene.
        if (ResourceManager.getInstance().menuMusic != null && ResourceManager.getInstance().menuMusic.i()) {
            ResourceManager.getInstance().menuMusic.f();
        }
        if (ResourceManager.getInstance().gameMusic != null && ResourceManager.getInstance().gameMusic.i()) {
            ResourceManager.getInstance().gameMusic.f();
        }
        System.exit(0);
    }
}
