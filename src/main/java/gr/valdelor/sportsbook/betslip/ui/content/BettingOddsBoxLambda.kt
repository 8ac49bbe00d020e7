/*
 * Draws one betslip leg row: a description label with an optional bonus icon, the leg action
 * buttons and a flashing odds chip. BettingOddsBoxLambda takes all its inputs in its constructor
 * and implements a composable function type that receives a BoxWithConstraintsScope, so it can be
 * passed as content and read the measured maximum width to cap the odds chip.
 */
package gr.valdelor.sportsbook.betslip.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.LineHeightStyle
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.model.OddsMovement
import com.selrinix.sportsbook.betting_common.presentation.leg.BettingOddsFill
import com.selrinix.ui.label.LabelField
import gr.valdelor.sportsbook.betslip.ui.OddsFlash
import melveNo.presentation.offerIconBackground

/**
 * Every input is a constructor val and nothing is remembered, so showing new odds or a new
 * movement means building a new instance.
 */
class BettingOddsBoxLambda(
    val onPrimaryAction: Function0<Unit>,
    val onSecondaryAction: Function0<Unit>,
    val odds: String,
    val legId: Long,
    val oddsMovement: OddsMovement?,
    val description: String,
    val showBonusIcon: Boolean,
    val isAccaBonus: Boolean
) : @Composable (BoxWithConstraintsScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // This group is weighted with fill, so it takes only the width left over once the
            // action buttons and the odds chip are measured.
            Row(
                modifier = Modifier.weight(1.0f, true),
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label is weighted without fill, so it shrinks to its text and the bonus icon
                // sits right after it rather than at the far end.
                LabelField(
                    this@BettingOddsBoxLambda.description,
                    Modifier.weight(1.0f, false),
                    KdsTheme.typography.body.medium.copy(lineHeightStyle = LineHeightStyle.Default),
                    KdsTheme.colors.text.neutral.primary,
                    2,
                    false,
                    2,
                    0
                )
                if (this@BettingOddsBoxLambda.showBonusIcon) {
                    val iconModifier = Modifier
                        .size(KdsTheme.sizes.icon)
                        .offerIconBackground(this@BettingOddsBoxLambda.isAccaBonus, KdsTheme.sizes.icon)
                    // Acca-bonus legs use the market-offer drawable with Color.Unspecified, which
                    // keeps the drawable's own colours; other legs use the plain acca icon tinted
                    // with the secondary icon colour.
                    Icon(
                        imageVector = ImageVector.vectorResource(
                            if (this@BettingOddsBoxLambda.isAccaBonus) R.drawable.ic_market_offer_acca_bonus else R.drawable.ic_acca_bonus
                        ),
                        contentDescription = null,
                        modifier = iconModifier,
                        tint = if (this@BettingOddsBoxLambda.isAccaBonus) Color.Unspecified else KdsTheme.colors.icon.secondary
                    )
                }
            }
            LegActionButtons(this@BettingOddsBoxLambda.onPrimaryAction, this@BettingOddsBoxLambda.onSecondaryAction)
            // The odds chip may take at most 70% of the available width.
            OddsFlash(
                odds = this@BettingOddsBoxLambda.odds,
                legId = this@BettingOddsBoxLambda.legId,
                oddsMovement = this@BettingOddsBoxLambda.oddsMovement,
                modifier = Modifier.widthIn(max = scope.maxWidth * 0.7f),
                background = BettingOddsFill.TRANSPARENT
            )
        }
    }
}
