/*
 * Provides two reward UI pieces: a pill row with an optional tooltip icon and trailing divider,
 * and a clickable card that frames RewardCardContent with theme-driven corners, colors and border.
 * Both read their spacing, stroke and color values from KdsTheme, and each applies its caller's
 * modifier to the outer layout.
 */
@file:JvmName("RewardComposables")

package common.composables.rewards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.rewardPill.MediumPillStyle
import com.selrinix.rewards.common.ui.rewardPill.PillColors
import com.selrinix.rewards.common.ui.rewardPill.RewardPill
import com.selrinix.ui.utils.isNotNullOrNotBlank
import common.uimodel.rewards.RewardListUiModel
import cyroVan.common.ui.models.CyroVanRewardUiModel

@Composable
fun CyroVanRewardPill(uiModel: CyroVanRewardUiModel, showDivider: Boolean, modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tooltip icon is attached as trailing content only when tooltipInfo passes
        // isNotNullOrNotBlank; otherwise null leaves the pill with no trailing content.
        RewardPill(
            uiModel.pill,
            style = MediumPillStyle.INSTANCE,
            colors = PillColors.TransparentPillColors.INSTANCE,
            trailingContent = if (uiModel.tooltipInfo.isNotNullOrNotBlank()) {
                { RewardTooltipIcon(uiModel) }
            } else {
                null
            }
        )

        // The spacer keeps itemSpacing between the pill and the divider, and the divider's
        // vertical padding shortens it within the row's height.
        if (showDivider) {
            Spacer(Modifier.width(KdsTheme.semanticsLocal.itemSpacing))
            VerticalDivider(
                modifier = Modifier.padding(vertical = KdsTheme.semanticsLocal.dividerPadding),
                thickness = KdsTheme.strokeSemantics.dividerThickness,
                color = KdsTheme.colorScheme.divider.line.base
            )
        }
    }
}

@Composable
fun RewardCard(
    uiModel: RewardListUiModel,
    onCardClick: () -> Unit,
    modifier: Modifier,
    imagesProtocol: String?
) {
    Card(
        onClick = onCardClick,
        modifier = modifier,
        shape = RoundedCornerShape(KdsTheme.componentSemantics.cardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = KdsTheme.colorScheme.foreground.surface.primary.base
        ),
        border = BorderStroke(
            width = KdsTheme.componentSemantics.cardBorderWidth,
            color = KdsTheme.colorScheme.border.card.base
        )
    ) {
        // imagesProtocol is passed through as given, so a null value reaches RewardCardContent as
        // null.
        RewardCardContent(uiModel = uiModel, imagesProtocol = imagesProtocol)
    }
}
