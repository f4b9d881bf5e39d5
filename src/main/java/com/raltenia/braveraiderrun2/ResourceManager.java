/*
 * Holds, as one eagerly built singleton, every texture atlas, region, sound, music track and font
 * the scenes use, along with the engine, activity, camera and vertex buffer manager. initialize
 * must run first, because every loader reads engine and activity. Each scene has a public load
 * method that runs its graphics, font and sound steps in that order, and SceneManager calls these
 * before it constructs the matching scene. All methods are synchronized on the instance, so loads
 * started from different threads do not interleave. Each load builds new objects and overwrites
 * the fields it fills.
 */
package com.raltenia.braveraiderrun2;

import java.io.IOException;

import org.andengine.opengl.c.a.a.a_2;

import android.graphics.Color;

public class ResourceManager 
{
	private static final ResourceManager INSTANCE = new ResourceManager();
	
	public org.andengine.b.a_2 engine;
	public MainActivity activity;
	public org.andengine.opengl.d.e vertexBufferObjectManager;
	
	public a_2 splashAtlas;
	public org.andengine.opengl.c.c.b splashRegion;
	public org.andengine.opengl.c.c.f loadingRegion;
	
	public org.andengine.opengl.c.a.a.c menuAtlas;
	public org.andengine.opengl.c.c.b mainMenuRegion;
	public org.andengine.opengl.c.c.b playButtonRegion;
	public org.andengine.opengl.c.c.b statsButtonRegion;
	public org.andengine.opengl.c.c.b menuButtonRegion;
	public org.andengine.opengl.c.c.b freeButtonRegion;
	public org.andengine.opengl.c.c.b readyButtonRegion;
	public org.andengine.opengl.c.c.b instructionRegion;
	public org.andengine.opengl.c.c.f shootRegion;
	
	public org.andengine.opengl.c.a.a.c gameAtlas;
	public org.andengine.opengl.c.c.b gameOverRegion;
	public org.andengine.opengl.c.c.b newRecordRegion;
	public org.andengine.opengl.c.c.f flareRegion;
	public org.andengine.opengl.c.c.f playerRegion;
	public org.andengine.opengl.c.c.f enemyRegion;
	public org.andengine.opengl.c.c.f coinRegion;
	public org.andengine.opengl.c.c.f rockRegion;
	public org.andengine.opengl.c.c.f shieldRegion;
	public org.andengine.opengl.c.c.f clockRegion;
	public org.andengine.opengl.c.c.f progressBarRegion;
	public a_2 treeAtlas;
	
	public org.andengine.opengl.c.c.b topBoxRegion;
	public org.andengine.opengl.c.c.b bulletBoxRegion;
	public org.andengine.opengl.c.c.b bulletRegion;
	public org.andengine.opengl.c.c.b reloadRegion;
	public org.andengine.opengl.c.c.b targetRegion;
	public org.andengine.opengl.c.c.b modeBannerRegion;
	public org.andengine.opengl.c.c.b groundRegion;
	public org.andengine.opengl.c.c.f treeRegion;
	
	public org.andengine.opengl.c.a.a.c gameOverAtlas;
	public a_2 statAtlas;
	public org.andengine.opengl.c.c.b statRegion;
	
	public org.andengine.a.c.a_2 coinSound;
	public org.andengine.a.c.a_2 gunshotSound;
	public org.andengine.a.c.a_2 reloadSound;
	public org.andengine.a.c.a_2 screamSound;
	
	/**
	 * Both music fields stay null if their load threw, which is why SplashScene tests them for
	 * null before use.
	 */
	public org.andengine.a.b.a_2 gameMusic;
	public org.andengine.a.b.a_2 menuMusic;
	
	public org.andengine.opengl.c.a_2 gameFontAtlas;
	public org.andengine.opengl.a.a_2 gameFont;
	public org.andengine.opengl.c.a_2 statFontAtlas;
	public org.andengine.opengl.a.a_2 statFont;
	
	public org.andengine.b.a.a_2 camera;
	
	public static ResourceManager getInstance() {return INSTANCE;}

	/**
	 * Stores the four engine objects on the singleton and passes one folder prefix to each of the
	 * four static calls. The loaders below then pass only bare file names such as mainmenu.jpg or
	 * coin.wav.
	 */
	public static void initialize(org.andengine.b.a_2 pEngine, MainActivity pActivity, org.andengine.b.a.a_2 pCamera, org.andengine.opengl.d.e pVertexBufferObjectManager) 
	{
		ResourceManager.getInstance().engine = pEngine;
		ResourceManager.getInstance().activity = pActivity;
		ResourceManager.getInstance().camera = pCamera;
		ResourceManager.getInstance().vertexBufferObjectManager = pVertexBufferObjectManager;
		
	    org.andengine.opengl.c.a.a.b.a("images/");
	    org.andengine.opengl.a.b.a("fonts/");
	    org.andengine.a.c.b.a("sound/");
	    org.andengine.a.b.b.a("sound/");  
	}
	
