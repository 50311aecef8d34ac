/* Stand-in for the cocos2d-android engine's GL view: renders nothing; the last one made gives the director its activity. */
package org.cocos2d.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;

import org.cocos2d.nodes.CCDirector;

public class CCGLSurfaceView extends GLSurfaceView {
	public CCGLSurfaceView(Context context) {
		super(context);
		CCDirector.sharedDirector().view = this;
	}
}
