/*
 * Pairs a player market filter with an optional icon; the nested enum ties each icon type string
 * to a drawable and a tint flag.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

data class BetBuilderPlusMarketTabFilter(
    val filter: PlayerMarketFilter,
    val icon: Icon?,
) {
    enum class Icon(
        val type: String,
        @param:DrawableRes val resource: Int,
        val applyTint: Boolean = true,
    ) {
        Players("players", R.drawable.ic_bet_builder_plus_filter_soccer_player),
        Result("result", R.drawable.ic_bet_builder_plus_filter_result),
        Goals("goals", R.drawable.ic_bet_builder_plus_filter_goals),
        /**
         * Only Cards turns tinting off.
         */
        Cards("cards", R.drawable.ic_bet_builder_plus_filter_cards, applyTint = false),
        Corners("corners", R.drawable.ic_bet_builder_plus_filter_corners);

        companion object {
            /**
             * Lookup by type: icons["goals"] gives Goals, and an unknown string gives null.
             */
            val icons = entries.associateBy { it.type }
        }
    }
}
