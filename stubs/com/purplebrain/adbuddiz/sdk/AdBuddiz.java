// Stand-in for the AdBuddiz SDK, not the real library: no network and no ad; each call is logged.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.util.Log;

public final class AdBuddiz {
	private static final String TAG = "AdBuddiz";
	private static String sPublisherKey;

	private AdBuddiz() {
	}

	public static void setPublisherKey(String pPublisherKey) {
		sPublisherKey = pPublisherKey;
	}

	public static void cacheAds(Activity pActivity) {
		Log.i(TAG, "cacheAds " + sPublisherKey);
	}

	public static void showAd(Activity pActivity) {
		Log.i(TAG, "showAd " + sPublisherKey);
	}
}
