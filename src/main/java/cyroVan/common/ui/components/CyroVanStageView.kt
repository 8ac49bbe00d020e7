/*
 * Draws one stage as a rounded card holding a stage label, an optional wagering warning, and then
 * the stage's reward bundles with titles, reward pills and dividers. The label, warning and bundle
 * titles are resolved during composition. The stage state drives both the label and the colour of
 * the titles. The bundle list follows the same layout as offerList but calls the pill API through
 * its rewardPill, style, colors and tooltip parameters.
 */
package cyroVan.common.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.sportsbook.models.messages.InfoMessageUiModel
import com.selrinix.rewards.sportsbook.models.messages.MessageStyle
import com.selrinix.rewards.sportsbook.ui.messages.MessageWithIcon
import com.selrinix.rewards.common.models.FormattedString
import com.selrinix.rewards.common.ui.rewardPill.RewardPill
import com.selrinix.rewards.common.ui.rewardPill.RewardPillColors.TransparentPillColors
import com.selrinix.rewards.common.ui.rewardPill.SmallPillStyle
import com.selrinix.ui.utils.hasText
import cyroVan.common.ui.models.CyroVanStageUiModel

@Composable
fun stageSection(
    stage: CyroVanStageUiModel,
    modifier: Modifier
) {
    val rewardBundles = stage.rewardBundles
    // Clip comes before background, so the card surface gets rounded corners with a radius equal
    // to small spacing. Padding comes last, so the content sits inside the surface, while the
    // caller's modifier applies outside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(KdsTheme.getSemanticsLocal().spacingSmall))
            .background(KdsTheme.getColorScheme().getBackground().card.surface.color)
            .padding(KdsTheme.getSemanticsLocal().spacingMedium)
    ) {
        // Large bottom spacing separates the label from the warning or, when there is no warning,
        // from the first bundle title.
        StageLabel.show(
            modifier = Modifier.Companion.padding(bottom = KdsTheme.getSemanticsLocal().spacingLarge),
            label = stage.labelTitle.resolveComposable(),
            stageState = stage.stageState
        )
        // The opt-out sentence is only ever appended to the warning. If optOutOnWithdrawal is set
        // without a wagering warning, nothing is shown.
        if(stage.hasWageringWarning){
            val warning = buildString {
                append(stringResource(id = R.string.welcome_offer___wagering_warning))
                // A single space joins the two strings: a warning W and an opt-out O become "W O".
                if(stage.optOutOnWithdrawal){
                    append(" ")
                    append(stringResource(id = R.string.welcome_offer___wagering_warning_opt_out))
                }
            }
            // The combined text is wrapped in a FormattedString and shown with the warning message
            // style, with large spacing below it before the bundles.
            MessageWithIcon(
                model = InfoMessageUiModel(
                    message = FormattedString(warning),
                    type = MessageStyle.Warning.instance
                ), modifier = Modifier.Companion.padding(bottom = KdsTheme.getSemanticsLocal().spacingLarge)
            )
        }
        // n bundles give n-1 dividers, with none after the last. Title colour comes from the stage
        // state without passing a composer.
        rewardBundles.forEachIndexed { index, bundle ->
            Text(
                text = bundle.title.resolveComposable(),
                modifier = Modifier.Companion.padding(bottom = KdsTheme.getSemanticsLocal().spacingSmall),
                color = stage.stageState.getTextColor(),
                style = KdsTheme.getSemanticsLocalB().titleStyles.medium
            )
            bundle.reward.forEach { pillWithIcon ->
                // The tooltip is only shown when the pill carries tooltip text
                val valueHintUpdater: (@Composable () -> Unit)? =
                    if (hasText(pillWithIcon.tooltipInfo)) {
                        { Text(text = pillWithIcon.tooltipInfo?.resolveComposable().orEmpty()) }
                    } else null
                // When present, the tooltip lambda resolves tooltipInfo in its own composition and
                // shows empty text if it is null.
                RewardPill(
                    rewardPill = pillWithIcon.pill,
                    style = SmallPillStyle.INSTANCE,
                    colors = TransparentPillColors,
                    tooltip = valueHintUpdater
                )
            }
            if (index != rewardBundles.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.Companion.padding(vertical = KdsTheme.getSemanticsLocal().spacingMedium),
                    color = KdsTheme.getColorScheme().getBorder().divider.color
                )
            }
        }
    }
}
