// Stand-in for AndEngine's MoveModifier, not the real library.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Places the item between both points at EntityModifier's eased percentage, where 0.5 gives the
 * midpoint.
 */
public class MoveModifier extends EntityModifier {
	private final float mFromX;
	private final float mFromY;
	private final float mToX;
	private final float mToY;

	public MoveModifier(float pDuration, float pFromX, float pFromY, float pToX, float pToY, IEaseFunction pEaseFunction) {
		this(pDuration, pFromX, pFromY, pToX, pToY, null, pEaseFunction);
	}

	public MoveModifier(float pDuration, float pFromX, float pFromY, float pToX, float pToY, IEntityModifierListener pListener, IEaseFunction pEaseFunction) {
		super(pDuration, pListener, pEaseFunction);
		mFromX = pFromX;
		mFromY = pFromY;
		mToX = pToX;
		mToY = pToY;
	}

	@Override
	protected void onSetValue(IEntity pItem, float pPercentage) {
		pItem.setPosition(mFromX + (mToX - mFromX) * pPercentage, mFromY + (mToY - mFromY) * pPercentage);
	}
}
