/*
 * Registers a Nextpeer listener when the application process starts, so tournament events drive
 * the cocos2d scene. A tournament start loads the game scene. The end, disappear and
 * return-to-game callbacks all go back to the main view scene. Every scene is built from
 * G.m_activity, which TitleActivity.onCreate sets, so these callbacks depend on that activity
 * having been created first.
 */
package id.Torrato.TarungNinja2016;

import android.app.Application;
import android.text.TextUtils;

import com.nextpeer.android.Nextpeer;
import com.nextpeer.android.NextpeerListener;
import com.nextpeer.android.NextpeerTournamentEndData;
import com.nextpeer.android.NextpeerTournamentStartData;

import id.Torrato.TarungNinja2016.scene.GameLayer;
import id.Torrato.TarungNinja2016.scene.MainViewLayer;

import org.cocos2d.nodes.CCDirector;

public class App  extends Application {

	private NextpeerListener _nextpeerListener = new NextpeerListener() {

		@Override
		public void onTournamentStart(
				NextpeerTournamentStartData tournamentStartData) {
			CCDirector.sharedDirector().replaceScene(
					GameLayer.scene(G.m_activity));
		}

		@Override
		public void onTournamentEnd(
				NextpeerTournamentEndData tournamentEndData) {
			CCDirector.sharedDirector().replaceScene(
					MainViewLayer.scene(G.m_activity));
		}

		@Override
		public void onNextpeerDisappear() {
			CCDirector.sharedDirector().replaceScene(
					MainViewLayer.scene(G.m_activity));
		}

		@Override
		public void onNextpeerReturnToGame() {
			CCDirector.sharedDirector().replaceScene(
					MainViewLayer.scene(G.m_activity));
		}

		@Override
		public boolean onSupportsTournament(
				String clientTitleTournamentId) {
			// Accepts only a tournament whose id equals G.TOURNAMENT_ID; TextUtils.equals also
			// treats two nulls as equal.
			return TextUtils.equals(clientTitleTournamentId, G.TOURNAMENT_ID);
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		// Initializing in Application.onCreate puts the listener in place before any activity
		// starts.
		Nextpeer.initialize(this, G.NEXTPEER_APP_ID, _nextpeerListener);
	}
}
