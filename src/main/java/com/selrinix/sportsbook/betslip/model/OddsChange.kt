/*
 * Defines the odds change settings, each with an integer id and a display name.
 */
package com.selrinix.sportsbook.betslip.model

enum class OddsChange(
    val oddsChangeSettingId: Int,
    val oddsChangeSettingName: String
) {
    NONE(0, "None"),
    HIGHER(1, "Higher"),
    ALL(2, "All");

    companion object {
        /**
         * Exposed as a static field to Java; for example, id 1 maps to HIGHER.
         */
        @JvmField
        val idMap = entries.associateBy(OddsChange::oddsChangeSettingId)
        /**
         * Keys match exactly, so "higher" finds nothing.
         */
        @JvmField
        val nameMap = entries.associateBy(OddsChange::oddsChangeSettingName)
    }
}
