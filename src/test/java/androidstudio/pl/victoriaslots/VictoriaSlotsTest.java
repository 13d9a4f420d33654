/*
 * Drives the slot game on Robolectric and checks what the shown scene holds. Each test seeds
 * MathUtils.RANDOM, builds the activity, and lets 2100 ms pass on the main Looper for the splash.
 * It then taps buttons through touch and reads scene children by index, so the constants below
 * must match the order the game attaches them in. Vibration comes from Robolectric's shadow, and
 * ad calls from the log tags of the ad stubs.
 */
package androidstudio.pl.victoriaslots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.util.math.MathUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h450dp-land")
public class VictoriaSlotsTest {
	// Children of the game scene: score and bet texts, fruit1..fruit9, line1..line5, bet and spin buttons.
	private static final int SCORE = 0, BET = 1, FRUIT1 = 2, LINE1 = 11, BET_BUTTON = 16;
	// checkFruits' rows and diagonals as fruit numbers less one, and the line each one shows.
	private static final int[][] PAY_LINES = {{0, 3, 6}, {1, 4, 7}, {2, 5, 8}, {0, 4, 8}, {2, 4, 6}};
	/**
	 * Maps each PAY_LINES entry to its line entity's offset from LINE1: the top row {0, 3, 6}
	 * shows line3 (LINE1 + 2), and the diagonal {0, 4, 8} shows line5.
	 */
	private static final int[] SHOWN_LINE = {2, 1, 0, 4, 3};
	/**
	 * Indexed by tile 0..5; a win is the bet of 10 times this, so three tile-0 fruits pay 400.
	 */
	private static final int[] MULTIPLIER = {40, 5, 5, 10, 15, 3};

	private VictoriaSlots activity;

	@Before
	public void launch() {
		// Seeded before the activity is built, so every draw the game makes from it repeats from
		// run to run.
		MathUtils.RANDOM.setSeed(7);
		activity = Robolectric.buildActivity(VictoriaSlots.class).setup().get();
	}

	private void idle(long milliseconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
	}

	private Entity child(int index) {
		return (Entity) activity.getEngine().getScene().getChildByIndex(index);
	}

	private int tile(int fruit) {
		return ((TiledSprite) child(FRUIT1 + fruit)).getCurrentTileIndex();
	}

	private CharSequence text(int index) {
		return ((Text) child(index)).getText();
	}

