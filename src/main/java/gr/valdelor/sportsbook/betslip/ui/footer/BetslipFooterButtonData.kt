/*
 * Holds what one footer button shows as plain values that callers can copy and compare.
 */
package gr.valdelor.sportsbook.betslip.ui.footer

import androidx.annotation.AttrRes
import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

/**
 * Color fields are theme attribute ids to resolve against the current theme; the defaults give an
 * enabled place button with no text.
 */
data class BetslipFooterButtonData(
    val type: BetslipFooterButtonType = BetslipFooterButtonType.PLACE,
    val text: List<UiText> = emptyList(),
    val secondaryText: List<UiText> = emptyList(),
    val isEnabled: Boolean = true,
    @AttrRes val textColorId: Int = R.attr.fgPrimaryNeutral,
    @AttrRes val backgroundColorId: Int = R.attr.bgSecondaryDefault,
    val showBackgroundAnimation: Boolean = false,
    val keepBackgroundWhenDisabled: Boolean = false,
)
