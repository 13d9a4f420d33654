package androidstudio.pl.victoriaslots;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the game on Robolectric, the Android host here, which runs only under JUnit: so this is run by
 * name (see README), not with the tests. It lets the splash pass, then taps the buttons named in
 * -Dtaps (spin, bet; back presses back) and prints what the shown scene holds after each step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h450dp-land")
public class VictoriaSlotsLauncher {
	private VictoriaSlots activity;

	@Test
	public void start() {
		activity = Robolectric.buildActivity(VictoriaSlots.class).setup().get();
		idle(2100);
		print("started");
		for (String tap : System.getProperty("taps", "").split("[ ,]+")) {
			if (tap.equals("back")) {
				activity.onBackPressed();
				System.out.println("back: the activity is finishing: " + activity.isFinishing());
			} else if (!tap.isEmpty()) {
				// The buttons' centres in camera coordinates; the camera is 800x450 with y up.
				float x = tap.equals("spin") ? 670 : 730, y = tap.equals("spin") ? 40 : 180;
				View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
				view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 450 - y, 0));
				view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 450 - y, 0));
				idle(1500);
				print(tap);
			}
		}
	}

	private void idle(long milliseconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
	}

	private void print(String step) {
		Scene scene = activity.getEngine().getScene();
		String[] rows = {"", "", ""};
		for (int fruit = 2; fruit < 11; fruit++) {
			Entity reel = (Entity) scene.getChildByIndex(fruit);
			rows[Math.round((375 - reel.getY()) / 150)] += " " + ((TiledSprite) reel).getCurrentTileIndex();
		}
		String lines = "";
		for (int line = 11; line < 16; line++) {
			lines += ((Entity) scene.getChildByIndex(line)).isVisible() ? " line" + (line - 10) : "";
		}
		System.out.printf("%s: score and last win %s, bet %s%nreels' tiles, top row first:%n%s%n%s%n%s%nlines shown:%s%n", step,
				((Text) scene.getChildByIndex(0)).getText().toString().replace(" \n", " "), ((Text) scene.getChildByIndex(1)).getText(), rows[0], rows[1], rows[2], lines);
	}
}
