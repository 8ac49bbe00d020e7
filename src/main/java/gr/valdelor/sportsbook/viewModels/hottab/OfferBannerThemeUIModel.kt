/*
 * Holds two optional Compose colors for an offer banner's background.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import androidx.compose.ui.graphics.Color

data class OfferBannerThemeUIModel(
    val backgroundColorA: Color?,
    val backgroundColorB: Color?,
)
