/*
 * Builds the collapsible reward card for the free-spins screen, along with its summary and details
 * bodies and the shimmer placeholders shown in place of content. RewardCard owns the only piece of
 * state here: an expanded flag that the header row toggles. That flag drives both the ExpandIcon
 * rotation and the AnimatedVisibility around the content slot. RewardDetailsCard stacks
 * LabeledValueRow entries separated by a 1dp Divider and ends in a select-game button.
 * AnimatedShimmerBackground is the shared drawing step behind both placeholder variants.
 */
package casino.composables.reliablefreespins

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import casino.viewModels.reliablefreespins.RfsWinningsType
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.rewards.common.ui.tooltip.InfoTooltip
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.rememberShimmerColor

/**
 * Generic card shell. The caller supplies the header and content slots, and both receive the same
 * reward; the header is also given the current expanded flag so it can change its own look.
 */
@Composable
fun RewardCard(
    reward: Reward,
    header: @Composable (reward: Reward, expanded: Boolean) -> Unit,
    content: @Composable (reward: Reward) -> Unit,
    modifier: Modifier,
    testTag: String?,
) {
    // Starts collapsed, and is saved through rememberSaveable so the open or closed state is
    // restored after recreation instead of resetting.
    var expanded by rememberSaveable { mutableStateOf(false) }
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(KdsTheme.radiusSemantics.card),
        color = KdsTheme.colorSemantics.surface.card.primary.background,
    ) {
        // The test tag goes on the inner column, not on the Surface, and is left out entirely when
        // testTag is null.
        Column(modifier = if (testTag != null) Modifier.testTag(testTag) else Modifier) {
            // Tapping the header toggles the expanded content
            Row(
                modifier = Modifier.fillMaxWidth().clickable { expanded = !expanded },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight makes the header take all width left after the icon, so a wide header
                // cannot push the expand arrow out of the row.
                Box(modifier = Modifier.weight(1f)) {
                    header(reward, expanded)
                }
                // Receives the same expanded flag as the header, so the arrow rotation and the
                // content visibility switch together.
                ExpandIcon(expanded = expanded, modifier = Modifier)
            }
            // Content is only composed while expanded; collapsing animates it out rather than just
            // hiding it.
            AnimatedVisibility(visible = expanded) {
                content(reward)
            }
        }
    }
}

/**
 * Expects expirationDate already formatted, since it is passed unchanged into the expires format
 * string.
 */
@Composable
fun RewardSummary(reward: Reward, expirationDate: String, modifier: Modifier) {
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Shows the raw reward count, for example 10, followed by the localized reward type
            // label.
            Text(
                text = reward.count.toString(),
                modifier = Modifier.testTag("rfs_eligibilities_card_title_reward_count"),
                style = KdsTheme.typography.title.bold.copy(color = KdsTheme.colorSemantics.text.neutral.accent),
            )
            Spacer(modifier = Modifier.width(KdsTheme.componentSemantics.extraSmall))
            Text(
                text = stringResource(reward.type.textRes),
                modifier = Modifier.testTag("rfs_eligibilities_card_title_reward_type"),
                style = KdsTheme.typography.body.regular.copy(color = KdsTheme.colors.text.neutral.secondary),
            )
        }
        Spacer(modifier = Modifier.height(KdsTheme.componentSemantics.extraSmall))
        Text(
            text = stringResource(R.string.rfs__format_expires, expirationDate),
            modifier = Modifier.testTag("rfs_eligibilities_card_expiration"),
            style = KdsTheme.typography.caption.regular.copy(color = KdsTheme.colors.text.neutral.secondary),
        )
    }
}

/**
 * Details body, normally used as the content slot of RewardCard. onSelectGame is passed straight
 * to the button with no checks.
 */
@Composable
fun RewardDetailsCard(
    reward: Reward,
    winningsType: RfsWinningsType,
    onSelectGame: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.rfs__additional_info),
            modifier = Modifier.fillMaxWidth(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.body.bold.copy(color = KdsTheme.colors.text.neutral.secondary),
        )
        // The initial amount repeats reward.count, the same number shown in RewardSummary.
        LabeledValueRow(
            label = stringResource(R.string.rfs__initial_amount),
            value = reward.count.toString(),
            labelTag = "rfs_eligibilities_card_amount_label",
            valueTag = "rfs_eligibilities_card_amount_value",
        )
        Divider()
        // valuePerSpin is displayed exactly as given, so any currency formatting must happen
        // before it reaches this composable.
        LabeledValueRow(
            label = stringResource(R.string.rfs__value_per_spin_label),
            value = reward.valuePerSpin,
            labelTag = "rfs_eligibilities_card_expiration_spins_label",
            valueTag = "rfs_eligibilities_card_expiration_spins_value",
        )
        Divider()
        // A NONE winnings type drops both the winnings row and its divider, so no empty row or
        // double divider is left behind.
        if (winningsType != RfsWinningsType.NONE) {
            LabeledValueRow(
                label = stringResource(R.string.rfs__winnings_label),
                tooltip = stringResource(R.string.rfs__winnings_tooltip),
                value = stringResource(winningsType.textRes),
                labelTag = "rfs_eligibilities_card_expiration_winnings_label",
                valueTag = "rfs_eligibilities_card_expiration_winnings_value",
            )
            Divider()
        }
        // Puts extra space between the last divider and the nudge text and button row.
        Spacer(modifier = Modifier.height(KdsTheme.componentSemantics.large))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weighted text gets the width that the button does not use, and is cut to two
            // lines with an ellipsis when longer.
            Text(
                text = stringResource(R.string.rfs__active_reward_free_spins_nudge_text),
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = KdsTheme.typography.label.regular.copy(color = KdsTheme.colors.text.neutral.secondary),
            )
            Spacer(modifier = Modifier.width(KdsTheme.componentSemantics.small))
            // Always enabled and never loading; this composable has no disabled or busy state for
            // the button.
            CommonActionButton(
                buttonColors = ButtonColorsProvider.FilledButtonColors.FilledMain.INSTANCE,
                enabled = true,
                loading = false,
                onClick = onSelectGame,
                modifier = Modifier.wrapContentWidth(),
                text = UiText.ResourceText(R.string.rfs__select_game_button_caps),
            )
        }
    }
}

