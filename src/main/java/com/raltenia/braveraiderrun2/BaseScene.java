/*
 * Holds the singletons each scene reads, taking two of them from ResourceManager, which
 * MainActivity initializes before it builds any scene.
 */
package com.raltenia.braveraiderrun2;

/**
 * The scene that every scene extends. Its constructor fills the shared fields, then builds the
 * scene through createScene.
 */
public abstract class BaseScene extends org.andengine.c.d.e
{
	protected ResourceManager resourceManager;
	protected MainActivity activity;
	protected GameManager gameManager;
	protected org.andengine.opengl.d.e vertexBufferObjectManager;

	public BaseScene()
	{
		resourceManager = ResourceManager.getInstance();
		activity = resourceManager.activity;
		gameManager = GameManager.getInstance();
		vertexBufferObjectManager = resourceManager.vertexBufferObjectManager;
		// Runs before subclass field initializers, so a field set in createScene must have no
		// initializer of its own or it gets overwritten.
		createScene();
	}

	public abstract void createScene();

	public abstract void onBackKeyPressed();
}
