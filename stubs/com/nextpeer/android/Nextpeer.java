/* Stand-in for the Nextpeer tournament service (a game server with sign-in): keeps the game's listener, through which the service's events reach the game, and what the game reported. */
package com.nextpeer.android;

import android.content.Context;

public class Nextpeer {
	public static NextpeerListener listener;
	public static boolean started, forfeitReported;

	public static void initialize(Context context, String appId, NextpeerListener nextpeerListener) {
		listener = nextpeerListener;
	}

	public static void onStart() {
		started = true;
	}

	public static void reportForfeitForCurrentTournament() {
		forfeitReported = true;
	}
}
