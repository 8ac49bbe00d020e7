/*
 * Maps integer codes to enhanced-odds tiers; fromValue returns null for a null or unmatched code.
 */
package com.selrinix.sportsbook.model.selection

enum class SelectionEnhancedOddsType(val value: Int) {
    ENHANCED(1),
    SUPER_ENHANCED(2),
    MEGA_ODDS(3);

    companion object {
        private val map = entries.associateBy(SelectionEnhancedOddsType::value)
        fun fromValue(value: Int?) = map[value]
    }
}
