// Stand-in for AndEngine's EngineOptions, not the real library: it keeps the camera; the touch, audio
// and render settings have nothing to drive here.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
	private final Camera mCamera;

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, RatioResolutionPolicy pResolutionPolicy, Camera pCamera) {
		mCamera = pCamera;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public TouchOptions getTouchOptions() {
		return new TouchOptions();
	}

	public AudioOptions getAudioOptions() {
		return new AudioOptions();
	}

	public RenderOptions getRenderOptions() {
		return new RenderOptions();
	}

	public static class TouchOptions {
		public TouchOptions setNeedsMultiTouch(boolean pNeedsMultiTouch) {
			return this;
		}
	}

	public static class AudioOptions {
		public AudioOptions setNeedsSound(boolean pNeedsSound) {
			return this;
		}

		public AudioOptions setNeedsMusic(boolean pNeedsMusic) {
			return this;
		}
	}

	public static class RenderOptions {
		public RenderOptions setDithering(boolean pDithering) {
			return this;
		}
	}
}
