// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.f.a.a;

/** Stands in for the engine's horizontal alignment. */
public enum a
{
	RIGHT,
}
