// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.opengl.a;

/** Stands in for the engine's font factory: it reads the font asset into a typeface. */
public class b
{
	private static String basePath = "";

	public static void a(String pBasePath) { basePath = pBasePath; }

	public static a_2 a(org.andengine.b.a_2 pFontManager, org.andengine.opengl.c.a_2 pTexture, android.content.res.AssetManager pAssets, String pAssetPath, float pSize, boolean pAntiAlias, int pColor)
	{
		// Size, anti-aliasing and colour go unused, unlike in AndEngine.
		return new a_2(android.graphics.Typeface.createFromAsset(pAssets, basePath + pAssetPath));
	}
}
