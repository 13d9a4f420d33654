// Stand-in for AndEngine's TextureManager, not the real library: there is no GPU to load textures on.
package org.andengine.opengl.texture;

public class TextureManager {
}
