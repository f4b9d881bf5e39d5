// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.c.d;

/** Stands in for the engine's touch area: an entity that a touch inside its bounds is handed to. */
public interface d
{
	boolean a(org.andengine.d.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
