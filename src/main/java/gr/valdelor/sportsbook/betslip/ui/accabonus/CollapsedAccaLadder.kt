/*
 * Draws the collapsed ACCA bonus ribbon followed by a row of bonus percentage labels. When the new
 * active tier was the first upcoming tier before, it animates from the old tiers to the new ones.
 * CollapsedAccaLadder works out the target tiers and drives a 0-to-1 progress value. LadderRow
 * merges the old and new labels into one keyed child list and passes both tier sets and the
 * progress reader to AccaLadderMeasurePolicy. computeLadderSlots places labels left to right and
 * stops at the first one that would overflow.
 */
package gr.valdelor.sportsbook.betslip.ui.accabonus

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.Layout
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.ColorPalette
import com.selrinix.sportsbook.betslip.presentation.model.AccaBonusUiModel
import com.selrinix.sportsbook.betting_common.model.MaxAccaBonusState
import common.composables.bets.AccaBonusRibbonComposables

/**
 * Segmented ladder for the collapsed ACCA bonus ribbon.
 */
@Composable
fun CollapsedAccaLadder(accaBonusUiModel: AccaBonusUiModel, isMaxBannerEnabled: Boolean, modifier: Modifier, onClick: (() -> Unit)?) {
    // When the max payout is reached, both active and next are cleared, so LadderRow shows the
    // ribbon without an amount and no percentage slots.
    val destination =
        LadderTiers(
            active = accaBonusUiModel.percentage.takeIf { accaBonusUiModel.maxState != MaxAccaBonusState.MAX_PAYOUT_REACHED },
            next = accaBonusUiModel.nextPercentages.takeIf { accaBonusUiModel.maxState != MaxAccaBonusState.MAX_PAYOUT_REACHED }.orEmpty()
        )
    // This holds the tiers from the last committed composition and is only overwritten by the
    // SideEffect below.
    val previous = remember { mutableStateOf(destination) }
    // The ladder animates only when the new active tier was the first upcoming tier before.
    val animateFrom = remember(destination) {
        // For example, previous tiers 5% with next [10%, 15%] and a new active 10% give the old
        // tiers. A new active of 15% or null gives null, so there is no animation.
        previous.value.takeIf { destination.active != null && it.next.firstOrNull() == destination.active }
    }
    // Each distinct destination gets a fresh Animatable. It starts at 1 when nothing animates, so
    // it counts as finished at once.
    val progress = remember(destination) { Animatable(if (animateFrom == null) 1f else 0f) }
    // derivedStateOf makes readers recompose only when the boolean flips, not on every animation
    // frame.
    val animationRunning by remember(progress) { derivedStateOf { progress.value < 1f } }
    // This runs after composition commits, so animateFrom above has already read the old value.
    SideEffect { previous.value = destination }
    // The effect is keyed on the Animatable, so each new destination restarts it. Animating from
    // 1f to 1f ends immediately.
    LaunchedEffect(progress) {
        progress.animateTo(targetValue = 1f)
    }
    // The old tiers are passed only while running. Once done, their extra labels drop out of
    // LadderRow's label list.
    LadderRow(
        state = accaBonusUiModel.maxState,
        from = if (animationRunning) animateFrom else null,
        to = destination,
        progress = { progress.value },
        enabled = isMaxBannerEnabled,
        onClick = onClick,
        modifier = modifier
    )
}

/** Shows one bonus percentage slot of the ladder. */
@Composable
private fun LadderSlotItem(label: String, isActive: Boolean) {
    val colors = ColorPalette
    // Only active slots get the accent colour; inactive ones pass a null colour.
    AccaBonusRibbonComposables.showAccaBonusPercentageStyled(
        percentage = label,
        isRecent = isActive,
        percentageColor = if (!isActive) null else colors.accentColor,
        height = KdsTheme.semanticsLocal.textSize,
    )
}

/**
 * The children are the ribbon, then one slot per label, then the optional fade spacer.
 * AccaLadderMeasurePolicy receives them in that order.
 */
@Composable
private fun LadderRow(
    state: MaxAccaBonusState?,
    from: LadderTiers?,
    to: LadderTiers,
    progress: () -> Float,
    enabled: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier
) {
    // Render all possible ladder labels once so layout order stays stable across state transitions.
    val allLabels =
        listOfNotNull(from?.active, to.active)
            .plus(from?.next.orEmpty())
            .plus(to.next)
            .distinct()
    val fadeColor = KdsTheme.colorScheme.tokens().background.primary.color
    val spacing = KdsTheme.semanticsLocal.spacing
    // Any changed key rebuilds the policy, including a new progress or onClick lambda instance.
    val measurePolicy =
        remember(spacing, allLabels, enabled, to, from, progress, onClick) {
            AccaLadderMeasurePolicy(
                spacing = spacing,
                labels = allLabels,
                enabled = enabled,
                primaryLabel = to,
                secondaryLabel = from,
                progressProvider = progress,
                onClick = onClick
            )
        }
    // Slots are keyed by label text. Moving from 5% with next [10%, 15%] to 10% with next [15%,
    // 20%] yields 5%, 10%, 15%, 20%, with both 5% and 10% highlighted.
    Layout(
        modifier = modifier,
        content = {
            if (to.active == null) AccaBonusRibbonComposables.showAccaBonusRibbon(multiplierWithAbbreviation = null, state = state, color = ColorPalette.contentColor, height = KdsTheme.semanticsLocal.textSize)
            else AccaBonusRibbonComposables.AccaBonusRibbonWithAmount(state = state, color = ColorPalette.contentColor, height = KdsTheme.semanticsLocal.textSize)
            allLabels.forEach { key(it) { LadderSlotItem(label = it, isActive = it == to.active || it == from?.active) } }
            if (enabled) {
                // Fades the end of the ladder out into the background.
                Spacer(
                    Modifier
                        .padding(horizontal = KdsTheme.semanticsLocal.spacing)
                        .width(KdsTheme.sizes.small)
                        .background(Brush.horizontalGradient(listOf(fadeColor, fadeColor.copy(alpha = 0f))))
                )
            }
        },
        measurePolicy = measurePolicy
    )
}

/**
 * Places the active tier at [start] and then each next tier after [spacing], as long as it ends within [maxWidth].
 */
fun computeLadderSlots(tiers: LadderTiers, widths: LinkedHashMap<String, Int>, start: Int, spacing: Int, maxWidth: Int): LadderSlots {
    // The map stores each placed label's start offset, in order.
    val positions = LinkedHashMap<String, Int>()
    var end = start
    val active = tiers.active
    // The active tier is placed at start even if it exceeds maxWidth.
    if (active != null) {
        positions[active] = end
        // getValue throws if a label has no measured width.
        end += widths.getValue(active)
    }
    for (label in tiers.next) {
        val width = widths.getValue(label)
        val position = end + spacing
        // For example, widths 5%=30 and 10%=36, start 0, spacing 8 and maxWidth 90 place 10% at 38
        // and end at 74. A further 36-wide label would need 82+36=118, so it stops there. Later
        // labels are not tried either, even narrower ones.
        if (position + width > maxWidth) {
            break
        }
        positions[label] = position
        end += width + spacing
    }
    // The end value is the right edge of the last placed label, with no trailing spacing.
    return LadderSlots(widthPerSlot = positions, end = end)
}
