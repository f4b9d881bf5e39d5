// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.opengl.a;

/** Stands in for the engine's font: the typeface read from its asset; draws nothing. */
public class a_2
{
	public final android.graphics.Typeface a;

	a_2(android.graphics.Typeface pTypeface)
	{
		a = pTypeface;
	}

	/** Loads the font. */
	public void d()
	{
	}
}
