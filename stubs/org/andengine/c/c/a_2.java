// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.c.c;

/** Stands in for the engine's line, an entity at its midpoint; draws nothing. */
public class a_2 extends org.andengine.c.b_2
{
	public a_2(float pX1, float pY1, float pX2, float pY2, org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		super((pX1 + pX2) / 2, (pY1 + pY2) / 2);
	}
}
