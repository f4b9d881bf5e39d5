package org.andengine.opengl.c;

/** Stands in for the engine's texture. Nothing is drawn, so nothing is uploaded. */
public interface a_2
{
}
