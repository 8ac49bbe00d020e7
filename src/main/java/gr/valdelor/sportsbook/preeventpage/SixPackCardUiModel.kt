/*
 * Immutable state for rendering one six-pack card: offers, column headers, participant names and
 * selection columns, together with display flags; as a data class it compares by all fields.
 */
package gr.valdelor.sportsbook.preeventpage

import com.selrinix.sportsbook.selection.model.SelectionUiData
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel

data class SixPackCardUiModel(
    val isExpanded: Boolean,
    val offers: List<EventIdOfferUIModel>,
    val isOffersHeaderClickable: Boolean,
    val columnHeaders: List<SixPackColumnHeaderUiModel>,
    val homeParticipantName: String?,
    val awayParticipantName: String?,
    val hasAmericanAt: Boolean,
    val selectionColumns: List<List<SelectionUiData>>,
    val showBetBuilderIndicator: Boolean
)
