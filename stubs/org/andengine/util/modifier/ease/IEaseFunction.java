// Stand-in for AndEngine's IEaseFunction, not the real library: the share of a change done after
// pSecondsElapsed of pDuration.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	float getPercentage(float pSecondsElapsed, float pDuration);
}
