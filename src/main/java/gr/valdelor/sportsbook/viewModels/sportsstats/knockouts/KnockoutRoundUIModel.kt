package gr.valdelor.sportsbook.viewModels.sportsstats.knockouts

import androidx.annotation.AttrRes
import com.betano.sportsbook.R
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class KnockoutRoundUIModel(
    val matches: List<KnockoutEventUIModel> = emptyList(),
    val title: String = "",
    val isCurrent: Boolean = false
) : RecyclerItemDiff {

    /**
     * Both checks use full data-class equality, so any field change makes the row count as a
     * different item.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean = obj is KnockoutRoundUIModel && obj == this

    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is KnockoutRoundUIModel && obj == this

    enum class TITLE(@AttrRes val colorId: Int) {
        CURRENT(R.attr.textGrayEmphasis),
        CURRENT_WORLD_CUP(R.attr.textPurple),
        NOT_CURRENT(R.attr.textGraySubtle)
    }

    object RoundHighlighter {
        /**
         * @param currentRoundIndex If provided, marks the matches of all rounds with index > currentRoundIndex as expanded.
         * If null, finds the round with isCurrent = true and marks the matches of subsequent rounds as expanded.
         * If no current round is found, and list is not empty, defaults to first round.
         */
        fun markUpcomingRounds(rounds: List<KnockoutRoundUIModel>, currentRoundIndex: Int? = null) {
            if (rounds.isEmpty()) return

            val index = currentRoundIndex ?: rounds.indexOfFirst { it.isCurrent }

            // A negative index, whether not found or passed in, falls back to the first round.
            // With index 1 of four rounds, only rounds 2 and 3 expand.
            val effectiveCurrentIndex = if (index >= 0) index else 0
            rounds.forEachIndexed { i, round ->
                round.matches.forEach { event ->
                    event.isExpanded = i > effectiveCurrentIndex
                }
            }
        }
    }
}
