// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.opengl.d;

/** Stands in for the engine's vertex buffer object manager; nothing is drawn, so it holds nothing. */
public class e
{
}
