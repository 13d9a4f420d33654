// Stand-in for AndEngine's TiledTextureRegion, not the real library: a region cut into equal tiles.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	public TiledTextureRegion(ITexture pTexture, float pTextureX, float pTextureY, float pTextureWidth, float pTextureHeight, int pTileColumns, int pTileRows) {
		super(pTexture, pTextureX, pTextureY, pTextureWidth / pTileColumns, pTextureHeight / pTileRows, false);
	}
}
