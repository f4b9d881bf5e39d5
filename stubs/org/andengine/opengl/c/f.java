// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.opengl.c;

/** Stands in for the engine's texture options; nothing is drawn, so they change nothing. */
public class f
{
	/**
	 * Both are identical empty objects, unlike AndEngine's options, which set filtering.
	 */
	public static final f b = new f();
	public static final f f = new f();
}
