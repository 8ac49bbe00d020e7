/*
 * Lists a stage's reward bundles in a column. Each bundle gets a title tinted by the stage state,
 * then one small transparent reward pill per reward, with a divider between consecutive bundles.
 * Titles and tooltip texts are resolved during composition, so they follow the current locale and
 * resources.
 */
@file:JvmName("CyroVanStageOffers")

package cyroVan.common.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.rewardPill.RewardPill
import com.selrinix.rewards.common.ui.rewardPill.PillColors.TransparentPillColors
import com.selrinix.rewards.common.ui.rewardPill.SmallRewardPillSize
import com.selrinix.ui.utils.hasText
import cyroVan.common.ui.models.CyroVanStageUiModel

/**
 * The title colour comes from the stage state, given the current composer, and its value is
 * converted to ULong for Color's packed-value constructor.
 */
@Composable
fun offerList(stage: CyroVanStageUiModel,modifier: Modifier = Modifier){
    val rewardBundles = stage.rewardBundles
    Column {
        // Dividers go only between bundles. With three bundles, indices 0 and 1 are each followed
        // by one and index 2, the last, by none. An empty list draws nothing.
        rewardBundles.forEachIndexed { index, bundle ->
            Text(
                text = bundle.title.resolveComposable(),
                modifier = Modifier.Companion.padding(bottom = KdsTheme.getSemanticsLocal().spacingSmall),
                color = Color(stage.stageState.getTextColor(currentComposer).toULong()),
                style = KdsTheme.getSemanticsLocalB().title.medium
            )
            // Each reward in the bundle becomes its own pill, in list order.
            bundle.reward.forEach { pillWithIcon ->
                // The tooltip is only shown when the pill carries tooltip text
                val valueHintUpdater: (@Composable () -> Unit)? =
                    if (hasText(pillWithIcon.tooltipInfo)) {
                        { Text(text = pillWithIcon.tooltipInfo?.resolveComposable().orEmpty()) }
                    } else null
                // When present, the tooltip slot resolves tooltipInfo again inside its own
                // composition and falls back to an empty string if it is null.
                RewardPill(
                    uiModel = pillWithIcon.pill,
                    size = SmallRewardPillSize.INSTANCE,
                    theme = TransparentPillColors.INSTANCE,
                    content = valueHintUpdater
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
