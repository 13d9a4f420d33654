// Stand-in for AndEngine's AssetBitmapTextureAtlasSource, not the real library: an asset image and its size.
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class AssetBitmapTextureAtlasSource {
	private final int mTextureWidth;
	private final int mTextureHeight;

	private AssetBitmapTextureAtlasSource(int pTextureWidth, int pTextureHeight) {
		mTextureWidth = pTextureWidth;
		mTextureHeight = pTextureHeight;
	}

	public static AssetBitmapTextureAtlasSource create(AssetManager pAssetManager, String pAssetPath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pAssetManager.open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// Only the size is kept, unlike AndEngine's source, which also keeps the asset path so the
		// pixels can be loaded later.
		return new AssetBitmapTextureAtlasSource(options.outWidth, options.outHeight);
	}

	public int getTextureWidth() {
		return mTextureWidth;
	}

	public int getTextureHeight() {
		return mTextureHeight;
	}
}
