// Stand-in for AndEngine's TextureOptions, not the real library: filtering is only drawn.
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
