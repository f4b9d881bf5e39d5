// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.f.d;

/** Stands in for the engine's debug log. */
public class a
{
	public static void a(Throwable pThrowable)
	{
		android.util.Log.e("AndEngine", "", pThrowable);
	}
}
