// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.a.b;

/** Stands in for the engine's music: it keeps whether it plays, loops and its volume; plays nothing. */
public class a_2
{
	private boolean playing, looping;
	private float volume = 1;

	public void a(boolean pLooping) { looping = pLooping; }
	public void a(float pVolume) { volume = pVolume; }
	public void d() { playing = true; }
	public void e() { playing = false; }
	public void f() { playing = false; }
	public boolean i() { return playing; }
}
