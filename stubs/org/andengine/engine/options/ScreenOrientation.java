// Stand-in for AndEngine's ScreenOrientation, not the real library: the manifest fixes the orientation.
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
