/*
 * Enumerates each directed pairing among home, away and aggregated sides, plus NONE.
 */
package com.selrinix.sportsbook.incident

enum class SnakeLinesType {
    HOME_TO_AWAY,
    HOME_TO_HOME,
    HOME_TO_AGGREGATED,
    AWAY_TO_HOME,
    AWAY_TO_AWAY,
    AWAY_TO_AGGREGATED,
    AGGREGATED_TO_AGGREGATED,
    NONE,
    AGGREGATED_TO_HOME,
    AGGREGATED_TO_AWAY
}
