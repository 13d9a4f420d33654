// Stand-in for AndEngine's BitmapTextureAtlas, not the real library: there is no GPU, so nothing is
// uploaded when it loads.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;

public class BitmapTextureAtlas implements ITexture {
	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
	}

	public void addTextureAtlasSource(AssetBitmapTextureAtlasSource pTextureAtlasSource, int pTextureX, int pTextureY) {
	}

	@Override
	public void load() {
	}
}
