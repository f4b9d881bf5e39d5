// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.opengl.c.a.a;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.andengine.opengl.c.c.f;

/** Stands in for the engine's texture region factory: a region's size is read from its image asset. */
public class b
{
	private static String basePath = "";

	public static void a(String pBasePath) { basePath = pBasePath; }

	public static org.andengine.opengl.c.c.b a(c pAtlas, Context pContext, String pAssetPath)
	{
		return a(pContext, pAssetPath, 1, 1);
	}

	public static f a(c pAtlas, Context pContext, String pAssetPath, int pColumns, int pRows)
	{
		return a(pContext, pAssetPath, pColumns, pRows);
	}

	public static org.andengine.opengl.c.c.b a(a_2 pAtlas, Context pContext, String pAssetPath, int pX, int pY)
	{
		return a(pContext, pAssetPath, 1, 1);
	}

	public static f a(a_2 pAtlas, Context pContext, String pAssetPath, int pX, int pY, int pColumns, int pRows)
	{
		return a(pContext, pAssetPath, pColumns, pRows);
	}

	private static f a(Context pContext, String pAssetPath, int pColumns, int pRows)
	{
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(basePath + pAssetPath))
		{
			BitmapFactory.decodeStream(in, null, bounds);
		}
		catch (IOException e)
		{
			// AndEngine's asset source only logs a missing image and goes on; here it throws.
			throw new IllegalArgumentException("Missing image " + basePath + pAssetPath, e);
		}
		return new f(bounds.outWidth / pColumns, bounds.outHeight / pRows, pColumns * pRows);
	}
}
