// Stand-in for the ad service's InterstitialAd: no network; loading makes a blank placeholder ad
// ready, and showing it uses it up and reports it closed.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

	private AdListener listener = new AdListener() {
	};
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (loaded) {
			loaded = false;
			listener.onAdClosed();
		}
	}
}
