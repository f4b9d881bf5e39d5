// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.c.f;

/**
 * Stands in for the engine's animated sprite; draws nothing. Its frames advance in game time,
 * looping or not; a run that does not loop stops on its last frame and calls its listener.
 */
public class a_2 extends e
{
	public interface a
	{
		void a(a_2 pAnimatedSprite, int pInitialLoopCount);
		void a(a_2 pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);
		void b(a_2 pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);
		void a(a_2 pAnimatedSprite);
	}

	private long[] durations;
	private int[] frames;
	private boolean loop;
	private a listener;
	private int frame;
	private long elapsed;

	public a_2(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}

	/** Runs through every tile, each for the given milliseconds, in a loop. */
	public void a(long pFrameDuration)
	{
		long[] each = new long[tileCount];
		java.util.Arrays.fill(each, pFrameDuration);
		a(each, 0, tileCount - 1, true);
	}

	public void a(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, boolean pLoop)
	{
		int[] tiles = new int[pLastTileIndex - pFirstTileIndex + 1];
		for (int i = 0; i < tiles.length; i++) tiles[i] = pFirstTileIndex + i;
		a(pFrameDurations, tiles, pLoop, null);
	}

	public void a(long[] pFrameDurations, int[] pFrames, boolean pLoop, a pListener)
	{
		durations = pFrameDurations;
		frames = pFrames;
		loop = pLoop;
		listener = pListener;
		frame = 0;
		elapsed = 0;
		d(frames[0]);
	}

	/** Stops the animation on the tile it shows. */
	public void b()
	{
		frames = null;
	}

	/** Whether an animation runs. */
	public boolean g_()
	{
		return frames != null;
	}

	@Override
	protected void b(float pSecondsElapsed)
	{
		if (frames != null)
		{
			elapsed += Math.round(pSecondsElapsed * 1000);
			while (frames != null && elapsed >= durations[frame])
			{
				elapsed -= durations[frame];
				if (frame + 1 < frames.length || loop)
				{
					frame = (frame + 1) % frames.length;
					d(frames[frame]);
				}
				else
				{
					frames = null;
					// Only this finish callback is made; AndEngine's AnimatedSprite also calls the
					// listener on start, on each frame change and at the end of each loop.
					if (listener != null) listener.a(this);
				}
			}
		}
		super.b(pSecondsElapsed);
	}
}