	// A touch on the content view at camera point x, y (y up from the bottom of the 800x450 camera).
	private void touch(int action, float x, float y) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// Maps a camera point to view pixels, scaling x by width/800 and flipping y: on a
		// 450-pixel view, camera y 40 becomes pixel 410. Engine.onTouch undoes this.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * view.getWidth() / 800, view.getHeight() * (1 - y / 450), 0));
	}

	private void tapSpin() {
		touch(MotionEvent.ACTION_DOWN, 670, 40);
		touch(MotionEvent.ACTION_UP, 670, 40);
	}

	private long vibrated() {
		// The shadow gives the length of the last vibration asked for.
		return shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
	}

	@Test
	public void launchShowsTheSplashThenTheGame() {
		assertEquals(0, activity.getEngine().getScene().getChildCount());
		idle(2100);
		// The starting balance is 1000 and the last win is 0, each in six digits.
		assertEquals("001000 \n000000", text(SCORE));
		assertEquals("010", text(BET));
		for (int fruit = 0; fruit < 9; fruit++) {
			assertTrue(tile(fruit) >= 0 && tile(fruit) <= 5);
		}
		// The single log is the interstitial's loadAd at launch.
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		assertEquals("cacheAds YOUR_ADBUDDIZ_PUBLISHER_KEY", ShadowLog.getLogsForTag("AdBuddiz").get(0).msg);
	}

	@Test
	public void spinTakesTheBetAndLandsTheReelsOnTheRows() {
		idle(2100);
		touch(MotionEvent.ACTION_DOWN, 670, 40);
		// Child 17 is the spin button, scaled to 0.7 while it is held down.
		assertEquals(0.7f, child(BET_BUTTON + 1).getScaleX(), 0);
		touch(MotionEvent.ACTION_UP, 670, 40);
		assertEquals(1f, child(BET_BUTTON + 1).getScaleX(), 0);
		assertEquals(50, vibrated());
		// The bet of 10 is taken on release, before the reels stop: 1000 - 10 = 990.
		assertEquals("000990 \n000000", text(SCORE));
		idle(1500);
		for (int fruit = 0; fruit < 9; fruit++) {
			// fruit / 3 picks the column x and fruit % 3 the row y; fruit 5, for example, rests at
			// 250, 75.
			assertEquals(new float[] {100, 250, 400}[fruit / 3], child(FRUIT1 + fruit).getX(), 0);
			assertEquals(new float[] {375, 225, 75}[fruit % 3], child(FRUIT1 + fruit).getY(), 0);
		}
	}

	@Test
	public void eachSpinPaysItsMatchingRowsAndDiagonals() {
		idle(2100);
		int score = 1000, lastWin = 0;
		Set<Integer> paidTiles = new HashSet<>();
		// Until every fruit has paid.
		for (int spin = 0; paidTiles.size() < 6; spin++) {
			// Fails rather than looping forever if some fruit never pays.
			assertTrue(spin < 1000);
			tapSpin();
			idle(1500);
			score -= 10;
			for (int line = 0; line < PAY_LINES.length; line++) {
				int[] fruits = PAY_LINES[line];
				// A line pays when its three tiles match. Each paying line adds to the score but
				// overwrites lastWin, so the text shows the last paying line's win.
				boolean pays = tile(fruits[0]) == tile(fruits[1]) && tile(fruits[1]) == tile(fruits[2]);
				if (pays) {
					lastWin = 10 * MULTIPLIER[tile(fruits[0])];
					score += lastWin;
					paidTiles.add(tile(fruits[0]));
				}
				// The line must also be hidden again on a spin where it does not pay.
				assertEquals(pays, child(LINE1 + SHOWN_LINE[line]).isVisible());
			}
			assertEquals(String.format("%06d \n%06d", score, lastWin), text(SCORE));
		}
		assertEquals(400, vibrated());
	}

	@Test
	public void aTapWhileTheReelsMoveOrBelowTheBetStartsNothing() {
		idle(2100);
		tapSpin();
		// The second tap comes 100 ms into the 1500 ms spin, so it must neither take a bet nor add
		// a modifier to the first reel.
		idle(100);
		tapSpin();
		assertEquals(990, activity.score);
		assertEquals(1, child(FRUIT1).getEntityModifierCount());
		// A balance below the bet.
		idle(1500);
		// Set directly below the bet of 10, so the tap must leave the reels still.
		activity.score = 5;
		tapSpin();
		assertEquals(5, activity.score);
		assertEquals(0, child(FRUIT1).getEntityModifierCount());
	}

	@Test
	public void betCyclesAndAsksForAnAd() {
		idle(2100);
		// Each press-down advances the bet 10, 20, 50, 100 and back to 10, shown in three digits.
		for (String bet : new String[] {"020", "050", "100", "010"}) {
			touch(MotionEvent.ACTION_DOWN, 730, 180);
			assertEquals(bet, text(BET));
			assertEquals(0.7f, child(BET_BUTTON).getScaleX(), 0);
			// Off the button: the touch stays bound to it.
			touch(MotionEvent.ACTION_UP, 400, 400);
			assertEquals(1f, child(BET_BUTTON).getScaleX(), 0);
		}
		// One cacheAds log at launch plus one log per bet tap.
		assertEquals(5, ShadowLog.getLogsForTag("AdBuddiz").size());
	}

	@Test
	public void backShowsTheLoadedInterstitialAndFinishes() {
		activity.onBackPressed();
		// The loadAd from launch, then the show; the stub counts an ad as loaded as soon as it is
		// asked for.
		assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
		assertEquals("show ca-app-pub-0000000000000000/0000000000", ShadowLog.getLogsForTag("InterstitialAd").get(1).msg);
		assertTrue(activity.isFinishing());
	}
}
