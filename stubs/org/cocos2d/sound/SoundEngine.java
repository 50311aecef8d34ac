/* Stand-in for the cocos2d-android engine's sound player: plays nothing; opens each raw sound that it is handed, so a missing one fails, and keeps what the calls set. */
package org.cocos2d.sound;

import android.content.Context;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class SoundEngine {
	private static final SoundEngine engine = new SoundEngine();
	public final Set<Integer> preloadedEffects = new HashSet<>();
	/** Raw resource ids; 0 for none. */
	public int lastEffect, backgroundSound;
	public boolean looping, soundPaused;
	public float soundVolume = 1, effectsVolume = 1;

	public static SoundEngine sharedEngine() {
		return engine;
	}

	private static int open(Context context, int resId) {
		try {
			context.getResources().openRawResource(resId).close();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return resId;
	}

	public void preloadEffect(Context context, int resId) {
		preloadedEffects.add(open(context, resId));
	}

	public void playEffect(Context context, int resId) {
		lastEffect = open(context, resId);
	}

	public void stopEffect(Context context, int resId) {
		if (lastEffect == resId)
			lastEffect = 0;
	}

	public void preloadSound(Context context, int resId) {
		open(context, resId);
	}

	public void playSound(Context context, int resId, boolean loop) {
		backgroundSound = open(context, resId);
		looping = loop;
		soundPaused = false;
	}

	public void pauseSound() {
		soundPaused = true;
	}

	public void resumeSound() {
		soundPaused = false;
	}

	public void setSoundVolume(Float volume) {
		soundVolume = volume;
	}

	public void setEffectsVolume(Float volume) {
		effectsVolume = volume;
	}

	public void realesAllSounds() {
		preloadedEffects.clear();
		lastEffect = backgroundSound = 0;
	}
}
