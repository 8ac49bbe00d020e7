/*
 * Holds the display data for one selection row in an acca card, with the title and selection id
 * derived from selectionUiData.
 */
package gr.valdelor.sportsbook.acca.presentation.model

import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel

/**
 * Schema for a Selection/Offer item in the AccaCard.
 */
data class AccaSelectionUIModel(
    val sportId: String,
    val eventId: Long,
    val regionId: String,
    val leagueId: String,
    val leagueName: String,
    val eventName: String,
    val marketName: String,
    val icon: ImageSource,
    val iconErrorPlaceholder: Int,
    val selectionUiData: SelectionUiData,
    val startTime: String,
    val isBetBuilder: Boolean,
    val betBuilderIndicatorText: UiText,
    val offers: PreEventOffersUIModel?,
    val count: Int,
    val betCountText: UiText?
) {
    /**
     * Recomputed on each read. For example, full name "Arsenal" and market "Match Result" give
     * "Arsenal - Match Result".
     */
    inline val marketTitle get() = "${selectionUiData.getFullName()} - $marketName"
    /**
     * Computed once at construction. Because it is declared in the body, it is left out of equals,
     * hashCode, toString and copy components.
     */
    val selectionId: String = selectionUiData.getSelectionId().toString()
}