/**
 * An empty tooltip, which is the default, means no info icon is drawn.
 */
@Composable
fun LabeledValueRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    tooltip: String = "",
    labelTag: String?,
    valueTag: String?,
) {
    // heightIn keeps rows at least one size step tall, so rows with and without a tooltip icon
    // line up at the same height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = KdsTheme.componentSemantics.extraSmall)
            .heightIn(min = KdsTheme.sizes.large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Row measures the unweighted value text first, so a long value shrinks the space left for
        // the label block and not the other way round.
        val labelModifier = Modifier.weight(1f)
        Row(
            modifier = if (labelTag != null) labelModifier.then(Modifier.testTag(labelTag)) else labelModifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // fill = false lets the label take only its text width, so the tooltip icon sits right
            // after short labels, while long labels still wrap to two lines and ellipsize.
            Text(
                text = label,
                modifier = Modifier.weight(1f, fill = false),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = KdsTheme.typography.body.regular.copy(color = KdsTheme.colors.text.neutral.primary),
            )
            // The spacer is inside this check so no stray gap is left when there is no tooltip.
            if (tooltip.isNotEmpty()) {
                Spacer(modifier = Modifier.width(KdsTheme.componentSemantics.extraSmall))
                InfoTooltip(
                    text = tooltip,
                    iconRes = R.drawable.ic_general_info_fill,
                    iconSize = KdsTheme.componentSemantics.medium,
                )
            }
        }
        Spacer(modifier = Modifier.width(KdsTheme.componentSemantics.small))
        // End-aligned so that values wrapping to two lines stay flush with the right edge.
        Text(
            text = value,
            modifier = if (valueTag != null) Modifier.testTag(valueTag) else Modifier,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = KdsTheme.typography.body.bold.copy(color = KdsTheme.colors.text.neutral.secondary),
        )
    }
}

/**
 * Paints a rounded rectangle in the shimmer color that animates between the theme start and end
 * colors. Size comes entirely from the modifier, so the caller must give it a height and width.
 */
@Composable
fun AnimatedShimmerBackground(modifier: Modifier) {
    // The clip shape is applied before drawing, so drawRect is cut to the rounded corners instead
    // of showing square ones.
    val componentShape = RoundedCornerShape(KdsTheme.radiusSemantics.small)
    val shimmerColor = rememberShimmerColor(
        KdsTheme.colorSemantics.surface.shimmer.start,
        KdsTheme.colorSemantics.surface.shimmer.end,
    )
    // Fills the clipped area with the animated shimmer color
    Canvas(modifier = modifier.clip(componentShape)) {
        // The color is read inside the draw block, which means the value current at draw time is
        // the one painted.
        drawRect(color = shimmerColor.value)
    }
}

/**
 * The caller's modifier comes first, followed by a fixed item height and full width.
 */
@Composable
fun ShimmerPlaceholder(modifier: Modifier = Modifier) {
    AnimatedShimmerBackground(
        modifier =
            modifier
                .height(PlaceholderDimens.itemHeight)
                .fillMaxWidth(),
    )
}

/**
 * Declared on RowScope so it can use weight(1f); several of these in one Row split its width
 * equally.
 */
@Composable
fun RowScope.RowShimmerPlaceholder(modifier: Modifier = Modifier) {
    AnimatedShimmerBackground(
        modifier =
            modifier
                .height(PlaceholderDimens.rowItemHeight)
                .weight(1f),
    )
}

/**
 * The rotation is the only thing that shows state: 0 degrees when expanded and 180 when collapsed,
 * so the same drawable is flipped instead of swapping icons.
 */
@Composable
fun ExpandIcon(
    expanded: Boolean,
    modifier: Modifier,
    iconRes: Int = R.drawable.ic_arrow_up,
    tint: Color = KdsTheme.colorSemantics.content.icon.secondary,
    size: Dp = PlaceholderDimens.expandIconSize,
) {
    // spring() gives an interruptible animation, so a quick second tap reverses the rotation from
    // its current angle.
    val rotationAngle by animateFloatAsState(
        targetValue = if (expanded) 0f else 180f,
        animationSpec = spring(),
        label = "rotateExpandIcon",
    )
    // The content description is null, so this icon is not announced on its own; the clickable
    // header row is the touch target.
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier =
            modifier
                .size(size)
                .rotate(rotationAngle),
        tint = tint,
    )
}

/**
 * A 1dp full-width line drawn as a Spacer with a background, used between the detail rows.
 */
@Composable
fun Divider() {
    Spacer(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(height = 1.dp)
                .background(color = KdsTheme.colorSemantics.content.divider.primary, shape = RectangleShape),
    )
}
