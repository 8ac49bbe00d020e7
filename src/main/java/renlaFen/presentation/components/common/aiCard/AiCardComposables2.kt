/*
 * Draws an AI bet card as a frosted-glass pill: AiCardSurface places the card's bet content inside
 * a GlassContainer and lays a TotalOddsBar over it. The bar pairs a hide-amount switch with a
 * right-aligned total-odds label and value. The hidden state is not stored here. isAmountHidden
 * passes down as the switch's checked value, and each switch change only calls the caller's
 * onToggleHideAmount. The caller must flip the state and recompose with the new value, or the
 * switch will not move.
 */
@file:JvmName("AiCardComposables2")

package renlaFen.presentation.components.common.aiCard

import renlaFen.domain.models.BetInformation
import renlaFen.domain.models.CardRarity
import renlaFen.presentation.models.CardSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.semantics.KdsTextStyles
import com.selrinix.utils.primitives.normalizeUppercase
import common.composables.glass.GlassContainer
import common.composables.glass.rememberFrostedState
import java.util.Locale

@Composable
fun AiCardSurface(
    modifier: Modifier,
    type: CardRarity,
    bet: BetInformation,
    totalOdds: String,
    isAmountHidden: Boolean,
    onToggleHideAmount: () -> Unit
) {
    // remember has no keys, so this sum of the default label size and radius is computed once and
    // kept across recompositions. It is then handed to AiCardBetContent.
    val cornerSize = remember { CardSize.Default.labelSize + CardSize.Default.radius }
    // RoundedCornerShape(50) is a percentage, so every corner is rounded by half the shorter side,
    // giving pill-shaped ends. The overlay reuses the same pill shape for the odds bar.
    GlassContainer(
        modifier =  modifier,
        state = rememberFrostedState(radius = 48),
        shape = RoundedCornerShape(50),
        padding = PaddingValues(12.dp),
        content = { AiCardBetContent(type, cornerSize, bet, isAmountHidden) },
        overlay = {
            TotalOddsBar(
                totalOdds = totalOdds,
                enabled = isAmountHidden,
                modifier = Modifier,
                onClick = onToggleHideAmount,
            )
        }
    )
}

@Composable
fun HideAmountToggle(
    isChecked: Boolean,
    onToggle: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onCheckedChange drops the Boolean it receives and just fires onToggle. The switch is
        // therefore fully controlled and keeps showing isChecked until the parent supplies a new
        // value. Checked and unchecked states share the thumb and icon colours and differ only in
        // track colour.
        Switch(
            checked = isChecked,
            onCheckedChange = { onToggle() },
            thumbContent = { HideAmountThumbIcon() },
            colors = SwitchDefaults.colors(
                checkedThumbColor = KdsTheme.colorScheme.surface.toggle.checked.foreground,
                checkedTrackColor = KdsTheme.colorScheme.fill.toggle.active,
                checkedBorderColor = Color.Transparent,
                checkedIconColor = KdsTheme.colorScheme.surface.icon.primary,
                uncheckedThumbColor = KdsTheme.colorScheme.surface.toggle.checked.foreground,
                uncheckedTrackColor = KdsTheme.colorScheme.fill.toggle.inactive,
                uncheckedBorderColor = Color.Transparent,
                uncheckedIconColor = KdsTheme.colorScheme.surface.icon.primary,
            ),
        )
        // The label is capped at 60 dp wide and has no maxLines, so a longer translation wraps
        // onto more lines instead of being cut off.
        Text(
            text = stringResource(R.string.ai_cards_main_hide_amounts),
            modifier = Modifier.width(60.dp),
            color = KdsTheme.colorScheme.text.neutral.primary,
            textAlign = TextAlign.Left,
            style = KdsTheme.typography.body.small,
        )
    }
}
@Composable
fun TotalOddsBar(
    totalOdds: String,
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
)
{
    // The border and the background use the same 50 percent shape, so the outline follows the
    // filled pill exactly.
    Box(
        modifier = modifier
            .border(
                1.dp, KdsTheme.colorScheme.border.subtle, RoundedCornerShape(50)
            )
            .background(
                KdsTheme.colorScheme.surface.container.secondary.base, RoundedCornerShape(50)
            ),
        contentAlignment = Alignment.Center){
        // SpaceBetween pushes the toggle to the start and the odds text to the end. The end
        // padding (xLarge) is larger than the start padding (large).
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = KdsTheme.spacing.large,
                    end = KdsTheme.spacing.xLarge,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ){
            HideAmountToggle(isChecked = enabled, onToggle = onClick)
            TotalOddsText(totalOdds = totalOdds)
        }
    }
}
@Composable
fun TotalOddsText(
    totalOdds: String,
    modifier: Modifier = Modifier,
){
    Column(modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xSmall),
        horizontalAlignment = Alignment.End,
    ) {
        // The caption is fixed at 150 dp, limited to one line and right-aligned. With the column's
        // End alignment, its right edge lines up with the odds value below it.
        Text(
            text = stringResource(R.string.ai_cards_main_total_odds).normalizeUppercase(),
            modifier = Modifier.width(150.dp),
            color = KdsTheme.colorScheme.text.neutral.primary,
            textAlign = TextAlign.Right,
            style = KdsTextStyles.caption,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The value has no fixed width. It is truncated with an ellipsis only when the row runs
        // out of room, so a long odds string cuts off at its end.
        Text(
            text = totalOdds,
            color = KdsTheme.colorScheme.text.neutral.primary,
            style = KdsTextStyles.bodyStrong,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
