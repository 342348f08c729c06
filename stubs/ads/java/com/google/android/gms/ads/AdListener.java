// Stand-in for the ad service's AdListener: no ads are fetched here.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
