/*
 * Sets up a full-screen window that keeps the screen on and hosts a cocos2d GL surface view. It
 * also ties the shared CCDirector's pause and resume to the activity lifecycle. The view is added
 * with a centered 3:2 layout, and only then is the director attached to it and configured.
 * createLayoutParams picks the largest 3:2 rectangle that fits the display.
 */
package id.Torrato.TarungNinja2016;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout.LayoutParams;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGSize;

public class BaseActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before any content view is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		CCGLSurfaceView mGLSurfaceView = new CCGLSurfaceView(this);

		CCDirector.sharedDirector().getActivity()
				.setContentView(mGLSurfaceView, createLayoutParams());
		CGSize winSize = CCDirector.sharedDirector().winSize();
		CCDirector.sharedDirector().setScreenSize(winSize.width, winSize.height);
		// Attaching only after setContentView means the surface view is already in the window when
		// the director binds to it.
		CCDirector.sharedDirector().attachInView(mGLSurfaceView);		
		CCDirector.sharedDirector().setDeviceOrientation(2);
		// An interval of 1/60 s targets 60 frames per second.
		CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
		CCDirector.sharedDirector().setDisplayFPS(false);
		CCTexture2D.setDefaultAlphaPixelFormat(Bitmap.Config.ARGB_8888);
	}

	/** Centered 3:2 view that fits inside the display. */
	private LayoutParams createLayoutParams() {
		DisplayMetrics metrics = new DisplayMetrics();
		CCDirector.sharedDirector().getActivity().getWindowManager()
				.getDefaultDisplay().getMetrics(metrics);
		float actual_ratio = (float) metrics.widthPixels / metrics.heightPixels;
		int width, height;
		// Narrower than 3:2 keeps the full width, otherwise the full height. For 1280x1024 (ratio
		// 1.25) this gives 1280 by round(853.33) = 853, and for 1920x1080 (ratio 1.78) it gives
		// 1620 by 1080.
		if (actual_ratio < 3f / 2) {
			width = metrics.widthPixels;
			height = Math.round(width / (3.0f / 2));
		} else {
			height = metrics.heightPixels;
			width = Math.round(height * (3.0f / 2));
		}
		LayoutParams params = new LayoutParams(width, height);
		params.gravity = Gravity.CENTER;
		return params;
	}
	
	@Override
	protected void onResume() {
		// The director resumes before super.onResume and pauses before super.onPause, so rendering
		// stops as soon as the activity leaves the foreground.
		CCDirector.sharedDirector().resume();
		super.onResume();
	}

	@Override
	protected void onPause() {
		CCDirector.sharedDirector().pause();
		super.onPause();
	}	
}
