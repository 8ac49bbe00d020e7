/*
 * Lists the sports a replay event can belong to; each constant carries a code visible only inside
 * this module.
 */
package com.selrinix.sportsbook.replay.presentation.model

enum class ReplaySportUi(internal val code: String) {
    SOCCER("FOOT"),
    BASKETBALL("BASK"),
    BASEBALL("BASE"),
    ICE_HOCKEY("ICEH"),
    AMERICAN_FOOTBALL("AMFO"),
    HANDBALL("HAND"),
    WATER_POLO("WTPL"),
    BADMINTON("BADM"),
    BOXING("BOXG"),
    FUTSAL("FUTS"),
    DARTS("DART"),
    TENNIS("TENN"),
    UNKNOWN("");
}
