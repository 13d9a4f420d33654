// Stand-in for AndEngine's Scene, not the real library: its background is not drawn; a touch goes to
// the touch area under it, or to the area that a bound touch went down on.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.IBackground;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final List<ButtonSprite> mTouchAreas = new ArrayList<>();
	private boolean mOnActionDownBindingEnabled;
	private boolean mOnActionMoveBindingEnabled;
	private ButtonSprite mBoundTouchArea;

	public Scene() {
		super(0, 0);
	}

	public void setBackground(IBackground pBackground) {
		// Backgrounds are only drawn, and nothing is drawn here.
	}

	public void registerTouchArea(ButtonSprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
		mOnActionDownBindingEnabled = pEnabled;
	}

	public void setTouchAreaBindingOnActionMoveEnabled(boolean pEnabled) {
		mOnActionMoveBindingEnabled = pEnabled;
	}

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		int action = pSceneTouchEvent.getAction();
		ButtonSprite touchArea = action == TouchEvent.ACTION_DOWN ? null : mBoundTouchArea;
		for (int i = mTouchAreas.size() - 1; touchArea == null && i >= 0; i--) {
			if (mTouchAreas.get(i).contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
				touchArea = mTouchAreas.get(i);
			}
		}
		if (action == TouchEvent.ACTION_UP || action == TouchEvent.ACTION_CANCEL) {
			mBoundTouchArea = null;
		}
		if (touchArea == null) {
			return false;
		}
		boolean handled = touchArea.onAreaTouched(pSceneTouchEvent,
				pSceneTouchEvent.getX() - touchArea.getX() + touchArea.getWidth() / 2,
				pSceneTouchEvent.getY() - touchArea.getY() + touchArea.getHeight() / 2);
		if (handled && (action == TouchEvent.ACTION_DOWN && mOnActionDownBindingEnabled
				|| action == TouchEvent.ACTION_MOVE && mOnActionMoveBindingEnabled)) {
			mBoundTouchArea = touchArea;
		}
		return handled;
	}
}
