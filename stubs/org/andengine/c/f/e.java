// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.c.f;

/** Stands in for the engine's tiled sprite: it keeps which tile of its region shows; draws nothing. */
public class e extends d
{
	protected final int tileCount;
	private int tile;

	public e(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		tileCount = pTextureRegion instanceof org.andengine.opengl.c.c.f ? ((org.andengine.opengl.c.c.f) pTextureRegion).c : 1;
	}

	public void d(int pTileIndex)
	{
		if (pTileIndex < 0 || pTileIndex >= tileCount) throw new IndexOutOfBoundsException("tile " + pTileIndex + " of " + tileCount);
		tile = pTileIndex;
	}

	public int l_() { return tile; }
}
