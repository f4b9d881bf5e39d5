// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.a.c;

import java.io.IOException;

/** Stands in for the engine's sound factory: it opens the sound's asset, so a missing one fails. */
public class b
{
	private static String basePath = "";

	public static void a(String pBasePath) { basePath = pBasePath; }

	public static a_2 a(org.andengine.b.a_2 pSoundManager, android.content.Context pContext, String pAssetPath) throws IOException
	{
		pContext.getAssets().open(basePath + pAssetPath).close();
		return new a_2();
	}
}
