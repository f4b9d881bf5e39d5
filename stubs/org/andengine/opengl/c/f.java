package org.andengine.opengl.c;

/** Stands in for the engine's texture options; nothing is drawn, so they change nothing. */
public class f
{
	public static final f b = new f();
	public static final f f = new f();
}
