/*
 * The main game activity. On creation it loads saved settings, publishes itself as G.m_activity
 * and starts the director on the main view scene, then shows a RevMob fullscreen ad and
 * initializes AppLovin. It plays effects and looping background music through the shared
 * SoundEngine, resolving raw resource names at each call. It persists counters and sound switches
 * in default SharedPreferences. It posts a score to Facebook through an authorize-then-dialog
 * flow. Its lifecycle callbacks pause or resume sound and forward to the instance from
 * MainActivity.getInstance().
 */
package id.Torrato.TarungNinja2016;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import com.applovin.sdk.AppLovinSdk;
import com.nextpeer.android.Nextpeer;
import com.nextpeer.android.facebook.android.DialogError;
import com.nextpeer.android.facebook.android.Facebook;
import com.nextpeer.android.facebook.android.Facebook.DialogListener;
import com.nextpeer.android.facebook.android.FacebookError;
import com.revmob.RevMob;

import id.Torrato.TarungNinja2016.G.BGM_ID;
import id.Torrato.TarungNinja2016.G.EFFECT_ID;
import id.Torrato.TarungNinja2016.scene.MainViewLayer;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.sound.SoundEngine;

public class TitleActivity extends BaseActivity implements DialogListener{
	public static final String GAME_PREFERENCES = "GamePrefs";

	public Resources res = null;
	public SoundEngine m_pSoundEngine = SoundEngine.sharedEngine();
	public String [] musicnames = null;
	/**
	 * A value of 1 means on; both values are persisted under the keys BGM and Effect.
	 */
	public int m_bBGM = 1;
	public int m_bEffect = 1;
	private int score;
	Facebook fb;
	
	/**
	 * Holds the effect resource id last resolved by playSystemEffect, which then plays it.
	 */
	public int mEffectId;
	public int mBackId;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Loading first means the static counters hold saved values before the first scene is
		// built.
		loadSettings();
		res = getResources();
		G.m_activity = this;
		CCDirector.sharedDirector().runWithScene(
				MainViewLayer.scene(TitleActivity.this));
		
