/* Stand-in for Nextpeer's tournament end event. */
package com.nextpeer.android;

public class NextpeerTournamentEndData {
}
