/* Stand-in for Nextpeer's listener type: the events that the tournament service sends the game. */
package com.nextpeer.android;

public interface NextpeerListener {
	void onTournamentStart(NextpeerTournamentStartData tournamentStartData);

	void onTournamentEnd(NextpeerTournamentEndData tournamentEndData);

	void onNextpeerDisappear();

	void onNextpeerReturnToGame();

	boolean onSupportsTournament(String clientTitleTournamentId);
}
