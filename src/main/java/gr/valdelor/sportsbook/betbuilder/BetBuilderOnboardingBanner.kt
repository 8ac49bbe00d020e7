/*
 * Holds the onboarding banner's text and logo resources and its close action.
 */
package gr.valdelor.sportsbook.betbuilder

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class BetBuilderOnboardingBanner(
    @StringRes val textRes: Int,
    @DrawableRes val logoRes: Int,
    val onCloseClick: () -> Unit,
)
