/*
 * Ribbon state: a list of offer badges and a flag for new icons. Each badge may be followed by a
 * triangle with a left colour and an optional right colour.
 */
package gr.valdelor.sportsbook.ui

import androidx.compose.ui.graphics.Color
import com.selrinix.sportsbook.event.OddsBadge

data class OffersRibbonUiModel(
    val offers: ArrayList<OfferItem>,
    val newIconsEnabled: Boolean
) {

    data class OfferItem(
        val type: OddsBadge,
        val showTriangleAfter: Boolean,
        val triangleColors: TriangleColors?
    )

    data class TriangleColors(
        val leftSideColor: Color,
        val rightSideColor: Color?,
    )

    /**
     * Copies the model with new offers and keeps the current newIconsEnabled.
     */
    fun withOffers(offers: ArrayList<OfferItem>): OffersRibbonUiModel = OffersRibbonUiModel(
        offers = offers,
        newIconsEnabled = this.newIconsEnabled
    )
}
