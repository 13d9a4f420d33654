// Stand-in for AndEngine's IFont, not the real library.
package org.andengine.opengl.font;

public interface IFont {
	void load();
}
