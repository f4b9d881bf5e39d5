// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.a.c;

/** Stands in for the engine's sound: it keeps whether it was played; plays nothing. */
public class a_2
{
	public boolean a;

	public void d() { a = true; }
}
