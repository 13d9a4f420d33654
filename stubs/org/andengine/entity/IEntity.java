// Stand-in for AndEngine's IEntity, not the real library: what the scene and the modifiers call.
package org.andengine.entity;

public interface IEntity {
	void setPosition(float pX, float pY);

	void setRotation(float pRotation);

	void onUpdate(float pSecondsElapsed);
}
