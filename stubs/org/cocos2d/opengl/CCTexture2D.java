/* Stand-in for the cocos2d-android engine's texture: keeps the default pixel format only. */
package org.cocos2d.opengl;

import android.graphics.Bitmap;

public class CCTexture2D {
	public static Bitmap.Config defaultAlphaPixelFormat;

	public static void setDefaultAlphaPixelFormat(Bitmap.Config format) {
		defaultAlphaPixelFormat = format;
	}
}
