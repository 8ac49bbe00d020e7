package com.selrinix.sportsbook.betofday.presentation.analytics

import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel

/** Analytics label for the odds boost of a bet of the day, or null when it is not boosted. */
internal fun BetOfDayUiModel.SportData.oddsBoostLabel(): String? {
    val superEnhanced = shouldShowSuperEnhancedOddsBanner == true
    val enhanced = shouldShowEnhancedOddsBanner == true
    // Super enhanced wins when both flags are true; a null flag counts as false.
    return when {
        superEnhanced -> "Super Enhanced Odds"
        enhanced -> "Enhanced Odds"
        else -> null
    }
}
