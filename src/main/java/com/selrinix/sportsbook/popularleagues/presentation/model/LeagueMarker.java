/*
 * Declares an interface with no methods, so implementing it adds no behaviour.
 */
package com.selrinix.sportsbook.popularleagues.presentation.model;

public interface LeagueMarker {
}
