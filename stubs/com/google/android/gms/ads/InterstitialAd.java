// Stand-in for Google Mobile Ads' InterstitialAd, not the real library: no network and no ad; a load
// counts as done at once, and a show is logged and uses the loaded ad up.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private static final String TAG = "InterstitialAd";
	private String mAdUnitId;
	private boolean mLoaded;

	public InterstitialAd(Context pContext) {
	}

	public void setAdUnitId(String pAdUnitId) {
		mAdUnitId = pAdUnitId;
	}

	public void loadAd(AdRequest pAdRequest) {
		Log.i(TAG, "loadAd " + mAdUnitId);
		mLoaded = true;
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		Log.i(TAG, "show " + mAdUnitId);
		mLoaded = false;
	}
}
