/*
 * Robolectric tests that each launch the app through StartTest.start and then drive TitleActivity,
 * checking what it leaves in the CCDirector and SoundEngine singletons and in the static fields of
 * Nextpeer, G and the Facebook client. Because that state outlives each test, a test clears what
 * it reads before acting, or measures against a value taken right after start. The checks cover
 * sounds, settings, keys, sharing, the back key, the lifecycle and layer scaling.
 */
package id.Torrato.TarungNinja2016;

import static org.junit.Assert.*;

import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;

import com.nextpeer.android.Nextpeer;
import com.nextpeer.android.NextpeerListener;
import com.nextpeer.android.NextpeerTournamentEndData;
import com.nextpeer.android.NextpeerTournamentStartData;

import id.Torrato.TarungNinja2016.G.BGM_ID;
import id.Torrato.TarungNinja2016.G.EFFECT_ID;
import id.Torrato.TarungNinja2016.scene.GameLayer;
import id.Torrato.TarungNinja2016.scene.MainViewLayer;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The title screen's scenes, sounds, settings, keys, sharing, back key, lifecycle and layers, each reached from the start. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * Both are process-wide singletons, so state left by an earlier test is still visible here.
	 */
	private final CCDirector director = CCDirector.sharedDirector();
	private final SoundEngine sound = SoundEngine.sharedEngine();

	/**
	 * Every scene built by the game's scene methods holds its layer as its first child, so this
	 * returns the layer on screen.
	 */
	private Object runningLayer() {
		return director.runningScene.children.get(0);
	}

	@Test
	public void titleSceneStartsSoundsBySettings() throws Exception {
		// Cleared before launch so that the preloaded count below counts only what this start
		// loads.
		sound.realesAllSounds();
		TitleActivity title = StartTest.start().get();
		// One preloaded effect is expected per entry of the musicname array; the set keeps ids
		// once, so a duplicate id would lower the count.
		assertEquals(title.res.getStringArray(R.array.musicname).length, sound.preloadedEffects.size());
		assertEquals(R.raw.bgm, sound.backgroundSound);
		// A volume of 1 comes from playEffect, which MainViewLayer calls when m_bEffect is 1.
		assertEquals(1f, sound.effectsVolume, 0);

		sound.realesAllSounds();
		// With both settings at 0, building the title scene plays no music and stops effects, so
		// background stays 0 after the release and effect volume drops to 0.
		title.m_bBGM = title.m_bEffect = 0;
		MainViewLayer.scene(title);
		assertEquals(0, sound.backgroundSound);
		assertEquals(0f, sound.effectsVolume, 0);
	}

	@Test
	public void gameSceneIsLayerOnTitle() throws Exception {
		TitleActivity title = StartTest.start().get();
		// The layer keeps the activity it was built with as its activity field.
		BaseLayer layer = (BaseLayer) GameLayer.scene(title).children.get(0);
		assertTrue(layer instanceof GameLayer);
		assertSame(title, layer.activity);
	}

	@Test
	public void tournamentEventsRunScenes() throws Exception {
		StartTest.start();
		// Taken after start; tournament start, end, disappear and return only replace the top
		// scene, so the depth must match at the end.
		int depth = director.sceneStack.size();
		NextpeerListener listener = Nextpeer.listener;
		listener.onTournamentStart(new NextpeerTournamentStartData());
		assertTrue(runningLayer() instanceof GameLayer);
		listener.onTournamentEnd(new NextpeerTournamentEndData());
		assertTrue(runningLayer() instanceof MainViewLayer);
		listener.onTournamentStart(new NextpeerTournamentStartData());
		// Leaving the service in mid-tournament brings back the title scene, as returning to the
		// game does.
		listener.onNextpeerDisappear();
		assertTrue(runningLayer() instanceof MainViewLayer);
		listener.onTournamentStart(new NextpeerTournamentStartData());
		listener.onNextpeerReturnToGame();
		assertTrue(runningLayer() instanceof MainViewLayer);
		assertEquals(depth, director.sceneStack.size());
		// Only G.TOURNAMENT_ID is accepted; any other id is refused.
		assertTrue(listener.onSupportsTournament(G.TOURNAMENT_ID));
		assertFalse(listener.onSupportsTournament("another"));
	}

	@Test
	public void soundCallsPlayRawSounds() throws Exception {
		TitleActivity title = StartTest.start().get();
		// The stand-in opens each sound, so one that does not ship fails here.
		for (EFFECT_ID effect : EFFECT_ID.values())
			title.playSystemEffect(effect);
		// Each play overwrites lastEffect, so after the loop it holds the sound of the last
		// EFFECT_ID constant.
		assertEquals(R.raw.run, sound.lastEffect);
		title.playSystemEffect(EFFECT_ID.E_CLICK);
		assertEquals(R.raw.button_click, sound.lastEffect);

		title.playBackground(BGM_ID.B_TITLE);
		// Background music is played looping and starts unpaused.
		assertTrue(sound.looping && !sound.soundPaused);
		title.stopBackground();
		assertTrue(sound.soundPaused);
		// stopEffect and playEffect set the effect volume to 0 and 1 rather than stopping or
		// playing a single sound.
		title.stopEffect();
		assertEquals(0f, sound.effectsVolume, 0);
		title.playEffect();
		assertEquals(1f, sound.effectsVolume, 0);
	}

	@Test
	public void settingsSurviveSaveAndLoad() throws Exception {
		TitleActivity title = StartTest.start().get();
		// Distinct values are saved, everything is overwritten with 5, then loaded, so each field
		// must come back to its saved value and not 5.
		G.g_nCoins = 7;
		G.g_nGems = 3;
		G.g_nBestDistance = 120;
		title.m_bBGM = 0;
		title.m_bEffect = 0;
		title.saveSettings();
		G.g_nCoins = G.g_nGems = G.g_nBestDistance = title.m_bBGM = title.m_bEffect = 5;
		title.loadSettings();
		assertEquals(7, G.g_nCoins);
		assertEquals(3, G.g_nGems);
		assertEquals(120, G.g_nBestDistance);
		assertEquals(0, title.m_bBGM);
		assertEquals(0, title.m_bEffect);
	}

	@Test
	public void volumeKeysMoveMusicStream() throws Exception {
		TitleActivity title = StartTest.start().get();
		AudioManager audio = title.getSystemService(AudioManager.class);
		// From 3, one volume-up gives 4 and one volume-down gives 3 again: each key moves the
		// music stream by one step.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
		title.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		title.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// Keys other than volume are also reported as handled.
		assertTrue(title.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
	}

	@Test
	public void shareOpensPublishDialogOnceWithScore() throws Exception {
		TitleActivity title = StartTest.start().get();
		// The score must appear in the message of a stream.publish dialog.
		title.onFacebook(42);
		assertEquals("stream.publish", title.fb.dialogAction);
		assertTrue(title.fb.dialogParameters.getString("message").contains("42"));

		// Cleared so any further dialog would set it again; neither a completion with a post_id
		// nor an empty one opens another.
		title.fb.dialogAction = null;
		Bundle posted = new Bundle();
		posted.putString("post_id", "1");
		title.onComplete(posted);
		title.onComplete(new Bundle());
		assertNull(title.fb.dialogAction);
	}

	@Test
	public void backReleasesSoundsForfeitsAndFinishes() throws Exception {
		TitleActivity title = StartTest.start().get();
		// Reset because the flag is static and may already be true from an earlier test.
		Nextpeer.forfeitReported = false;
		title.onBackPressed();
		// Back releases every preloaded sound, reports a forfeit, and finishes both TitleActivity
		// and the MainActivity that launched it.
		assertTrue(sound.preloadedEffects.isEmpty());
		assertTrue(Nextpeer.forfeitReported);
		assertTrue(title.isFinishing());
		assertTrue(MainActivity.getInstance().isFinishing());
	}

	@Test
	public void lifecycleDrivesDirectorAndMusicByBgmSetting() throws Exception {
		ActivityController<TitleActivity> controller = StartTest.start();
		// Pause pauses both the director and the music; resume clears both.
		controller.pause();
		assertTrue(director.paused && sound.soundPaused);
		controller.resume();
		assertFalse(director.paused || sound.soundPaused);

		// With BGM off, resume leaves the music paused.
		controller.get().m_bBGM = 0;
		controller.pause().resume();
		assertTrue(sound.soundPaused);

		// Reset so the restart shows that Nextpeer.onStart is called again; the title scene is
		// running afterwards.
		Nextpeer.started = false;
		controller.pause().stop().restart().resume();
		assertTrue(Nextpeer.started);
		assertTrue(runningLayer() instanceof MainViewLayer);
		// Destroy ends the director, which empties the scene stack and drops the running scene.
		controller.pause().stop().destroy();
		assertNull(director.runningScene);
	}

	@Test
	public void layerScalesWindowFrom960x640() throws Exception {
		TitleActivity title = StartTest.start().get();
		// Scales are the GL view size over the 960x640 design, 320/960 and 213/640 on the default
		// display, and a new layer applies them to its own scale.
		BaseLayer layer = new BaseLayer(title);
		assertEquals(320f / 960, G.SCALE_WIDTH, 1e-6);
		assertEquals(213f / 640, G.SCALE_HEIGHT, 1e-6);
		assertEquals(G.SCALE_WIDTH, layer.scaleX, 0);
		assertEquals(G.SCALE_HEIGHT, layer.scaleY, 0);
	}
}
