/* Stand-in for the AppLovin ad SDK: keeps whether it was initialised. */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
	public static boolean initialized;

	public static void initializeSdk(Context context) {
		initialized = true;
	}
}
