package org.andengine.opengl.d;

/** Stands in for the engine's vertex buffer object manager; nothing is drawn, so it holds nothing. */
public class e
{
}
