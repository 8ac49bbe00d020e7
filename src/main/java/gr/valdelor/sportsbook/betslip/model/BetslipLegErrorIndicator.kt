/*
 * Lists the error states of a betslip leg, each paired with a composable lambda that resolves its
 * theme color. The color can only be read inside composition.
 */
package gr.valdelor.sportsbook.betslip.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.raltefen.kds.KdsTheme
import BranoLio.ui.resolveColor

enum class BetslipLegErrorIndicator(val color: @Composable () -> Color) {
    RESULTED({ resolveColor(KdsTheme.colorScheme.status.neutral.base) }),
    /**
     * Uses the same error color as FLEX_BET_NOT_AVAILABLE.
     */
    NON_COMBINABLE({ resolveColor(KdsTheme.colorScheme.status.error.base) }),
    MINIMUM_ODDS({ resolveColor(KdsTheme.colorScheme.component.indicator.warning) }),
    FLEX_BET_NOT_AVAILABLE({ resolveColor(KdsTheme.colorScheme.status.error.base) });

    companion object
}
