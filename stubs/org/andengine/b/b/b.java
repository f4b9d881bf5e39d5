// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.b.b;

/** Stands in for the engine's update handler: called each step with the game time that passed. */
public interface b
{
	void a(float pSecondsElapsed);
}
