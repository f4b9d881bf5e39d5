package org.andengine.opengl.c.a.b.a.b;

/** Stands in for the engine's texture atlas builder exception. */
public class a extends Exception
{
}
