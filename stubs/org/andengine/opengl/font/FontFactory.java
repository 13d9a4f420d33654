// Stand-in for AndEngine's FontFactory, not the real library: the font is read from its asset, and
// its texture loaded; no glyphs are drawn.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public final class FontFactory {
	private FontFactory() {
	}

	public static IFont createFromAsset(FontManager pFontManager, ITexture pTexture, AssetManager pAssetManager, String pAssetPath, float pSize, boolean pAntiAlias, int pColor) {
		Typeface.createFromAsset(pAssetManager, pAssetPath);
		return pTexture::load;
	}
}
