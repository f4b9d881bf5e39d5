package org.andengine.f.a.a;

/** Stands in for the engine's horizontal alignment. */
public enum a
{
	RIGHT,
}
