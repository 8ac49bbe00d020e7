/*
 * Renders a trigger offer card: a themed container with edge lines, a bordered row holding a
 * reward icon, title and action button, and an optional centred description. The reward type is
 * resolved from the model's string id and cached, and the edge painter is cached per theme line
 * width and colour. Taps go out through onClick with the same model, so the caller owns any
 * navigation or state change.
 */
@file:JvmName("TriggerOfferContent")

package gr.valdelor.sportsbook.ui.composables.triggerOffer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.utils.primitives.hasText
import gr.valdelor.sportsbook.viewModels.TriggerOfferUiModel

@Composable
fun TriggerOffer(
    triggerOfferUiModel: TriggerOfferUiModel,
    onClick: (TriggerOfferUiModel) -> Unit,
    compact: Boolean,
    modifier: Modifier = Modifier
) {
    // Compact mode trades side padding for a larger top gap; the non-compact side padding is a
    // fixed 9.dp rather than a theme token.
    val horizontalPadding = if (compact) KdsTheme.spacing.small else 9.dp
    val topPadding = if (compact) KdsTheme.spacing.regular else KdsTheme.spacing.small
    val lineWidth = KdsTheme.sizes.lineWidth
    val lineColor = KdsTheme.colors.border.divider.primary
    // Keying on width and colour reuses one painter across recompositions and builds a new one
    // only when those theme values change.
    val drawBackground = remember(lineWidth, lineColor) { OfferCardBackdrop(lineColor, lineWidth) }
    // Order matters: padding comes first so the edge lines sit at the inset box's sides, and the
    // background, drawn after drawBehind, covers the inner half of each centred stroke.
    val containerModifier = modifier
        .fillMaxWidth()
        .padding(horizontal = horizontalPadding)
        .padding(top = topPadding)
        .drawBehind(drawBackground)
        .background(KdsTheme.colors.background.surface.primary.base, RectangleShape)

    // Re-resolved only when the id string changes; toIntOrNull turns a non-numeric id such as
    // "abc" into null instead of throwing, with FREE_BET_STAKE_PERCENTAGE passed as the fallback.
    val rewardType = remember(triggerOfferUiModel.rewardTypeId) {
        RewardType.findByIdOrDefault(
            triggerOfferUiModel.rewardTypeId.toIntOrNull(),
            RewardType.FREE_BET_STAKE_PERCENTAGE
        )
    }

    Box(modifier = containerModifier) {
        Column(
            modifier = Modifier.padding(
                horizontal = KdsTheme.spacing.large,
                vertical = KdsTheme.spacing.medium
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        KdsTheme.dimensions.borderWidth,
                        KdsTheme.colors.border.surface.subtle,
                        RoundedCornerShape(KdsTheme.spacing.regular)
                    )
                    .padding(KdsTheme.spacing.regular),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // A zero resource id means no icon, since painterResource cannot load id 0; the
                // spacer after it stays, so the title keeps the same indent.
                if (rewardType.icon != 0) {
                    Image(
                        painter = painterResource(rewardType.icon),
                        contentDescription = null,
                        modifier = Modifier.size(KdsTheme.sizes.iconSize)
                    )
                }
                Spacer(modifier = Modifier.width(KdsTheme.spacing.medium))
                // Weight 1 gives the title whatever width the icon and button leave, capped at two
                // lines with an ellipsis.
                Text(
                    text = triggerOfferUiModel.title,
                    modifier = Modifier.weight(1f),
                    color = KdsTheme.colors.text.neutral.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = KdsTheme.typography.label.medium
                )
                Spacer(modifier = Modifier.width(KdsTheme.spacing.regular))
                // The whole model is handed back so the caller knows which offer was tapped.
                Button(
                    onClick = { onClick(triggerOfferUiModel) },
                    modifier = Modifier.height(KdsTheme.sizes.buttonHeight),
                    shape = RoundedCornerShape(KdsTheme.radius.medium),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = KdsTheme.colors.background.button.accent,
                        contentColor = KdsTheme.colors.text.neutral.inverse
                    ),
                    contentPadding = PaddingValues(
                        horizontal = KdsTheme.spacing.regular,
                        vertical = KdsTheme.spacing.small
                    ),
                    content = { Text(text = triggerOfferUiModel.buttonText) }
                )
            }
            // The spacer sits inside the check, so a description that hasText rejects leaves no
            // gap below the row.
            if (triggerOfferUiModel.description.hasText) {
                Spacer(modifier = Modifier.height(KdsTheme.spacing.medium))
                Text(
                    text = triggerOfferUiModel.description,
                    color = KdsTheme.colors.text.neutral.secondary,
                    textAlign = TextAlign.Center,
                    style = KdsTheme.typography.body.small
                )
            }
        }
    }
}
