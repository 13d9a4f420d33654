// Stand-in for AndEngine's MathUtils, not the real library.
package org.andengine.util.math;

import java.util.Random;

public final class MathUtils {
	public static final Random RANDOM = new Random(System.nanoTime());

	private MathUtils() {
	}

	// Both ends included.
	public static int random(int pMin, int pMax) {
		return pMin + RANDOM.nextInt(pMax - pMin + 1);
	}
}
