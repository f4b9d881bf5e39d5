/*
 * Builds the runner as a 60 by 80 entity holding two child sprites, a shield and the animated
 * player, and moves it between three fixed lane x positions. setState chooses the player sprite's
 * frame sequence, and a SHOOTING sequence switches back to the RUNNING loop by itself through its
 * listener. moveLeft and moveRight clamp laneIndex, hand the old and new lane x values to a new
 * modifier on the entity, and run a two-step sequence on the sprite. k_ puts lane, shield, state
 * and position back to the values the constructor recorded.
 */
package com.raltenia.braveraiderrun2;

import org.andengine.c.a_2;
import org.andengine.c.b_2;

public class Player extends a_2
{
	// Lane declarations
	public final float[] lanes = new float[] { 140, 240, 340 };
	/**
	 * Index into lanes, kept within 0 to 2 by moveLeft and moveRight. The constructor leaves it at
	 * the default 0 until k_ sets it to 1.
	 */
	public int laneIndex;
	
	// Animation declaration
	private final long frameDuration = 80;
	/**
	 * Written by setState, and also set to RUNNING inside the SHOOTING listener, so it can change
	 * without a setState call.
	 */
	public PlayerState state;
	public enum PlayerState
	{
		STANDBY,
		RUNNING,
		SHOOTING
	};
	public org.andengine.c.f.a_2 playerSprite;
	public org.andengine.c.f.a_2 shieldSprite;
	
	// Starting position declaration
	private float startX;
	private float startY;
	
	/**
	 * Both child sprites take their regions from ResourceManager, so the game resources must be
	 * loaded before a Player is built.
	 */
	public Player(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		super(pX, pY, 60, 80);
		
		// Entities lower on the screen are drawn in front
		b((int)(800 - n())/10 + 100);
		shieldSprite = new org.andengine.c.f.a_2(30, -10, ResourceManager.getInstance().shieldRegion, pVertexBufferObjectManager);
		shieldSprite.b(false);
		b(shieldSprite);
		playerSprite = new org.andengine.c.f.a_2(28, 100, ResourceManager.getInstance().playerRegion, pVertexBufferObjectManager);
		b(playerSprite);
		setState(PlayerState.STANDBY);
		// Kept so that k_ can return the player to where it was created.
		startX = pX;
		startY = pY;
	}
	
	// Change sprite state
	public void setState(PlayerState pState)
	{
		state = pState;
		
		switch (state)
		{
			case STANDBY:
				playerSprite.b();
				break;
			case RUNNING:
				// Eight durations of 80 each, one for each frame from 0 through 7.
				final long[] animFrameDurations = {frameDuration, frameDuration, frameDuration, 
												   frameDuration, frameDuration, frameDuration, 
												   frameDuration, frameDuration};
				playerSprite.a(animFrameDurations, 0, 7, true);
				break;
			case SHOOTING:
				// Plays frames 9 and 13 at 80 each. The listener's one-argument a restarts the
				// same eight-frame sequence that RUNNING uses and sets state to RUNNING, so state
				// stays SHOOTING until that callback runs.
				playerSprite.a(new long[] {frameDuration, frameDuration},
										   new int[] {9, 13},
										   false,
										   new org.andengine.c.f.a_2.a()
										   {
											   @Override
											   public void a(org.andengine.c.f.a_2 pAnimatedSprite)
											   {
												   final long[] animFrameDurations = {frameDuration, frameDuration, frameDuration, 
										   					  					  frameDuration, frameDuration, frameDuration, 
										   					  					  frameDuration, frameDuration};
												   pAnimatedSprite.a(animFrameDurations, 0, 7, true);
												   state = PlayerState.RUNNING;
											   }
											   
											   @Override
											   public void a(org.andengine.c.f.a_2 pAnimatedSprite, int pFrameIndex) {}
											   
											   @Override
											   public void a(org.andengine.c.f.a_2 pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {}
											   
											   @Override
											   public void b(org.andengine.c.f.a_2 pAnimatedSprite, int pLoopCount, int pLastFrameIndex) {}
										   });
				break;
		}
	}
	//Set status whether shield is active
	public void setShield(boolean pShielded)
	{
		// The constructor and k_ leave the shield the same way as the false branch does, with
		// b(false).
		if (pShielded == true)
		{
			shieldSprite.b(true);
			shieldSprite.a(100L);
		}
		else
		{
			shieldSprite.b(false);
			shieldSprite.b();
		}
	}
	// Move the player one lane to the left
	public void moveLeft()
	{
		float fromX = lanes[laneIndex];
		// Clamped at 0. From lane 1 the x values are 240 then 140. From lane 0 both are 140, so
		// the modifier still runs with equal start and end.
		laneIndex = Math.max(0, laneIndex - 1);
		float toX = lanes[laneIndex];
		a(new org.andengine.c.b.h(0.1f, fromX, toX));
		// The raw a overload forwards to the typed b, which calls w() on the enclosing Player,
		// while the raw b ends in the empty typed a. The two k steps get -10 then 10 here;
		// moveRight uses 10 then -10.
		playerSprite.a(new org.andengine.c.b.m(new org.andengine.c.b.f.a()
		{
			@Override
			public void a(org.andengine.f.g.f pEntity, Object pObject)
			{
				b(pEntity,(b_2)pObject);
			}
			
			public void a(org.andengine.f.g.f<b_2> pEntity, b_2 pItem) {}
			
			@Override
			public void b(org.andengine.f.g.f pEntity, Object pObject)
			{
				a(pEntity,(b_2)pObject);
			}
			
			public void b(org.andengine.f.g.f<b_2> pEntity, b_2 pItem)
			{
				Player.this.w();
			}
		}, new org.andengine.c.b.k(0.1f, -10), new org.andengine.c.b.k(0.1f, 10)));
	}
	// Move the player one lane to the right
	public void moveRight()
	{
		float fromX = lanes[laneIndex];
		// Clamped at 2, the last index of lanes. From lane 1 this goes from 240 to 340, and from
		// lane 2 it stays at 340.
		laneIndex = Math.min(2, 1 + laneIndex);
		float toX = lanes[laneIndex];
		a(new org.andengine.c.b.h(0.1f, fromX, toX));
		playerSprite.a(new org.andengine.c.b.m(new org.andengine.c.b.f.a()
		{

			@Override
			public void a(org.andengine.f.g.f pEntity, Object pObject)
			{
				b(pEntity,(b_2)pObject);
			}
			
			
			public void a(org.andengine.f.g.f<b_2> pEntity, b_2 pItem) {}

			@Override
			public void b(org.andengine.f.g.f pEntity, Object pObject)
			{
				a(pEntity,(b_2)pObject);
			}
			
			
			public void b(org.andengine.f.g.f<b_2> pEntity, b_2 pItem)
			{
				Player.this.w();
			}
		}, new org.andengine.c.b.k(0.1f, 10), new org.andengine.c.b.k(0.1f, -10)));
	}
	// Reset the player charactor
	@Override
	public void k_()
	{
		// laneIndex 1 is the middle lane, at x 240, and b(startX, startY) uses the position the
		// constructor received.
		super.k_();
		laneIndex = 1;
		shieldSprite.b(false);
		setState(PlayerState.STANDBY);
		b(startX,startY);
	}
}
