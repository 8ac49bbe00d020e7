/*
 * Links each supported sport code to the inner-body and stroke drawables of its flat jersey, and
 * resolves a code back to its entry.
 */
package com.selrinix.sportsbook.jersey

import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

enum class JerseysHelper(
    val sportId: String,
    @DrawableRes val jerseyBody: Int,
    @DrawableRes val jerseyStroke: Int
) {
    FOOT(
        "FOOT",
        R.drawable.ic_jersey_soccer_inner,
        R.drawable.ic_jersey_soccer_stroke
    ),
    BASKET(
        "BASK",
        R.drawable.ic_jersey_basketball_inner,
        R.drawable.ic_jersey_basketball_stroke
    ),
    BASE_BALL(
        "BASE",
        R.drawable.ic_jersey_baseball_inner,
        R.drawable.ic_jersey_baseball_stroke
    ),
    AMERICAN_FOOTBALL(
        "AMFO",
        R.drawable.ic_jersey_american_football_inner,
        R.drawable.ic_jersey_american_football_stroke
    ),
    ICE_HOCKEY(
        "ICEH",
        R.drawable.ic_jersey_ice_hockey_inner,
        R.drawable.ic_jersey_ice_hockey_stroke
    ),
    /**
     * BOXING and MMA share the same fight drawables and differ only by sport code.
     */
    BOXING(
        "BOXI",
        R.drawable.ic_jersey_fight_inner,
        R.drawable.ic_jersey_fight_stroke
    ),
    MMA(
        "MMAF",
        R.drawable.ic_jersey_fight_inner,
        R.drawable.ic_jersey_fight_stroke
    );

    companion object {
        /**
         * Built once when the companion initializes; each code appears once, so every key maps to
         * exactly one entry.
         */
        private val map = entries.associateBy { it.sportId }

        /**
         * Exact-match lookup: an unlisted or differently cased code, such as "TENN" or "foot",
         * yields null.
         */
        fun fromSportId(sportId: String): JerseysHelper? = map[sportId]
    }
}
