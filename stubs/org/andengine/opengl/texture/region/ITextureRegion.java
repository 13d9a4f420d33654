// Stand-in for AndEngine's ITextureRegion, not the real library.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
