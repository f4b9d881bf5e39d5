/*
 * The first scene shown: a background from splashRegion and a loading sprite. Its back key handler
 * calls f() on each loaded music track for which i() is true, then ends the process with
 * System.exit(0).
 */
package com.raltenia.braveraiderrun2;

import org.andengine.c.f.a_2;

public class SplashScene extends BaseScene
{
	public a_2 loadingSprite;
	
	@Override
	public void createScene()
	{
		a(new org.andengine.c.d.a.d(new org.andengine.c.f.d(240, 400, resourceManager.splashRegion, vertexBufferObjectManager)));
		loadingSprite = new a_2(240, 100, resourceManager.loadingRegion, vertexBufferObjectManager);
		loadingSprite.a(120L);
		b(loadingSprite);	
	}
	
	@Override
    public void onBackKeyPressed()
	{
		if (ResourceManager.getInstance().menuMusic != null && ResourceManager.getInstance().menuMusic.i())
	    {
	    	ResourceManager.getInstance().menuMusic.f();
	    }

	    if (ResourceManager.getInstance().gameMusic != null && ResourceManager.getInstance().gameMusic.i())
	    {
	    	ResourceManager.getInstance().gameMusic.f();
	    }	
	    
		System.exit(0);
	}

	public void disposeScene()
	{
		// The child sprite's t() and F() run before the scene's own.
		loadingSprite.t();
		loadingSprite.F();
		t();
		F();
	}
}
