// Stand-in for AndEngine's ITimerCallback, not the real library.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
