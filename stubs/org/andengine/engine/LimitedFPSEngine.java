// Stand-in for AndEngine's LimitedFPSEngine, not the real library: the Engine's frame loop at a fixed rate.
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

public class LimitedFPSEngine extends Engine {
	public LimitedFPSEngine(EngineOptions pEngineOptions, int pFramesPerSecond) {
		super(pEngineOptions);
		mFrameLengthMilliseconds = 1000 / pFramesPerSecond;
	}
}
