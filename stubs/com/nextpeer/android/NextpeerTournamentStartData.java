/* Stand-in for Nextpeer's tournament start event. */
package com.nextpeer.android;

public class NextpeerTournamentStartData {
}
