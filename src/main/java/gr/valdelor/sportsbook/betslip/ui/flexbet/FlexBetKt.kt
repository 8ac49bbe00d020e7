/*
 * Draws a betslip card with a switch and, when its state is the legs variant, a row that shows the
 * selected leg count and lets the user step it down or up. FlexBetContent reads a
 * FlexBetSelectionState and passes plain values down to FlexBetHeader, FlexBetProgress and
 * LegsStepper, which hold no state of their own. Every user action leaves through one onEvent
 * callback as a FlexBetAction: Toggle, Info, DecreaseLegs or IncreaseLegs. The screen only changes
 * when the caller supplies a new state, so these composables never change the count or the switch
 * position themselves.
 */
@file:JvmName("FlexBetKt")

package gr.valdelor.sportsbook.betslip.ui.flexbet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.banner.Banner
import com.selrinix.ui.banner.BannerType
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetAction
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetSelectionState

/**
 * Read by FlexBetIcon as both the width and the height, in dp, of its image.
 */
const val ICON_PADDING = 24f

/**
 * Used as the width in dp of each stepper button and as the minimum width and height of the
 * counter cell between them.
 */
const val BUTTON_SPACING = 32f

@Composable
fun FlexBetContent(
    flexBetState: FlexBetSelectionState,
    onEvent: (FlexBetAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only dims the card and disables the switch; the stepper buttons and the info icon follow
    // canRemoveLeg, canAddLeg and hasInfo instead.
    val isEnabled = flexBetState.isEnabled
    // Alpha is applied first, so the border and all children fade to half opacity together. The
    // border comes before the padding, so it sits on the outer edge with spacingLarge inside it.
    Column(
        modifier = modifier
            .let { if (isEnabled.not()) it.alpha(0.5f) else it }
            .border(
                width = KdsTheme.getComponentSemantics().borderWidth,
                color = KdsTheme.getColorScheme().border.neutral.subtle,
                shape = RoundedCornerShape(KdsTheme.getComponentSemantics().radiusMedium)
            )
            .padding(KdsTheme.getSpacing().spacingLarge),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.getSpacing().spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // isDetailed is true exactly when the state is the legs variant, so the switch shows as
        // checked for that variant and unchecked for any other.
        FlexBetHeader(
            enabled = isEnabled,
            isDetailed = flexBetState is FlexBetSelectionState.FlexBetLegsState,
            onEvent = onEvent,
            hasInfo = flexBetState.hasInfo,
            modifier = Modifier
                .fillMaxWidth()
        )
        // The smart cast gives access to the legs fields. The progress row needs hasValidOdds, but
        // the warning banner does not, so an Error state without valid odds still shows its
        // banner.
        if (flexBetState is FlexBetSelectionState.FlexBetLegsState) {
            if (flexBetState.hasValidOdds) {
                FlexBetProgress(
                    selectedLegsCount = flexBetState.selectedLegsCount,
                    canRemoveLeg = flexBetState.canRemoveLeg(),
                    canAddLeg = flexBetState.canAddLeg(),
                    maxLegsCount = flexBetState.maxLegsCount,
                    currentTotalOdds = flexBetState.currentTotalOdds,
                    onEvent = onEvent
                )
            }
            (flexBetState as? FlexBetSelectionState.FlexBetLegsState.Error)?.error?.let { error ->
                Banner(
                    text = error,
                    bannerType = BannerType.WARNING,
                    modifier = Modifier.testTag("flexbet_warning"),
                )
            }
        }
    }
}

/**
 * The text column takes weight 1f, so it fills the width the stepper leaves over and the stepper
 * stays pinned at the end. isDetailed defaults to false and FlexBetContent does not pass it, so no
 * icon is drawn here when this row is shown from the card.
 */
@Composable
fun FlexBetProgress(
    selectedLegsCount: Int,
    canRemoveLeg: Boolean,
    canAddLeg: Boolean,
    maxLegsCount: Int,
    currentTotalOdds: String?,
    onEvent: (FlexBetAction) -> Unit,
    modifier: Modifier = Modifier,
    isDetailed: Boolean = false
) {
    Row(
        modifier = modifier
            .background(
                color = KdsTheme.getColorScheme().background.secondary,
                shape = RoundedCornerShape(KdsTheme.getComponentSemantics().radiusSmall)
            )
            .padding(KdsTheme.getSpacing().spacingLarge),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isDetailed) {
            FlexBetIcon()
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.getSpacing().extraSmall)
        ) {
            // The two counts fill the resource's placeholders in order: selected first, maximum
            // second. For example, 3 and 5 are passed in that order.
            Text(
                text = stringResource(
                    R.string.flex_bet___description,
                    selectedLegsCount,
                    maxLegsCount
                ),
                color = KdsTheme.getColorScheme().text.neutral.secondary,
                modifier = Modifier.testTag(
                    "flexbet_progress_text",
                ),
                style = KdsTheme.getTypography().body.strong
            )
            // The odds row appears only when currentTotalOdds is non-null, and the string is shown
            // as given with no formatting. Width IntrinsicSize.Max sizes the row to its children's
            // natural widths, so the weighted label does not stretch across the whole column.
            currentTotalOdds?.let { odds ->
                Row(
                    modifier = Modifier.width(IntrinsicSize.Max),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The colon and trailing space are added here rather than taken from the
                    // string resource.
                    Text(
                        text = "${stringResource(R.string.flex_bet___total_odds)}: ",
                        color = KdsTheme.getColorScheme().text.neutral.tertiary,
                        modifier = Modifier.weight(1f),
                        style = KdsTheme.getTypography().body.regular
                    )
                    Text(
                        text = odds,
                        color = KdsTheme.getColorScheme().text.neutral.secondary,
                        modifier = Modifier.testTag(
                            "flexbet_current_odds",
                        ),
                        style = KdsTheme.getTypography().body.strong
                    )
                }
            }
        }
        // Gets only the count and the two flags. Whether a tap is allowed is decided by the state,
        // not by comparing selectedLegsCount with maxLegsCount here.
        LegsStepper(
            selectedLegsCount = selectedLegsCount,
            canRemoveLeg = canRemoveLeg,
            canAddLeg = canAddLeg,
            onEvent = onEvent
        )
    }
}

