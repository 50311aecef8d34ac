/* Stand-in for the Facebook client's service error. */
package com.nextpeer.android.facebook.android;

public class FacebookError extends RuntimeException {
}
