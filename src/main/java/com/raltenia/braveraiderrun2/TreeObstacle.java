package com.raltenia.braveraiderrun2;

public class TreeObstacle extends org.andengine.c.f.e
{
    /**
     * Static, so one speed drives every tree. It is 32 times the given value, so 2.5 gives 80.
     */
    private static float scrollSpeed = 0;
    private org.andengine.b.b.a.a body;

	public TreeObstacle(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		a("tree");
		body = new org.andengine.b.b.a.a(this);
		a(body);
	}

    public static void setScrollSpeed(float pScrollSpeed)
    {
        scrollSpeed = 32 * pScrollSpeed;
    }

	@Override
	protected void b(float pSecondsElapsed)
	{
        // Draw order 500 + (800-n())/10 keeps trees above obstacles: a tree at 1034 gets 477, an
        // obstacle at -50 gets 185. Outside play the scroll is set to 0.
        if (GameManager.state == GameManager.GameState.GAME_GETREADY || GameManager.state == GameManager.GameState.GAME_STARTED)
        {
            // Below -234 the tree moves up by the four rows' 4*317 = 1268, and d() gets k() plus a
            // random 0 to 3.
            if (n() < -234)
            {
            	// Set tree images
                this.d(this.k() + GameManager.random.nextInt(4));
                this.d(n() + 4 * 317f);
            }
            // Tree image = from far to near
            this.b(500 + (int) ((800 - n()) / 10));
            body.b(scrollSpeed);
        }
        else
            body.b(0);
        super.b(pSecondsElapsed);
	}
}
