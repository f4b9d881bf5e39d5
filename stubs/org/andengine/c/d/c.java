// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.c.d;

/** Stands in for the engine's scene touch listener. */
public interface c
{
	boolean a(e pScene, org.andengine.d.b.a_2 pSceneTouchEvent);
}
