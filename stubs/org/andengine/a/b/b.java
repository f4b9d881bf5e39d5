// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.a.b;

import java.io.IOException;

/** Stands in for the engine's music factory: it opens the music's asset, so a missing one fails. */
public class b
{
	private static String basePath = "";

	public static void a(String pBasePath) { basePath = pBasePath; }

	public static a_2 a(org.andengine.b.a_2 pMusicManager, android.content.Context pContext, String pAssetPath) throws IOException
	{
		pContext.getAssets().open(basePath + pAssetPath).close();
		return new a_2();
	}
}
