// Stand-in for AndEngine's ITexture, not the real library.
package org.andengine.opengl.texture;

public interface ITexture {
	void load();
}
