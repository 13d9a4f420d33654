// Stand-in for AndEngine's FontManager, not the real library: fonts are only drawn.
package org.andengine.opengl.font;

public class FontManager {
}
