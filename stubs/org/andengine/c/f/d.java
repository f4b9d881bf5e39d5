// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.c.f;

/** Stands in for the engine's sprite, an entity the size of its texture region; draws nothing. */
public class d extends org.andengine.c.a_2 implements org.andengine.c.d.d
{
	public d(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		super(pX, pY, pTextureRegion.a, pTextureRegion.b);
	}

	public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		return false;
	}
}
