// Stand-in for AndEngine's Background, not the real library: a plain colour, which is not drawn here.
package org.andengine.entity.scene.background;

public class Background implements IBackground {
	public Background(float pRed, float pGreen, float pBlue) {
	}
}
