/* Stand-in for the Facebook client's dialog error. */
package com.nextpeer.android.facebook.android;

public class DialogError extends Throwable {
}
