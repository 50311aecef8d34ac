/* Stand-in for the Facebook sign-in and sharing client that Nextpeer carries: signs in at once with the permissions asked for, keeps the last dialog's action and parameters and answers it with a new post id. */
package com.nextpeer.android.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

public class Facebook {
	public interface DialogListener {
		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}

	private final String appId;
	private int posts;
	public String dialogAction;
	public Bundle dialogParameters;

	public Facebook(String appId) {
		this.appId = appId;
	}

	public void authorize(Activity activity, String[] permissions, DialogListener listener) {
		Bundle values = new Bundle();
		values.putString("permissions", TextUtils.join(",", permissions));
		listener.onComplete(values);
	}

	public void dialog(Context context, String action, Bundle parameters, DialogListener listener) {
		dialogAction = action;
		dialogParameters = parameters;
		Bundle values = new Bundle();
		values.putString("post_id", appId + "_" + ++posts);
		listener.onComplete(values);
	}
}