/**
 * Shows three joined cells: a minus button, the count shown as "N+" (3 becomes "3+"), and a plus
 * button. The count cell always uses the enabled border colour.
 */
@Composable
fun LegsStepper(
    selectedLegsCount: Int,
    canRemoveLeg: Boolean,
    canAddLeg: Boolean,
    onEvent: (FlexBetAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Theme colours are read once. The buttons then pick an enabled or disabled pair from their
    // own flag.
    val colorScheme = KdsTheme.getColorScheme()
    val enabledIconTint = colorScheme.icon.neutral.primary
    val enabledBorderColor = colorScheme.border.neutral.strong
    val disabledIconTint = colorScheme.icon.disabled
    val disabledBorderColor = colorScheme.border.disabled
    val cornerRadius = KdsTheme.getComponentSemantics().radiusMedium
    // Only the outer corners of the two buttons are rounded
    val leftShape = RoundedCornerShape(
        topStart = cornerRadius,
        topEnd = 0.dp,
        bottomEnd = 0.dp,
        bottomStart = cornerRadius
    )
    val rightShape = RoundedCornerShape(
        topStart = 0.dp,
        topEnd = cornerRadius,
        bottomEnd = cornerRadius,
        bottomStart = 0.dp
    )
    // Height IntrinsicSize.Min makes the row as tall as its tallest child, normally the padded
    // count cell. The fillMaxHeight buttons then stretch to match it.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left Button
        Icon(
            painter = painterResource(R.drawable.ic_prisma_minus),
            contentDescription = null,
            modifier = Modifier
                .border(
                    KdsTheme.getComponentSemantics().borderWidth,
                    if (canRemoveLeg) enabledBorderColor else disabledBorderColor,
                    leftShape
                )
                .width(BUTTON_SPACING.dp)
                .fillMaxHeight()
                .clip(leftShape)
                .let {
                    // When removal is not allowed, no clickable modifier is added at all, so the
                    // cell takes no taps and shows no ripple. Clip comes before clickable to keep
                    // the ripple inside the rounded shape. Padding comes after it, so the whole
                    // cell is the touch area while the icon is inset.
                    if (canRemoveLeg) it.then(Modifier.clickable { onEvent(FlexBetAction.DecreaseLegs) }) else it
                }
                .padding(KdsTheme.getSpacing().spacingMedium)
                .testTag("flexbet_decrease_legs_button"),
            tint = if (canRemoveLeg) enabledIconTint else disabledIconTint,
        )
        // Legs count
        Text(
            modifier = Modifier
                .border(KdsTheme.getComponentSemantics().borderWidth, enabledBorderColor, RectangleShape)
                .heightIn(min = BUTTON_SPACING.dp)
                .widthIn(min = BUTTON_SPACING.dp)
                .padding(
                    horizontal = KdsTheme.getSpacing().spacingLarge,
                    vertical = KdsTheme.getSpacing().spacingMedium
                )
                .testTag("flexbet_legs_counter"),
            text = "$selectedLegsCount+",
            color = colorScheme.text.neutral.primary,
            textAlign = TextAlign.Center,
            style = KdsTheme.getTypography().body.strong
        )
        // Right Button
        Icon(
            painter = painterResource(R.drawable.ic_prisma_plus),
            contentDescription = null,
            modifier = Modifier
                .border(
                    KdsTheme.getComponentSemantics().borderWidth,
                    if (canAddLeg) enabledBorderColor else disabledBorderColor,
                    rightShape
                )
                .width(BUTTON_SPACING.dp)
                .fillMaxHeight()
                .clip(rightShape)
                .let {
                    // Mirrors the minus button: the cell is only clickable when canAddLeg is true,
                    // and a tap only emits IncreaseLegs, leaving the count to the caller.
                    if (canAddLeg) it.then(Modifier.clickable { onEvent(FlexBetAction.IncreaseLegs) }) else it
                }
                .padding(KdsTheme.getSpacing().spacingMedium)
                .testTag("flexbet_increase_legs_button"),
            tint = if (canAddLeg) enabledIconTint else disabledIconTint
        )
    }
}

