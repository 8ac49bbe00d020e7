/*
 * Maps enhanced-odds types to label string resources and, inside composition, to the final display
 * text.
 */
package com.selrinix.sportsbook.betting_common.presentation.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.selrinix.sportsbook.model.selection.SelectionEnhancedOddsType

@Composable
fun SelectionEnhancedOddsType.enhancedOddsText(value: Int): String = when (this) {
    // The mega odds label takes no format argument, so value is ignored here.
    SelectionEnhancedOddsType.MEGA_ODDS -> stringResource(
        enhancedOddsLabelRes(),
    )
    // Both enhanced kinds pass value as the format argument of their label.
    SelectionEnhancedOddsType.ENHANCED, SelectionEnhancedOddsType.SUPER_ENHANCED -> stringResource(
        enhancedOddsLabelRes(),
        value,
    )
}

/**
 * This function returns only a resource id, so it can be called outside composition.
 */
fun SelectionEnhancedOddsType.enhancedOddsLabelRes(): Int = when (this) {
    SelectionEnhancedOddsType.ENHANCED -> R.string.smart_picks_badge_enhanced
    SelectionEnhancedOddsType.SUPER_ENHANCED -> R.string.smart_picks_badge_super_enhanced
    SelectionEnhancedOddsType.MEGA_ODDS -> R.string.mega_odds_title
}
