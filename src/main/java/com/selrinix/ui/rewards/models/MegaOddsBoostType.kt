/*
 * Lists the ways a mega odds boost is expressed, each with a numeric id; UNKNOWN uses -1.
 */
package com.selrinix.ui.rewards.models

enum class MegaOddsBoostType(val id: Int) {

    UNKNOWN(-1),
    ODDS(1),
    PERCENTAGE(2);

    companion object {
        private val map by lazy {
            entries.associateBy { it.id }
        }
    }
}
