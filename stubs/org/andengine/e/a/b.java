// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.e.a;

/** Stands in for the engine's game activity; the game's activity makes the engine itself. */
public abstract class b extends android.app.Activity
{
}
