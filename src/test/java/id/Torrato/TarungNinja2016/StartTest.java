/*
 * Launches the app the way the launcher does and checks the title screen it reaches: the running
 * layer and its activity, the window flags, the GL view's size and gravity, the music and the ad
 * calls. start is also used by GameTest; it finds MainActivity through the manifest's launch
 * intent, runs it through setup and builds TitleActivity from the intent MainActivity started.
 * glView checks that the director's view is attached to the content frame before returning its
 * layout parameters.
 */
package id.Torrato.TarungNinja2016;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinSdk;
import com.revmob.RevMob;

import id.Torrato.TarungNinja2016.scene.MainViewLayer;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The start, as the README runs it, and the title screen that it reaches. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** App from the manifest, MainActivity from its launcher entry, then the TitleActivity that it opened. */
	static ActivityController<TitleActivity> start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Taken from the package manager, so a missing launcher entry makes this null and the next
		// line throw.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity main = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		// getNextStartedActivity returns the intent MainActivity's onCreate passed to
		// startActivity; setup carries TitleActivity through create, start and resume.
		return Robolectric.buildActivity(TitleActivity.class, shadowOf(main).getNextStartedActivity()).setup();
	}

	private static FrameLayout.LayoutParams glView() {
		View view = CCDirector.sharedDirector().attachedView;
		// The view the director was attached to must be the first child of G.m_activity's content
		// frame.
		assertSame(view, ((FrameLayout) G.m_activity.findViewById(android.R.id.content)).getChildAt(0));
		return (FrameLayout.LayoutParams) view.getLayoutParams();
	}

	@Test
	public void titleScreen() throws Exception {
		// These static flags outlive tests, so they are cleared before launch to show that this
		// start sets them.
		RevMob.fullscreenShown = AppLovinSdk.initialized = false;
		TitleActivity title = start().get();
		BaseLayer layer = (BaseLayer) CCDirector.sharedDirector().runningScene.children.get(0);
		FrameLayout.LayoutParams view = glView();
		SoundEngine sound = title.m_pSoundEngine;
		// The printed summary is for reading a run; only the assertions below decide the result.
		System.out.println("Running scene: " + layer.getClass().getSimpleName() + " on " + layer.activity.getClass().getSimpleName()
				+ ", scaled " + G.SCALE_WIDTH + " x " + G.SCALE_HEIGHT);
		System.out.println("GL view: " + view.width + "x" + view.height + ", centred in the display "
				+ title.getResources().getDisplayMetrics().widthPixels + "x" + title.getResources().getDisplayMetrics().heightPixels);
		System.out.println("Settings: coins " + G.g_nCoins + ", gems " + G.g_nGems + ", best distance " + G.g_nBestDistance
				+ ", BGM " + title.m_bBGM + ", effect " + title.m_bEffect);
		System.out.println("Music: " + title.res.getResourceEntryName(sound.backgroundSound) + (sound.looping ? ", looping" : "")
				+ (sound.soundPaused ? ", paused" : ", playing") + "; " + sound.preloadedEffects.size() + " effects preloaded");
		System.out.println("Ad shown: " + RevMob.fullscreenShown + "; AppLovin initialised: " + AppLovinSdk.initialized);

		assertTrue(layer instanceof MainViewLayer);
		assertSame(title, layer.activity);
		assertSame(title, G.m_activity);
		assertTrue(title.getWindow().hasFeature(android.view.Window.FEATURE_NO_TITLE));
		assertNotEquals(0, title.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The default display, 320x470, is narrower than 3:2: full width.
		assertEquals(320, view.width);
		// The height follows the 3:2 design from the full width: 320 × 640 / 960 = 213.3, kept as
		// 213.
		assertEquals(213, view.height);
		assertEquals(Gravity.CENTER, view.gravity);
		assertEquals(R.raw.bgm, sound.backgroundSound);
		// Launch both shows a fullscreen ad and initialises AppLovin.
		assertTrue(RevMob.fullscreenShown && AppLovinSdk.initialized);
	}

	@Test
	@Config(qualifiers = "w640dp-h320dp")
	public void wideDisplayKeepsFullHeight() throws Exception {
		start();
		// Each glView call checks the attachment again before reading the size.
		assertEquals(480, glView().width);
		assertEquals(320, glView().height);
	}
}
