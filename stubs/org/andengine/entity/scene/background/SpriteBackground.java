// Stand-in for AndEngine's SpriteBackground, not the real library: a sprite, which is not drawn here.
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

public class SpriteBackground implements IBackground {
	public SpriteBackground(Sprite pSprite) {
	}
}
