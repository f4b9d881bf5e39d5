/*
 * Tracks the scene set on the engine and keeps one field for each scene. Each field is filled by
 * its create method after the matching ResourceManager load. setSceneType maps a type to one of
 * those scenes, sets it on the engine and then calls that scene's refresh method, so the target
 * scene must already exist.
 */
package com.raltenia.braveraiderrun2;

public class SceneManager
{
	private static final SceneManager INSTANCE = new SceneManager();
	public static SceneManager getInstance() {return INSTANCE;}
	
	private SceneType sceneType;
	private BaseScene currentScene;
	
	public SplashScene splashScene;
	public MenuScene menuScene;
	public GameScene gameScene;
	public StatsScene statScene;
	public GameOverScene gameOverScene;
	
	public enum SceneType
	{
		SCENE_SPLASH,
		SCENE_MENU,
		SCENE_GAME,
		SCENE_END,
		SCENE_STAT,
	}
	
	public synchronized void setScene(BaseScene pScene)
	{
		currentScene = pScene;
	    ResourceManager.getInstance().engine.a(pScene);
	}
	
	public synchronized void setSceneType(SceneType pSceneType)
	{
		sceneType = pSceneType;
	    // If the scene field for a type is still null, setScene receives null and the refresh call
	    // that follows fails. SCENE_SPLASH falls to default, which records the type but leaves the
	    // current scene unchanged.
	    switch (sceneType)
	    {
	    	case SCENE_MENU:
	    		setScene(menuScene);
	    		menuScene.onReset();
	    		break;
	    	case SCENE_GAME:
	    		setScene(gameScene);
	    		gameScene.resetGame();
	    		break;
	      	case SCENE_STAT:
		        setScene(statScene);
		        statScene.updateStats();
		        break;
	    	case SCENE_END:
	    		setScene(gameOverScene);
	    		gameOverScene.showResults();
	    		break;
    		default:
    			break;
	    }
	}
	
	public synchronized SceneType getSceneType()
	{
		return sceneType;
	}
	
	public synchronized BaseScene getScene()
	{
		return currentScene;
	}
		
	/**
	 * Resources are loaded first because SplashScene.createScene reads splashRegion and
	 * loadingRegion. The scene is returned but not set, so the caller must pass it to setScene.
	 */
	public synchronized BaseScene createSplashScene()
	{
		ResourceManager.getInstance().loadSplashResources();
		splashScene = new SplashScene();
		return splashScene;
	}
	
	public synchronized void disposeSplashScene()
	{
		// Resources are released first, then the scene, and the field is nulled last. A second
		// call would therefore fail on the null splashScene.
		ResourceManager.getInstance().unloadSplashResources();
		splashScene.disposeScene();
		splashScene = null;
	}
	
	public synchronized void createMenuScene()
	{
	  	ResourceManager.getInstance().loadMenuResources();
	  	menuScene = new MenuScene();
	}
	
	public synchronized void createGameScene()
	{
		ResourceManager.getInstance().loadGameResources();
		gameScene = new GameScene();
	}

	public synchronized void createStatScene()
    {
    	ResourceManager.getInstance().loadStatResources();
    	statScene = new StatsScene();
    }
	
	public synchronized void createGameOverScene()
	{
	  	ResourceManager.getInstance().loadGameOverResources();
	  	gameOverScene = new GameOverScene();
	}	
}
