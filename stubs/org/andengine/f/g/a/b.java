// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.f.g.a;

/** Stands in for one of the engine's ease functions; the stand-in's modifiers run linearly. */
public class b
{
	private static final b INSTANCE = new b();

	public static b a() { return INSTANCE; }
}
