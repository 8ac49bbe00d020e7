/*
 * Warning for the tokens. The title is optional, and tokens are disabled by default.
 */
package common.composables.betslipToken

import com.selrinix.ui.utils.UiText

data class BetslipTokenWarning(
    val title: UiText.ResourceText?,
    val message: UiText.ResourceText,
    val disableTokens: Boolean = true
)