/**
 * Padding is applied before size, so the image stays 24dp square and the total width grows by
 * extraSmall on each side.
 */
@Composable
fun FlexBetIcon(modifier: Modifier = Modifier) {
    val spacing = KdsTheme.getSpacing().extraSmall
    Image(
        painter = painterResource(R.drawable.ic_flex_bet),
        contentDescription = null,
        modifier = modifier
            .padding(horizontal = spacing)
            .size(ICON_PADDING.dp)
    )
}

@Composable
fun FlexBetHeader(
    enabled: Boolean,
    isDetailed: Boolean,
    onEvent: (FlexBetAction) -> Unit,
    hasInfo: Boolean,
    modifier: Modifier
) {
    // Taken from component semantics rather than the spacing scale; it only separates the title
    // from the info icon.
    val spacing = KdsTheme.getComponentSemantics().spacingSmall
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {

        FlexBetIcon()

        Text(
            text = stringResource(R.string.flex_bet___title),
            color = KdsTheme.getColorScheme().text.neutral.primary,
            modifier = Modifier.padding(end = spacing),
            style = KdsTheme.getTypography().body.strong
        )
        // The info icon is drawn only when hasInfo is true. It has no content description and only
        // sends Info.
        if (hasInfo) {
            Icon(
                painter = painterResource(R.drawable.ic_info_icon),
                tint = KdsTheme.getColorScheme().icon.neutral.secondary,
                modifier = Modifier
                    .testTag("flexbet_info_button")
                    .clickable { onEvent(FlexBetAction.Info) },
                contentDescription = null,
            )
        }
        // Takes all leftover width, which pushes the switch to the end of the row.
        Spacer(Modifier.weight(1f))
        // Drops the minimum touch target so the switch keeps its own size
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
            // The switch is controlled: checked comes only from isDetailed, so a tap just sends
            // Toggle with the requested value. The switch moves only when a state of the other
            // variant arrives. When enabled is false, Material's Switch does not call
            // onCheckedChange.
            Switch(
                checked = isDetailed,
                onCheckedChange = { onEvent(FlexBetAction.Toggle(it)) },
                enabled = enabled
            )
        }
    }
}
