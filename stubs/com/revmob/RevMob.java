/* Stand-in for the RevMob ad service: shows no ad, keeps whether one was shown. */
package com.revmob;

import android.app.Activity;

public class RevMob {
	public static boolean fullscreenShown;

	public static RevMob start(Activity activity, String appId) {
		return new RevMob();
	}

	public void showFullscreen(Activity activity) {
		fullscreenShown = true;
	}
}
