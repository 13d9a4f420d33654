// Stand-in for AndEngine's TexturePackTextureRegionLibrary, not the real library: the regions of a
// texture pack by id.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;
import java.util.Map;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class TexturePackTextureRegionLibrary {
	private final ITexture mTexture;
	private final Map<Integer, int[]> mRegions = new HashMap<>();

	public TexturePackTextureRegionLibrary(ITexture pTexture) {
		mTexture = pTexture;
	}

	void put(int pID, int[] pXYWidthHeight) {
		mRegions.put(pID, pXYWidthHeight);
	}

	// The region with that id, cut into pColumns x pRows tiles.
	public ITiledTextureRegion get(int pID, int pColumns, int pRows) {
		int[] region = mRegions.get(pID);
		return new TiledTextureRegion(mTexture, region[0], region[1], region[2], region[3], pColumns, pRows);
	}
}
