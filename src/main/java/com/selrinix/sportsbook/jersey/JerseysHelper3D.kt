/*
 * Links each sport code that has a 3D jersey to its default jersey drawable, with a lookup from
 * code to entry.
 */
package com.selrinix.sportsbook.jersey

import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

enum class JerseysHelper3D(val sportId: String, @DrawableRes val jersey: Int) {
    FOOT(
        sportId = "FOOT",
        jersey = R.drawable.ic_default_3d_jersey_foot,
    ),
    BASKET(
        sportId = "BASK",
        jersey = R.drawable.ic_default_3d_jersey_bask,
    ),
    ICE_HOCKEY(
        sportId = "ICEH",
        jersey = R.drawable.ic_default_3d_jersey_icehockey,
    ),
    AMERICAN_FOOTBALL(
        sportId = "AMFO",
        jersey = R.drawable.ic_default_3d_jersey_amfo,
    ),
    BASE_BALL(
        sportId = "BASE",
        jersey = R.drawable.ic_default_3d_jersey_baseball,
    );

    companion object {
        /**
         * Keyed by sportId; the codes are distinct, so no entry is overwritten.
         */
        private val map = entries.associateBy { it.sportId }

        /**
         * Returns null for unlisted codes; "BOXI" and "MMAF" resolve here to null, though the flat
         * helper knows them.
         */
        fun fromSportId(sportId: String): JerseysHelper3D? = map[sportId]
    }
}
