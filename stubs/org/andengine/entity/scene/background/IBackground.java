// Stand-in for AndEngine's IBackground, not the real library: backgrounds are only drawn.
package org.andengine.entity.scene.background;

public interface IBackground {
}
