// Stand-in for AndEngine's TexturePackParseException, not the real library: a texture pack XML that
// can't be read.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception;

public class TexturePackParseException extends Exception {
	public TexturePackParseException(Throwable pCause) {
		super(pCause);
	}
}
