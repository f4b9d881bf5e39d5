// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.opengl.c.c;

/** Stands in for the engine's tiled texture region: an image cut into c tiles of equal size. */
public class f extends b
{
	public final int c;

	/**
	 * Keeps one tile size and a count, with no per-tile regions.
	 */
	public f(float pTileWidth, float pTileHeight, int pTileCount)
	{
		super(pTileWidth, pTileHeight);
		c = pTileCount;
	}
}
