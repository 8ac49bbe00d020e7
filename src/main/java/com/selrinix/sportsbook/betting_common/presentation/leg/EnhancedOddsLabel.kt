/*
 * Picks between two visual styles for an odds-boost label: an offer label when enhanced is true,
 * otherwise a banner with a gradient and icon chosen by type. Both branches take their text from
 * enhancedOddsText for the given type and odds, and both receive the caller's modifier.
 */
@file:JvmName("EnhancedOddsLabel")

package com.selrinix.sportsbook.betting_common.presentation.leg

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.betano.sportsbook.R
import com.raltefen.kds.globals.ColorPalette
import com.selrinix.sportsbook.betting_common.presentation.model.enhancedOddsText
import com.selrinix.sportsbook.market.offers.MarketOfferLabel
import com.selrinix.sportsbook.market.offers.MarketOfferLabelSize
import com.selrinix.sportsbook.market.offers.MarketOfferType
import com.selrinix.sportsbook.model.selection.SelectionEnhancedOddsType
import com.selrinix.sportsbook.offers.OffersBanner

/**
 * Inside this function, spacing names the parameter, which shadows the package-level spacing
 * property; only the offer label receives it.
 */
@Composable
public fun OddsLabel(
    type: SelectionEnhancedOddsType,
    odds: Int,
    enhanced: Boolean,
    modifier: Modifier = Modifier,
    spacing: Float,
) {
    if (enhanced) {
        MarketOfferLabel(
            type = when (type) {
                SelectionEnhancedOddsType.ENHANCED -> MarketOfferType.Enhanced.INSTANCE
                SelectionEnhancedOddsType.SUPER_ENHANCED -> MarketOfferType.SuperEnhanced.INSTANCE
                SelectionEnhancedOddsType.MEGA_ODDS -> MarketOfferType.MegaOdds.INSTANCE
            },
            size = MarketOfferLabelSize.Size13,
            modifier = modifier,
            text = type.enhancedOddsText(odds),
            spacing = spacing
        )
    } else {
        // The banner is always drawn in its small form and does not use the spacing parameter.
        OffersBanner(
            text = type.enhancedOddsText(odds),
            brush = Brush.linearGradient(
                colors = when (type) {
                    SelectionEnhancedOddsType.ENHANCED -> listOf(
                        ColorPalette.enhancedOddsStart,
                        ColorPalette.enhancedOddsEnd
                    )
                    SelectionEnhancedOddsType.SUPER_ENHANCED -> listOf(
                        ColorPalette.superEnhancedOddsStart,
                        ColorPalette.superEnhancedOddsEnd
                    )

                    // Mega odds borrow colours from both other types, running from the enhanced
                    // end colour to the super-enhanced start colour.
                    SelectionEnhancedOddsType.MEGA_ODDS -> listOf(
                        ColorPalette.enhancedOddsEnd,
                        ColorPalette.superEnhancedOddsStart
                    )
                },
            ),
            drawableRes = when (type) {
                SelectionEnhancedOddsType.ENHANCED -> R.drawable.ic_enhanced_odds_icon
                SelectionEnhancedOddsType.SUPER_ENHANCED -> R.drawable.ic_super_enhanced_odds_icon
                SelectionEnhancedOddsType.MEGA_ODDS -> R.drawable.ic_mega_odds
            },
            modifier = modifier,
            isSmall = true
        )
    }
}
