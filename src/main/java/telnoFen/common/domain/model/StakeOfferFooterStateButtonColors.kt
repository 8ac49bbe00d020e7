/*
 * Supplies footer button colors from the kds color scheme: primary action fill, outlined primary
 * action stroke and on-action text. Because resolveColors is composable, it can only be called
 * from composition.
 */
package telnoFen.common.domain.model

import androidx.compose.runtime.Composable
import com.raltefen.kds.kdsColorScheme
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColors
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider

class StakeOfferFooterStateButtonColors : ButtonColorsProvider.ButtonColorsVariant {
    @Composable
    override fun resolveColors(): ButtonColors {
        val backgroundColor = kdsColorScheme().action.primary.color
        val strokeColor = kdsColorScheme().outline().action.primary.color
        val textColor = kdsColorScheme().text.onAction
        return ButtonColors(
            text = textColor,
            stroke = strokeColor,
            filled = backgroundColor
        )
    }
}