	/**
	 *  Menu Scene
	 */
	private synchronized void loadMenuGraphics()
	{
		// Regions in this c-type atlas are added without coordinates, unlike the a_2 atlases,
		// which take an explicit x and y for each region. The try block then calls a and f on the
		// atlas before it goes to engine.h().
		menuAtlas = new org.andengine.opengl.c.a.a.c(engine.h(), 1600, 1024, org.andengine.opengl.c.f.b);
	    mainMenuRegion = org.andengine.opengl.c.a.a.b.a(menuAtlas, activity, "mainmenu.jpg");
	    instructionRegion = org.andengine.opengl.c.a.a.b.a(menuAtlas, activity, "instruction.png");
	    // The trailing 2 and 1 split shoot.png into 2 by 1 tiles. The tiled regions loaded later
	    // take the same pair of counts.
	    shootRegion = org.andengine.opengl.c.a.a.b.a(menuAtlas, activity, "shoot.png", 2, 1);
		playButtonRegion = org.andengine.opengl.c.a.a.b.a(menuAtlas, activity, "buttonplay.png");
		statsButtonRegion = org.andengine.opengl.c.a.a.b.a(menuAtlas, activity, "buttonstats.png");
		menuButtonRegion = org.andengine.opengl.c.a.a.b.a(menuAtlas, activity, "buttonmenu.png");
		freeButtonRegion = org.andengine.opengl.c.a.a.b.a(menuAtlas, activity, "buttonfree.png");
		readyButtonRegion = org.andengine.opengl.c.a.a.b.a(menuAtlas, activity, "buttonready.png");
	    try
	    {
	      	menuAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 0));
	      	menuAtlas.f();
	    }
	    catch (final org.andengine.opengl.c.a.b.a.b.a e)
	    {
	      // A failure here is only logged, and the atlas is still passed to engine.h().a on the
	      // next line.
	      org.andengine.f.d.a.a(e);
	    }
	    engine.h().a(menuAtlas);
	}
	
	private synchronized void loadMenuFonts()
	{

	}
	
	private synchronized void loadMenuMusic()
	{
	    try
	    {
	    	// A failure leaves menuMusic unset. SplashScene.onBackKeyPressed checks it for null.
	    	menuMusic = org.andengine.a.b.b.a(engine.k(), activity, "menu-music.mp3");
	    	menuMusic.a(true);
	    	menuMusic.a(0.5f);
	    }
	    catch (final IllegalStateException e)
	    {
	      e.printStackTrace();
	    }
	    catch (final IOException e)
	    {
	      e.printStackTrace();
	    }
	}
	
	/**
	 *  Game Scene
	 */
	private synchronized void loadGameGraphics()
	{
		// tree.png is placed at 0,0 and split into 4 by 2 tiles. Both this atlas and gameAtlas are
		// handed to engine.h() after gameAtlas's try block.
		treeAtlas = new a_2(engine.h(), 1048, 936, org.andengine.opengl.c.f.f);
		treeRegion = org.andengine.opengl.c.a.a.b.a(treeAtlas, activity, "tree.png", 0, 0, 4, 2);
		
		gameAtlas = new org.andengine.opengl.c.a.a.c(engine.h(), 1800, 1200, org.andengine.opengl.c.f.b);
		flareRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "flare.png", 2, 1);
		groundRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "ground.png");
		playerRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "player.png", 8, 2);
		coinRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "coin.png", 4, 5);
		enemyRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "enemy.png", 9, 1);
		rockRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "rock.png", 8, 1);
		shieldRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "shield.png", 1, 4);
		progressBarRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "progressbar.png", 6, 1);
		clockRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "clock.png", 4, 1);
		topBoxRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "topbox.png");
		bulletBoxRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "bulletbox.png");
		bulletRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "bullet.png");
		reloadRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "reload.png");
		targetRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "target.png");
		modeBannerRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "modebanner.png");
		
	    try
	    {
	      	gameAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 0));
	      	gameAtlas.f();
	    }
	    catch (final org.andengine.opengl.c.a.b.a.b.a e)
	    {
	      org.andengine.f.d.a.a(e);
	    }
	    engine.h().a(treeAtlas);
	    engine.h().a(gameAtlas);		
	}
	
	private synchronized void loadGameFonts()
	{
		gameFontAtlas = new a_2(engine.h(), 256, 256, org.andengine.opengl.c.f.b);
		// Same face, size and colour as statFont, but built on its own 256 by 256 atlas, so the
		// game and stats scenes each load a separate copy.
		gameFont = org.andengine.opengl.a.b.a(engine.i(), gameFontAtlas, activity.getAssets(), "comicbd.ttf", 40, true, Color.WHITE);
		gameFont.d();
	}
	
	private synchronized void loadGameSounds()
	{
	    try
	    {
	    	// All five loads share one try block. An exception on one leaves that field and every
	    	// later field in the block null, and the catch only prints it.
	    	coinSound = org.andengine.a.c.b.a(engine.j(), activity, "coin.wav");
	    	screamSound = org.andengine.a.c.b.a(engine.j(), activity, "player-scream.wav");
	    	gunshotSound = org.andengine.a.c.b.a(engine.j(), activity, "gunshot.wav");
	    	reloadSound = org.andengine.a.c.b.a(engine.j(), activity, "reload.wav");
	    	gameMusic = org.andengine.a.b.b.a(engine.k(), activity, "game-play.mp3");
	    	gameMusic.a(true);
	    }
	    catch (final IllegalStateException e)
	    {
	      e.printStackTrace();
	    }
	    catch (final IOException e)
	    {
	      e.printStackTrace();
	    }
	}
		
	/**
	 *  Statistic Scene
	 */
	private synchronized void loadStatGraphics()
	{
		statAtlas = new a_2(engine.h(), 480, 800, org.andengine.opengl.c.f.f);
		// statistic.jpg is placed at 0,0 in a 480 by 800 atlas.
		statRegion = org.andengine.opengl.c.a.a.b.a(statAtlas, activity, "statistic.jpg", 0, 0);
		
		engine.h().a(statAtlas);	
	}

	private synchronized void loadStatFonts()
	{
  	  	statFontAtlas = new a_2(engine.h(), 256, 256, org.andengine.opengl.c.f.b);
  	  	statFont = org.andengine.opengl.a.b.a(engine.i(), statFontAtlas, activity.getAssets(), "comicbd.ttf", 40, true, Color.WHITE);
  	  	statFont.d();
	}

	private synchronized void loadStatSounds()
	{
	}
	
	/**
	 *  Game Over Scene
	 */
	private synchronized void loadGameOverGraphics()
	{
		gameOverAtlas = new org.andengine.opengl.c.a.a.c(engine.h(), 512, 1024, org.andengine.opengl.c.f.b);
		gameOverRegion = org.andengine.opengl.c.a.a.b.a(gameOverAtlas, activity, "gameover.jpg");
		newRecordRegion = org.andengine.opengl.c.a.a.b.a(gameOverAtlas, activity, "newrecord.png");
	    try
	    {
	      	gameOverAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 0));
	      	gameOverAtlas.f();
	    }
	    catch (final org.andengine.opengl.c.a.b.a.b.a e)
	    {
	      org.andengine.f.d.a.a(e);
	    }
	    engine.h().a(gameOverAtlas);		
	}
	
	private synchronized void loadGameOverFonts()
	{
	}
	
	private synchronized void loadGameOverSounds()
	{
	}
	
	/**
	 *  Load resources due to scene
	 */
	public synchronized void loadSplashResources()
	{
	  	splashAtlas = new a_2(engine.h(), 480, 1024, org.andengine.opengl.c.f.f);
	  	splashRegion = org.andengine.opengl.c.a.a.b.a(splashAtlas, activity, "splash.jpg", 0, 0);
	  	// loading.png goes at y 800, below splash.jpg in the same 480 by 1024 atlas, and is split
	  	// into 1 by 2 tiles.
	  	loadingRegion = org.andengine.opengl.c.a.a.b.a(splashAtlas, activity, "loading.png", 0, 800, 1, 2);	  	
	  	engine.h().a(splashAtlas);
	}
	
	public synchronized void unloadSplashResources()
	{
		// Only the two regions are cleared. splashAtlas keeps its reference after k() runs, and
		// loading the splash resources again builds a new atlas.
		splashAtlas.k();
		splashRegion = null;
		loadingRegion = null;
	}
	
	public synchronized void loadMenuResources()
	{
		// Graphics, then fonts, then sound, which is the same order every scene loader uses.
		loadMenuGraphics();
		loadMenuFonts();
		loadMenuMusic();
	}
	
	public synchronized void loadGameResources()
	{
		loadGameGraphics();
		loadGameFonts();
		loadGameSounds();
	}
	
	public synchronized void loadStatResources()
	{
		loadStatGraphics();
		loadStatFonts();
		loadStatSounds();
	}

	public synchronized void loadGameOverResources()
	{
		loadGameOverGraphics();
		loadGameOverFonts();
		loadGameOverSounds();
	}
}
