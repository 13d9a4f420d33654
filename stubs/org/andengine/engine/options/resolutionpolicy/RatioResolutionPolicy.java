// Stand-in for AndEngine's RatioResolutionPolicy, not the real library: the plain content view fills
// the window.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(float pRatioWidth, float pRatioHeight) {
	}
}
