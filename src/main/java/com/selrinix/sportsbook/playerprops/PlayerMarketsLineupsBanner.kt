/*
 * A list item for the lineups banner; its Info entry picks the icon, the text, whether there is a
 * background and the icon size.
 */
package com.selrinix.sportsbook.playerprops

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.betano.sportsbook.R
import com.selrinix.sportsbook.market.MarketStyle
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class PlayerMarketsLineupsBanner(
    val info: Info,
    val style: MarketStyle = MarketStyle.DefaultStyle.INSTANCE
) : RecyclerItemDiff {

    enum class Info(
        @DrawableRes val iconId: Int,
        @StringRes val stringId: Int,
        val hasBackground: Boolean,
        val iconSize: Int
    ) {
        ExpectedSorting(R.drawable.ic_info_icon, R.string.lineups__announcement_expected, true, 12),
        AnnouncedSorting(R.drawable.ic_info_icon, R.string.lineups__announcement_announced, true, 12),
        /**
         * BenchPlayers has no background and a larger icon size, 16, than the two sorting entries.
         */
        BenchPlayers(R.drawable.ic_golden_sub, R.string.player_props_sorting_substitute_v3, false, 16)
    }

    /**
     * equalsItem matches any other banner whatever its info or style. equalsContent uses
     * data-class equality over info and style.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean = obj == this
    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is PlayerMarketsLineupsBanner
}
