/*
 * Holds one player's display data for a field view. Match event counts are nullable integers, and
 * the card and substitution states are worked out from them each time they are read, not stored.
 */
package gr.valdelor.sportsbook.models.field

import com.selrinix.sportsbook.selection.model.SelectionUiData
import gr.valdelor.sportsbook.ui.composables.player.CardStatus
import gr.valdelor.sportsbook.ui.composables.player.PlayerStyle
import gr.valdelor.sportsbook.ui.composables.player.PlayerStyleProvider
import gr.valdelor.sportsbook.ui.composables.player.SubstitutionStatus

data class PlayerUIModel(
    val id: Long,
    val name: String,
    val shirtNumber: String?,
    val isCaptain: Boolean? = null,
    val isGoalKeeper: Boolean = false,
    val jerseyColor: String? = null,
    val selection: SelectionUiData = SelectionUiData.ZERO,
    val goals: Int? = null,
    val ownGoals: Int? = null,
    val yellowCards: Int? = null,
    val redCards: Int? = null,
    val substituted: Int? = null,
    val stats: Int? = null,
    val position: String? = null,
    val playerStyle: PlayerStyleProvider = PlayerStyle.LiveStyleProvider.INSTANCE
) {
    /**
     * Recomputed from yellowCards and redCards through CardStatus.fromCardCounts on every access,
     * so a copy with changed counts gets a matching status.
     */
    val cardStatus: CardStatus
        get() = CardStatus.fromCardCounts(yellowCards, redCards)

    val substitutionStatus: SubstitutionStatus
        get() = if (substituted != null && substituted >= 1) {
            SubstitutionStatus.In
        } else {
            SubstitutionStatus.None
        }
}
