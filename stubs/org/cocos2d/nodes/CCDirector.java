/* Stand-in for the cocos2d-android engine's director (engine and renderer, served by no registry): draws nothing, keeps what the game's calls set. */
package org.cocos2d.nodes;

import android.app.Activity;

import java.util.ArrayList;

import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static final CCDirector director = new CCDirector();
	/** The GL view made last; its activity is the director's. */
	public CCGLSurfaceView view;
	public CCGLSurfaceView attachedView;
	public CCScene runningScene;
	/** Scenes in the engine's order: runWithScene pushes, replaceScene swaps the top one. */
	public final ArrayList<CCScene> sceneStack = new ArrayList<CCScene>();
	public boolean paused, ended, displayFPS;
	public CGSize screenSize;
	public int deviceOrientation;
	public float animationInterval;

	public static CCDirector sharedDirector() {
		return director;
	}

	public Activity getActivity() {
		return (Activity) view.getContext();
	}

	/** The size that the game gave the GL view. */
	public CGSize winSize() {
		return CGSize.make(view.getLayoutParams().width, view.getLayoutParams().height);
	}

	public void setScreenSize(float width, float height) {
		screenSize = CGSize.make(width, height);
	}

	public void attachInView(CCGLSurfaceView glView) {
		attachedView = glView;
	}

	public void setDeviceOrientation(int orientation) {
		deviceOrientation = orientation;
	}

	public void setAnimationInterval(float interval) {
		animationInterval = interval;
	}

	public void setDisplayFPS(boolean display) {
		displayFPS = display;
	}

	public void runWithScene(CCScene scene) {
		sceneStack.add(scene);
		runningScene = scene;
		ended = false;
	}

	public void replaceScene(CCScene scene) {
		sceneStack.set(sceneStack.size() - 1, scene);
		runningScene = scene;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public void end() {
		sceneStack.clear();
		runningScene = null;
		ended = true;
	}
}
