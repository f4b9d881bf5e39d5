// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.opengl.c;

/** Stands in for the engine's texture. Nothing is drawn, so nothing is uploaded. */
public interface a_2
{
}
