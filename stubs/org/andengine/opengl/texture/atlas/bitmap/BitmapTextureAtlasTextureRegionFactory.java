// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory, not the real library: its asset base path.
package org.andengine.opengl.texture.atlas.bitmap;

public final class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	private BitmapTextureAtlasTextureRegionFactory() {
	}

	public static String getAssetBasePath() {
		return sAssetBasePath;
	}

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}
}
