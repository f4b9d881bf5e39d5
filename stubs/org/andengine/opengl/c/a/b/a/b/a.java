// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.opengl.c.a.b.a.b;

/** Stands in for the engine's texture atlas builder exception. */
public class a extends Exception
{
}
