// Stand-in for AndEngine's RotationModifier, not the real library: turns at an even pace.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class RotationModifier extends EntityModifier {
	private final float mFromRotation;
	private final float mToRotation;

	public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
		super(pDuration, null, (pSecondsElapsed, pDurationSeconds) -> pSecondsElapsed / pDurationSeconds);
		mFromRotation = pFromRotation;
		mToRotation = pToRotation;
	}

	@Override
	protected void onSetValue(IEntity pItem, float pPercentage) {
		pItem.setRotation(mFromRotation + (mToRotation - mFromRotation) * pPercentage);
	}
}
