/*
 * One ground tile of the looping strip: in GAME_GETREADY or GAME_STARTED it passes the shared
 * scroll speed to physicsBody and wraps upward once it drops below -250, in any other state it
 * passes 0.
 */
package com.raltenia.braveraiderrun2;

public class Ground extends org.andengine.c.f.d
{
    /**
     * Static, so one setScrollSpeed call updates all three tiles; stored as the given speed times
     * 32, so -11 becomes -352.
     */
    private static float scrollSpeed = 0.0f;
    private org.andengine.b.b.a.a physicsBody;

    public Ground(float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager)
    {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        a("ground");
        b(0);

        physicsBody = new org.andengine.b.b.a.a(this);
        a(physicsBody);
    }

    public static void setScrollSpeed(float pScrollSpeed)
    {
        scrollSpeed = pScrollSpeed * 32.0f;
    }

    @Override
    protected void b(float pSecondsElapsed)
    {
        if (GameManager.state == GameManager.GameState.GAME_GETREADY || GameManager.state == GameManager.GameState.GAME_STARTED) {
            // Tiles are 425 apart, so a tile below -250 moves up by the loop's 1275 and lands above
            // the other two.
            if (n() < -250.0f) {
                d(n() + 1275.0f);
            }
            physicsBody.b(scrollSpeed);
        } else {
            physicsBody.b(0);
        }
        super.b(pSecondsElapsed);
    }
}
