/*
 * Models the closed set of badges an odds display can carry, with one subclass for each kind. Each
 * subclass holds only the data its badge needs, such as text, icon, size flag and optional
 * colours. Because the class is sealed, a `when` over an OddsBadge can cover every variant without
 * an else branch.
 */
package com.selrinix.sportsbook.event

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

sealed class OddsBadge {
    /**
     * Holds the tooltip text plus a flag to force-dismiss the tooltip.
     */
    data class Tooltip(
        val text: UiText,
        val shouldForceDismissTooltip: Boolean,
    ) : OddsBadge()

    /**
     * The icon and all three colours are nullable, so each one can be left unset on its own.
     */
    data class ZeroRake(
        val text: UiText,
        @DrawableRes val icon: Int?,
        val isSmall: Boolean,
        val backgroundColor: Color?,
        val iconTint: Color?,
        val textColor: Color?
    ) : OddsBadge()

    /**
     * Only percentage and isSmall lack defaults, so BBBoost(percentage = 10, isSmall = true) is a
     * complete badge with the default icon and gradient and no padding or colours. The gradient is
     * typed as a general Brush.
     */
    data class BBBoost(
        val percentage: Int?,
        val gradient: Brush = Brush.linearGradient(listOf()),
        val icon: Int = R.drawable.ic_bb_boost_icon,
        val isSmall: Boolean,
        val contentPaddingValues: PaddingValues? = null,
        val iconTint: Color? = null,
        val textColor: Color? = null
    ) : OddsBadge()

    /**
     * Unlike BBBoost, the gradient must be a concrete LinearGradient and the icon has no default.
     * isSuperEnhanced and isMegaOdds are independent flags, and both default to false.
     */
    data class EnhancedOdds(
        val percentage: Int?,
        val gradient: LinearGradient,
        val icon: Int,
        @StringRes val textResId: Int = R.string.smart_picks_badge_enhanced,
        val isSmall: Boolean = false,
        val showDetails: Boolean = false,
        val isSuperEnhanced: Boolean = false,
        val isMegaOdds: Boolean = false
    ) : OddsBadge()

    data class SuperOdds(
        val text: UiText,
        val icon: Int?,
        val isSmall: Boolean,
        val backgroundColor: Color?,
        val iconTint: Color?,
        val textColor: Color?
    ) : OddsBadge()

    /**
     * Carries only a nullable badge identifier.
     */
    data class Sponsored(
        val badgeId: String?,
    ) : OddsBadge()

    /**
     * Every field has a default, so GoldenSub() yields the standard text and icon. The text is
     * narrowed to UiText.ResourceText.
     */
    data class GoldenSub(
        val text: UiText.ResourceText = UiText.ResourceText(R.string.bet_of_day_redesign_golden_sub),
        @DrawableRes val icon: Int = R.drawable.ic_golden_sub_icon
    ) : OddsBadge()
}
