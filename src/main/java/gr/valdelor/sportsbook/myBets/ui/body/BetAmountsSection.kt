/*
 * Renders the amounts block of a bet card: a stake row with an optional tax line, an optional
 * winnings summary card, a divider, an optional booker bonus, a net winnings row with an optional
 * coloured fees line, and a footer for the offer and any remaining bonus. BetAmountsSection
 * computes the showNet, showOffer and showBonus flags once at the top, and those flags gate each
 * optional part. Every label and amount is drawn through BetAmountText, so each one is a single
 * line that is cut with an ellipsis.
 */
package gr.valdelor.sportsbook.myBets.ui.body

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.resolveColor
import com.selrinix.sportsbook.betting_common.model.TokenPayoutRewardType
import com.selrinix.sportsbook.betting_common.model.WinningsSummary
import com.selrinix.sportsbook.betting_common.presentation.model.feesText
import common.composables.bets.BetBookerBonus
import gr.valdelor.sportsbook.helpers.SettledBetsOfferUiModel
import gr.valdelor.sportsbook.myBets.models.BetBonusUiModel

@Composable
fun BetAmountsSection(
    betAmountTitle: String,
    betAmountValue: String,
    betStakeTax: String?,
    betWinningsTitle: String,
    showWinningsSummary: Boolean,
    winningsSummary: WinningsSummary,
    modifier: Modifier = Modifier,
    offer: SettledBetsOfferUiModel?,
    bonus: BetBonusUiModel?,
    isEnabled: Boolean,
) {
    // The net row appears only when the total net amount is strictly above zero, so a zero or
    // negative total hides it.
    val showNet = winningsSummary.netWinnings.totalAmount > 0.0
    // A null offer, a null text or a blank text all give false, because the nullable result is
    // compared with true.
    val showOffer = offer?.offerText?.isNotBlank() == true
    val showBonus = bonus != null
    // The context is read here because feesText needs it further down.
    val context = LocalContext.current
    
    Column(
        modifier = modifier
            .background(color = KdsTheme.colors.background.surface.primary.color, shape = RectangleShape)
            .padding(horizontal = 8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BetAmountText(
                betAmountTitle,
                KdsTheme.typography.body.regular.copy(color = KdsTheme.colors.text.neutral.secondary)
            )
            Column(
                horizontalAlignment = Alignment.End
            ) {
                BetAmountText(
                    betAmountValue,
                    KdsTheme.typography.body.bold.copy(color = KdsTheme.colors.text.neutral.primary)
                )
                // A null tax leaves the value column with only the stake amount.
                betStakeTax?.let {
                    BetAmountText(
                        it,
                        KdsTheme.typography.body.regular.copy(color = KdsTheme.colors.text.neutral.secondary)
                    )
                }
            }
        }
        
        if (showWinningsSummary) {
            Spacer(modifier = Modifier.height(2.dp))
            // If bonus is null, isTaxable is false. Details can only be clicked when the section
            // is enabled, and no details callback is passed.
            WinningsSummaryCard(
                winningsSummary = winningsSummary,
                isTaxable = bonus?.isTaxable == true,
                onShowDetails = null,
                showDetailsClickable = isEnabled
            )
        }
        // A single divider separates the stake part from whatever follows. The winnings summary
        // card alone does not bring it in.
        if (showNet || showOffer || showBonus) {
            HorizontalDivider(
                modifier = Modifier.padding(vertical = KdsTheme.spacing.medium),
                color = KdsTheme.colors.border.divider.color
            )
        }
        // The bonus is drawn here only when it has a percentage and is flagged to show above the
        // winnings. Bonuses flagged otherwise go to the footer.
        if (showBonus && bonus?.bonusPercentage != null && bonus?.showAboveWinnings == true) {
            BetBookerBonus(
                bonus!!.bonusPercentage,
                bonus.maxState,
                bonus.marketOfferPresentation,
            )
            Spacer(modifier = Modifier.height(KdsTheme.spacing.medium))
        }
        if (showNet) {
            val feesText = winningsSummary.feesText(context = context)
            // When a fees line follows, the row shows the regular amount and leaves the fees to
            // the line below. Otherwise it shows the total net amount.
            val displayText = if (feesText != null) winningsSummary.netWinnings.regularAmountFormatted else winningsSummary.netWinnings.totalAmountFormatted

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                BetAmountText(
                    betWinningsTitle,
                    KdsTheme.typography.body.bold.copy(color = KdsTheme.colors.text.neutral.secondary)
                )
                BetAmountText(
                    displayText,
                    KdsTheme.typography.subtitle.bold,
                    color = KdsTheme.colors.text.neutral.primary
                )
            }
            
            feesText?.let {
                val reward = winningsSummary.subsidizedReturnsRewardType
                // Each reward type maps to a theme colour attribute. For example, RISK_FREE uses
                // textViolet, and the four token and money types share textPurple.
                val colorAttr = when(reward) {
                    TokenPayoutRewardType.RISK_FREE -> R.attr.textViolet
                    TokenPayoutRewardType.FULLBET -> R.attr.textDenim
                    TokenPayoutRewardType.FREEBET,
                    TokenPayoutRewardType.BONUS_MONEY,
                    TokenPayoutRewardType.REAL_MONEY,
                    TokenPayoutRewardType.MEGA_ODDS -> R.attr.textPurple
                    null -> null
                }
                // A null reward type has no attribute, so the fees line falls back to the neutral
                // primary text colour.
                val color = if (colorAttr != null) {
                    resolveColor(resId = colorAttr)
                } else {
                    KdsTheme.colors.text.neutral.primary
                }
                BetAmountText(
                    it,
                    KdsTheme.typography.subtitle.bold,
                    modifier = Modifier.align(Alignment.End),
                    color = color
                )
            }
        }
        // Bonuses not shown above the winnings are rendered together with the offer
        BetOffersFooter(
            offer = offer,
            bonus = if (bonus != null && !bonus.showAboveWinnings) bonus else null
        )
    }
}

/**
 * BetAmountText has an Unspecified colour by default, which lets the colour already set in the
 * passed style apply. Callers that pass an explicit colour override the style's colour.
 */
@Composable
private fun BetAmountText(
    value: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified
) {
    Text(
        text = value,
        modifier = modifier,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style
    )
}