		RevMob revmob = RevMob.start(this, G.REVMOB_APP_ID);
		revmob.showFullscreen(this);
		AppLovinSdk.initializeSdk(this);
	}
	
	@SuppressLint("DefaultLocale")
	public void preinitSound() {
		// Each name is lowercased and looked up as a raw resource; this needs res, which onCreate
		// sets.
		musicnames = res.getStringArray(R.array.musicname);
		for (int i = 0; i < musicnames.length; i++) {
		    int soundId = res.getIdentifier(musicnames[i].toLowerCase(), "raw", getPackageName());
		    m_pSoundEngine.preloadEffect(TitleActivity.this, soundId);
		}		
	}
	
	public void playSystemEffect( EFFECT_ID effect ) {
		switch (effect) {
		case E_CLICK:
			mEffectId = res.getIdentifier("button_click", "raw", getPackageName());
			break;
		case E_JUMP:
			mEffectId = res.getIdentifier("jump", "raw", getPackageName());
			break;
		case E_LANDING:
			mEffectId = res.getIdentifier("land", "raw", getPackageName());
			break;
		case E_COIN:
			mEffectId = res.getIdentifier("catch_coin", "raw", getPackageName());
			break;
		case E_KILLING:
			mEffectId = res.getIdentifier("land", "raw", getPackageName());
			break;
		case E_HERO_DIE:
			mEffectId = res.getIdentifier("hero_die", "raw", getPackageName());
			break;
		case E_BEE_EFFECT:
			mEffectId = res.getIdentifier("bee_effect", "raw", getPackageName());
			break;
		case E_BIRD_EFFECT:
			mEffectId = res.getIdentifier("bird_effect", "raw", getPackageName());
			break;
		case E_NINJA_EFFECT:
			mEffectId = res.getIdentifier("ninja_effect", "raw", getPackageName());
			break;
		case E_PANDA_EFFECT:
			mEffectId = res.getIdentifier("panda_effect", "raw", getPackageName());
			break;
		case E_SQUIRREL_EFFECT:
			mEffectId = res.getIdentifier("squirrel_effect", "raw", getPackageName());
			break;
		case E_BESTSCORE_EFFECT:
			mEffectId = res.getIdentifier("star_explosion", "raw", getPackageName());
			break;
		case E_POWERNINJA_EFFECT:
			mEffectId = res.getIdentifier("powerninja", "raw", getPackageName());
			break;
		case E_POWERBIRD_EFFECT:
			mEffectId = res.getIdentifier("powerbird", "raw", getPackageName());
			break;
		case E_POWERSQURREL_EFFECT:
			mEffectId = res.getIdentifier("squrrelpower", "raw", getPackageName());
			break;
		case E_RUN:
			mEffectId = res.getIdentifier("run", "raw", getPackageName());
			break;
		default:
			break;
		}
		
		// Effects play at the volume last set by playEffect or stopEffect.
		m_pSoundEngine.playEffect(TitleActivity.this, mEffectId);
	}

	public void playBackground( BGM_ID bgm ) {

		// Restores full volume, then preloads bgm and plays it looping; calling this again replays
		// it.
		m_pSoundEngine.setSoundVolume(1f);
		switch (bgm) {
		case B_TITLE:
			mBackId = res.getIdentifier("bgm", "raw", getPackageName());
			m_pSoundEngine.preloadSound(TitleActivity.this, mBackId);
			m_pSoundEngine.playSound(TitleActivity.this, mBackId, true);
			break;
		default:
			return;
		}
	}
	
	public void stopBackground() {
		m_pSoundEngine.pauseSound();
		m_pSoundEngine.stopEffect(TitleActivity.this, mBackId);		
	}
	
	/**
	 * These two switch effects on or off by setting their volume to 1 or 0; no sound is started or
	 * stopped.
	 */
	public void playEffect() {
		m_pSoundEngine.setEffectsVolume(1.f);		
	}
	
	public void stopEffect() {
		m_pSoundEngine.setEffectsVolume(0.f);
	}
	
	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event ) {
		AudioManager audiomanager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
		// Volume keys change the music stream and show the system volume UI. Every key still
		// reaches super, and the method always reports the event as handled.
		switch (keyCode) {
			case KeyEvent.KEYCODE_VOLUME_UP :
					audiomanager.adjustStreamVolume(AudioManager .STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
					break;
			case KeyEvent.KEYCODE_VOLUME_DOWN :
					audiomanager .adjustStreamVolume( AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
					break;
		}
		super.onKeyDown(keyCode, event);
		return true;
	}	

    public void onFacebook( int _score ) {
        this.score = _score;
        // The score is stored before authorizing, because onComplete formats it later with this
        // activity as the listener.
        fb = new Facebook(G.FACEBOOK_APP_ID);
        fb.authorize(this, new String[] { "publish_stream", "read_stream",
                "offline_access" }, this);
    }

	@Override
	public void onCancel() {
	}

	@Override
	public void onComplete( Bundle value ) {
        if (!value.isEmpty()) {
            // This listener receives both the login result and the finished post. A post_id in the
            // bundle marks a completed post, so no second dialog opens. For a score of 120 the
            // message ends in "+ 120".
            if (!value.containsKey("post_id")) {
                try {
                    Bundle parameters = new Bundle();
                    parameters.putString("message", String.format("The your score is + %d", score));
                    fb.dialog(this, "stream.publish", parameters, this);

                } catch (Exception e) {
                    // Failures are printed and dropped; the user sees nothing.
                    System.out.println(e.getMessage());
                }
            }
        }		
	}

	@Override
	public void onError( DialogError error ) {
	}

	@Override
	public void onFacebookError( FacebookError error ) {
	}
	
	public void loadSettings() {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		
		// A missing key keeps the current value, so a first launch leaves the counters at 0 and
		// both sound switches at 1.
		G.g_nGems = settings.getInt("Gems", G.g_nGems);
		G.g_nBestDistance = settings.getInt("BestDistance", G.g_nBestDistance);
		m_bBGM = settings.getInt("BGM", m_bBGM);
		m_bEffect = settings.getInt("Effect", m_bEffect);
		
		G.g_nCoins = settings.getInt("Coins", G.g_nCoins);
	}

	public void saveSettings() {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor prefEditor = settings.edit();
		
		prefEditor.putInt("Gems", G.g_nGems);
		prefEditor.putInt("BestDistance", G.g_nBestDistance);		
		prefEditor.putInt("BGM", m_bBGM);
		prefEditor.putInt("Effect", m_bEffect);
		
		prefEditor.putInt("Coins", G.g_nCoins);
		// commit writes synchronously before returning.
		prefEditor.commit();
	}

	@Override
	public void onBackPressed() {
		// Releases sounds and forfeits the tournament before finishing. killProcess comes last
		// because nothing after it runs.
		m_pSoundEngine.realesAllSounds();
		Nextpeer.reportForfeitForCurrentTournament();
		finish();
		MainActivity.getInstance().onBackPressed();		
		Process.killProcess(Process.myPid());
	}

	@Override
	public void onResume() {
		super.onResume();
		// Music resumes only when background music is switched on.
		if (m_bBGM == 1)
			m_pSoundEngine.resumeSound();
		MainActivity.getInstance().onResume();
	}

	@Override
	public void onPause() {
		
		super.onPause();
		m_pSoundEngine.pauseSound();
		MainActivity.getInstance().onPause();
	}
	
	@Override
	protected void onDestroy() {
		// Ends the director only when the activity is destroyed; onPause and onResume pause and
		// resume it while the activity leaves and returns to the screen.
		CCDirector.sharedDirector().end();
		super.onDestroy();
	}
	
	@Override
    protected void onStart() {
		Nextpeer.onStart();
        super.onStart();
    }	
	
}
