// Stand-in for AndEngine's TexturePackLoader, not the real library: reads TexturePacker's XML, a
// texture element naming the image and its size and a textureregion element for each region.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class TexturePackLoader {
	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(TextureManager pTextureManager, String pAssetBasePath) {
		mTextureManager = pTextureManager;
		mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(AssetManager pAssetManager, String pAssetPath) throws IOException, TexturePackParseException {
		Element texture;
		try (InputStream in = pAssetManager.open(mAssetBasePath + pAssetPath)) {
			texture = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("texture").item(0);
		} catch (ParserConfigurationException | SAXException e) {
			throw new TexturePackParseException(e);
		}
		// The texture options here are always bilinear with premultiplied alpha, whereas
		// AndEngine's loader reads the filters, wrapping and premultiplied alpha from the texture
		// element's attributes.
		BitmapTextureAtlas bitmapTextureAtlas = new BitmapTextureAtlas(mTextureManager, Integer.parseInt(texture.getAttribute("width")),
				Integer.parseInt(texture.getAttribute("height")), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		bitmapTextureAtlas.addTextureAtlasSource(AssetBitmapTextureAtlasSource.create(pAssetManager, mAssetBasePath + texture.getAttribute("file")), 0, 0);
		TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary(bitmapTextureAtlas);
		NodeList regions = texture.getElementsByTagName("textureregion");
		for (int i = 0; i < regions.getLength(); i++) {
			Element region = (Element) regions.item(i);
			// Only a region's id and rectangle are read; AndEngine's loader also reads its source
			// name, rotation and trimming.
			library.put(Integer.parseInt(region.getAttribute("id")), new int[] {Integer.parseInt(region.getAttribute("x")), Integer.parseInt(region.getAttribute("y")),
					Integer.parseInt(region.getAttribute("width")), Integer.parseInt(region.getAttribute("height"))});
		}
		return new TexturePack(bitmapTextureAtlas, library);
	}
}
