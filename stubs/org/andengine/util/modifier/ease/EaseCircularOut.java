// Stand-in for AndEngine's EaseCircularOut, not the real library: slows down along a quarter circle.
package org.andengine.util.modifier.ease;

public class EaseCircularOut implements IEaseFunction {
	private static final EaseCircularOut INSTANCE = new EaseCircularOut();

	public static EaseCircularOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		float percentage = pSecondsElapsed / pDuration - 1;
		return (float) Math.sqrt(1 - percentage * percentage);
	}
}
