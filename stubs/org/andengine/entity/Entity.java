// Stand-in for AndEngine's Entity, not the real library: position (its centre), scale, rotation,
// visibility, children and entity modifiers, updated by the engine each frame; nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {
	private float mX;
	private float mY;
	protected float mScale = 1;
	private float mRotation;
	private boolean mVisible = true;
	private final float[] mColor = {1, 1, 1};
	private final List<IEntity> mChildren = new ArrayList<>();
	private final List<IEntityModifier> mEntityModifiers = new ArrayList<>();

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	@Override
	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getScaleX() {
		return mScale;
	}

	public void setScale(float pScale) {
		mScale = pScale;
	}

	@Override
	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		mColor[0] = pRed;
		mColor[1] = pGreen;
		mColor[2] = pBlue;
	}

	public void attachChild(IEntity pEntity) {
		mChildren.add(pEntity);
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public IEntity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public int getEntityModifierCount() {
		return mEntityModifiers.size();
	}

	// A modifier registered during this update starts with the next one; finished ones leave.
	@Override
	public void onUpdate(float pSecondsElapsed) {
		for (IEntityModifier entityModifier : new ArrayList<>(mEntityModifiers)) {
			entityModifier.onUpdate(pSecondsElapsed, this);
			if (entityModifier.isFinished()) {
				mEntityModifiers.remove(entityModifier);
			}
		}
		for (IEntity child : new ArrayList<>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
