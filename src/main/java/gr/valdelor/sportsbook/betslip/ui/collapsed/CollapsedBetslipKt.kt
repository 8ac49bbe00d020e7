/*
 * Renders the collapsed betslip card in Compose. While the betslip loads it shows pulsing
 * skeletons; once loaded it shows a row with a delete button, a title and subtitle, and an odds
 * bubble. When the card is not expanded, dynamic content, a tax footer, a stake input with its
 * action button, and a keyboard follow. CollapsedBetslip holds the only local state: it compares
 * selection counts between non-loading states and passes a halo trigger down through
 * CollapsedBetslipContent and BubbleRow to the HaloEffect inside OddsBubble. It also picks and
 * animates the frame colour. Every user action goes to a caller lambda, and stake, focus and
 * keyboard visibility are read through provider lambdas.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.kdsColorOf
import com.selrinix.modifier.indicationClickable
import com.selrinix.modifier.noRippleClickable
import com.selrinix.sportsbook.betting_common.model.OddsMovement
import com.selrinix.sportsbook.betting_common.presentation.leg.BettingOddsFill
import com.selrinix.sportsbook.betting_common.presentation.leg.BettingOddsStyle
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage
import com.selrinix.sportsbook.betting_common.presentation.message.MessageStyle
import com.selrinix.sportsbook.betting_common.presentation.model.getWinningsTitle
import com.selrinix.ui.skeleton.SkeletonBox
import com.selrinix.ui.utils.animatePulseDefault
import gr.valdelor.sportsbook.betslip.model.BetslipFabUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipTabItem
import gr.valdelor.sportsbook.betslip.model.CollapsedBetslipBetBuilderShortName
import gr.valdelor.sportsbook.betslip.model.DynamicContentEvent
import gr.valdelor.sportsbook.betslip.model.isBlockingMessage
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboard
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardCaretPosition
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardEvent
import gr.valdelor.sportsbook.betslip.ui.content.stake.StakeInput
import gr.valdelor.sportsbook.betslip.ui.fab.HaloAnimationConfig
import gr.valdelor.sportsbook.betslip.ui.fab.HaloEffect
import gr.valdelor.sportsbook.betslip.ui.fab.HaloIconConfig
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooterButtonData
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipTaxFooter
import gr.valdelor.sportsbook.betslip.ui.footer.FooterButton
import gr.valdelor.sportsbook.betslip.ui.rememberBettingOddsState

/**
 * Shared sizes, mostly used for dimensions other than their names say. ButtonHeight fixes the odds
 * text width, SmallSpacing sizes the odds arrow, LargeSpacing is the odds box minimum width, and
 * MediumSpacing is the height of the skeleton text lines, so check every use before changing a
 * value.
 */
val LargeSpacing = 32.dp
val ButtonHeight = 44.dp
val SmallSpacing = 6.dp
val TinySpacing = 3.dp
val SkeletonShortWidth = 30.dp
val MediumSpacing = 12.dp
val SkeletonLongWidth = 64.dp
val SkeletonWideWidth = 148.dp
val SkeletonHeight = 60.dp
/**
 * An alias of LargeSpacing, so both are 32 dp and change together; it is the height of the odds
 * skeleton block.
 */
val XLargeSpacing = LargeSpacing
/**
 * The 40 dp height of the BubbleSkeleton row.
 */
val ContentPadding = 40.dp

/**
 * Two bold lines, centred horizontally, shown by OddsBubble to the left of the odds when a bet
 * builder label and value both exist. Only the title line carries a test tag.
 */
@Composable
fun ComboHeader(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            modifier = Modifier.testTag("betslip_combo_title"),
            color = KdsTheme.colorScheme.text.neutral.primary,
            style = KdsTheme.typography.body.bold
        )
        Text(
            text = subtitle,
            color = KdsTheme.colorScheme.text.neutral.primary,
            style = KdsTheme.typography.body.bold
        )
    }
}

/**
 * Entry point of the collapsed card. It derives the halo trigger and the animated frame colour,
 * then stacks the feedback message above CollapsedBetslipContent and passes every callback and
 * provider through unchanged.
 */
@Composable
fun CollapsedBetslip(
    collapsedBetslipUiModel: BetslipFabUiModel.SimpleCollapsedBetslipUiModel,
    expanded: Boolean,
    onClick: () -> Unit,
    onPlaceClick: () -> Unit,
    onUpdateClick: () -> Unit,
    onQuickDepositClick: () -> Unit,
    stakeProvider: () -> String,
    focusProvider: () -> Boolean,
    onStakeClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onKeyboardEvent: (BetslipKeyboardEvent) -> Unit,
    keyboardVisibilityProvider: () -> Boolean,
    onDynamicContentEvent: (DynamicContentEvent) -> Unit,
    modifier: Modifier = Modifier,
    message: FloatingMessage? = null,
    onMessage: ((FloatingMessage) -> Unit)? = null
) {
    val selectionCount = collapsedBetslipUiModel.selectionCount
    val isLoading = collapsedBetslipUiModel.isLoading
    // Last settled selection count, -1 until the first one is known
    var lastSelectionCount by remember { mutableIntStateOf(-1) }
    // Stays null until the first settled change of the selection count, and afterwards holds the
    // new count. Each real change therefore sets a value different from the previous one, which is
    // what lets HaloEffect react.
    var haloTrigger by remember { mutableStateOf<Int?>(null) }

    // The effect restarts whenever the count or the loading flag changes, and counts seen while
    // loading are ignored. For example, settled at 2, then loading, then settled at 3: 2 differs
    // from 3, so haloTrigger becomes 3 and the baseline becomes 3. The very first settled value
    // only replaces -1 and fires nothing.
    LaunchedEffect(selectionCount, isLoading) {
        if (!isLoading) {
            if (lastSelectionCount != -1 && lastSelectionCount != selectionCount) {
                haloTrigger = selectionCount
            }
            lastSelectionCount = selectionCount
        }
    }

    // The model may carry no frame colour id; in that case there is no frame colour and the
    // fallback below applies.
    val frameColor = collapsedBetslipUiModel.frameColorId?.let { kdsColorOf(it) }
    // Message style color takes precedence over the frame color
    val messageColor = message?.style?.outlineColor()
    // The target falls through message outline, then frame colour, then the subtle outline colour.
    // animateColorAsState fades between targets instead of jumping.
    val borderColor by animateColorAsState(
        targetValue = messageColor ?: frameColor ?: KdsTheme.colors.outline.subtle,
        label = "collapsedBetslipDrawerBorderColor"
    )

    Column(modifier = modifier) {
        // A missing onMessage is replaced by a lambda that ignores the message.
        FeedbackMessage(message, onMessage ?: { _: FloatingMessage -> })
        // hasBlockingMessage is true only when a message exists and isBlockingMessage accepts it.
        // In the content it hides the tax footer, the stake row and the keyboard, but not the
        // dynamic content.
        CollapsedBetslipContent(
            betslip = collapsedBetslipUiModel,
            expanded = expanded,
            hasBlockingMessage = message != null && isBlockingMessage(message),
            borderColor = borderColor,
            haloTrigger = haloTrigger,
            onClick = onClick,
            onPlaceClick = onPlaceClick,
            onUpdateClick = onUpdateClick,
            onQuickDepositClick = onQuickDepositClick,
            stakeProvider = stakeProvider,
            focusProvider = focusProvider,
            onStakeClick = onStakeClick,
            onDeleteClick = onDeleteClick,
            onKeyboardEvent = onKeyboardEvent,
            keyboardVisibilityProvider = keyboardVisibilityProvider,
            onDynamicContentEvent = onDynamicContentEvent
        )
    }
}

/**
 * Filled and Outlined variants of the same kind share one outline colour, and Neutral and Promo
 * both map to the subtle neutral colour. Because this when is used as a value without an else
 * branch, Kotlin requires it to be exhaustive, so a new MessageStyle needs a branch here.
 */
@Composable
private fun MessageStyle.outlineColor(): Color = when (this) {
    MessageStyle.Filled.Success, MessageStyle.Outlined.Success -> KdsTheme.colors.positive.strong
    MessageStyle.Filled.Warning, MessageStyle.Outlined.Warning -> KdsTheme.colors.warning.strong
    MessageStyle.Filled.Error, MessageStyle.Outlined.Error -> KdsTheme.colors.negative.strong
    MessageStyle.Filled.Info, MessageStyle.Outlined.Info -> KdsTheme.colors.info.strong
    MessageStyle.Filled.Neutral, MessageStyle.Filled.Promo,
    MessageStyle.Outlined.Neutral, MessageStyle.Outlined.Promo -> KdsTheme.colors.neutral.subtle
}

/**
 * Draws the card itself. The outer Box paints borderColor with rounded top corners and only top
 * padding, so the colour shows as a thin strip above the inner column's primary background.
 */
@Composable
fun CollapsedBetslipContent(
    betslip: BetslipFabUiModel.SimpleCollapsedBetslipUiModel,
    expanded: Boolean,
    hasBlockingMessage: Boolean,
    borderColor: Color,
    haloTrigger: Int?,
    onClick: () -> Unit,
    onPlaceClick: () -> Unit,
    onUpdateClick: () -> Unit,
    onQuickDepositClick: () -> Unit,
    stakeProvider: () -> String,
    focusProvider: () -> Boolean,
    onStakeClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onKeyboardEvent: (BetslipKeyboardEvent) -> Unit,
    keyboardVisibilityProvider: () -> Boolean,
    onDynamicContentEvent: (DynamicContentEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val dynamicContentUiModel = betslip.dynamicContentUiModel
    val isLoading = betslip.isLoading
    // A null oddsColorId gives no colour. The value goes to OddsBubble as firstInfoBadge, where it
    // can tint the container and always sets the halo colour.
    val oddsColor = betslip.oddsColorId?.let { kdsColorOf(it) }

    // The click modifier comes first, so a tap anywhere on the card, including the coloured strip,
    // calls onClick, with no ripple.
    Box(
        modifier = modifier
            .noRippleClickable(onClick = onClick)
            .background(
                color = borderColor,
                shape = RoundedCornerShape(topStart = KdsTheme.radius.large, topEnd = KdsTheme.radius.large)
            )
            .padding(top = KdsTheme.spacing.tiny)
    ) {
        // animateContentSize sits before the padding, so the column animates its size when it
        // switches between skeleton and content or when expanding hides the footer.
        Column(
            modifier = Modifier
                .background(
                    color = KdsTheme.colors.background.primary.default,
                    shape = RoundedCornerShape(topStart = KdsTheme.radius.large, topEnd = KdsTheme.radius.large)
                )
                .animateContentSize()
                .padding(KdsTheme.spacing.large),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium)
        ) {
            // Both skeletons share one pulse animation, so they pulse in step. The colour reaches
            // them through lambdas, so this composable never reads the animating value itself.
            if (isLoading) {
                val pulseColor = animatePulseDefault()
                BubbleRowSkeleton(colorProvider = { pulseColor.value })
                BubbleSkeleton(colorProvider = { pulseColor.value })
            } else {
                // Formatted by bubbleTitle, e.g. a tab with title X and count 3 gives "X (3)".
                val firstBubbleText = betslip.title.bubbleTitle()
                // Without bet builder data the label is null, and OddsBubble then skips
                // ComboHeader, since that needs both label and value.
                val betBuilderLabel = betslip.betBuilderData?.bubbleText()

                BubbleRow(
                    first = firstBubbleText,
                    second = betslip.subtitle,
                    third = betslip.oddsFormatted,
                    comboTitle = betBuilderLabel,
                    comboValue = betslip.betBuilderOdds,
                    timestamp = betslip.latestOddsUpdate,
                    oddsMovement = betslip.latestOddsChange,
                    count = haloTrigger,
                    firstInfoBadge = oddsColor,
                    onDeleteClick = onDeleteClick
                )

                // Dynamic content, tax and action row - only visible when collapsed
                if (!expanded) {
                    // Dynamic content is drawn whenever present and not expanded, even while a
                    // blocking message hides the footer.
                    dynamicContentUiModel?.let {
                        BetslipDynamicContent(it, onDynamicContentEvent)
                    }

                    if (!hasBlockingMessage) {
                        // The title is rebuilt from the winnings summary using the current
                        // context; without tax data no footer is drawn.
                        val taxData = betslip.betslipTaxData?.let {
                            it.copy(title = getWinningsTitle(it.winningsSummary, LocalContext.current))
                        }
                        taxData?.let {
                            BetslipTaxFooter(it)
                        }

                        // The stake row, action button and keyboard appear only when there is no
                        // blocking message.
                        FooterAndKeyboard(
                            buttonData = betslip.betslipFooterButtonData,
                            onPlaceClick = onPlaceClick,
                            onUpdateClick = onUpdateClick,
                            onQuickDepositClick = onQuickDepositClick,
                            stakeProvider = stakeProvider,
                            focusProvider = focusProvider,
                            onStakeClick = onStakeClick,
                            keyboardData = betslip.betslipKeyboardData,
                            onKeyboardEvent = onKeyboardEvent,
                            keyboardVisibilityProvider = keyboardVisibilityProvider
                        )
                    }
                }
            }
        }
    }
}

/**
 * The when covers both BetslipTabItem kinds and appends the count in brackets. A BetBuilder item
 * with a null title falls back to the bet builder title string.
 */
@Composable
private fun BetslipTabItem.bubbleTitle(): String = when (this) {
    is BetslipTabItem.TabCount -> "$title ($count)"
    is BetslipTabItem.BetBuilder -> "${title ?: stringResource(R.string.bet_builder___title)} ($count)"
}

/**
 * Fills a string resource format with the title, or the short bet builder title when it is null,
 * and the count; the format itself comes from resources.
 */
@Composable
private fun CollapsedBetslipBetBuilderShortName.bubbleText(): String =
    stringResource(
        R.string.betslip___bubble_tile_with_args,
        title ?: stringResource(R.string.bet_builder___short_bubble_title),
        count
    )

/**
 * Lays out the stake input and action button side by side, with the betslip keyboard below them,
 * caret position START.
 */
@Composable
fun FooterAndKeyboard(
    buttonData: BetslipFooterButtonData,
    onPlaceClick: () -> Unit,
    onUpdateClick: () -> Unit,
    onQuickDepositClick: () -> Unit,
    stakeProvider: () -> String,
    focusProvider: () -> Boolean,
    onStakeClick: () -> Unit,
    keyboardData: BetslipKeyboardData,
    onKeyboardEvent: (BetslipKeyboardEvent) -> Unit,
    keyboardVisibilityProvider: () -> Boolean,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // Stake + button layout
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weights 1 and 3 split the row width 1:3. The button's start padding is inside its
            // share, e.g. a 400 dp row gives 100 dp to the stake and 300 dp to the button
            // including that padding.
            StakeInput(
                stakeProvider,
                focusProvider,
                onStakeClick,
                false,
                Modifier.weight(1f),
                isCompact = true
            )
            FooterButton(
                buttonData,
                onPlaceClick,
                onUpdateClick,
                onQuickDepositClick,
                Modifier
                    .padding(start = KdsTheme.spacing.medium)
                    .weight(3f)
            )
        }

        // Visibility is passed as a provider, not a Boolean, so it is evaluated by
        // BetslipKeyboard.
        BetslipKeyboard(
            keyboardVisibilityProvider,
            keyboardData,
            onKeyboardEvent,
            BetslipKeyboardCaretPosition.START
        )
    }
}

/**
 * Placeholder for the stake and button row. It uses the same 1:3 split and start spacing as
 * FooterAndKeyboard, at a fixed 40 dp height.
 */
@Composable
fun BubbleSkeleton(
    modifier: Modifier = Modifier,
    colorProvider: () -> Color
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(ContentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SkeletonBox(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            shape = RoundedCornerShape(KdsTheme.radius.small),
            color = colorProvider
        )
        SkeletonBox(
            modifier = Modifier
                .padding(start = KdsTheme.spacing.medium)
                .weight(3f)
                .fillMaxHeight(),
            shape = RoundedCornerShape(KdsTheme.radius.small),
            color = colorProvider
        )
    }
}

/**
 * A delete button at the start, a title and subtitle that take the remaining width, and the odds
 * bubble at the end. Parameters are renamed on the way: third becomes the odds text, comboTitle
 * and comboValue the combo header, and firstInfoBadge the bubble colour.
 */
@Composable
fun BubbleRow(
    first: String,
    second: String,
    third: String,
    comboTitle: String?,
    comboValue: String?,
    timestamp: Long,
    oddsMovement: OddsMovement,
    count: Int?,
    modifier: Modifier = Modifier,
    firstInfoBadge: Color? = null,
    onDeleteClick: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DeleteButton(onClick = onDeleteClick)

        TitleSubtitle(
            title = first,
            subtitle = second,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = KdsTheme.spacing.medium)
        )

        OddsBubble(
            first = third,
            second = comboTitle,
            third = comboValue,
            timestamp = timestamp,
            oddsMovement = oddsMovement,
            count = count,
            color = firstInfoBadge
        )
    }
}

/**
 * Mirrors BubbleRow's layout. A 30 dp square stands for the delete button, two 12 dp lines of 64
 * and 148 dp stand for the title and subtitle, and a 60 by 32 dp block stands for the odds bubble.
 */
@Composable
fun BubbleRowSkeleton(
    modifier: Modifier = Modifier,
    colorProvider: () -> Color
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SkeletonBox(
            width = SkeletonShortWidth,
            height = SkeletonShortWidth,
            shape = RoundedCornerShape(KdsTheme.radius.small),
            color = colorProvider
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = KdsTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small)
        ) {
            SkeletonBox(
                width = SkeletonLongWidth,
                height = MediumSpacing,
                shape = RoundedCornerShape(KdsTheme.radius.small),
                color = colorProvider
            )
            SkeletonBox(
                width = SkeletonWideWidth,
                height = MediumSpacing,
                shape = RoundedCornerShape(KdsTheme.radius.small),
                color = colorProvider
            )
        }
        SkeletonBox(
            width = SkeletonHeight,
            height = XLargeSpacing,
            shape = RoundedCornerShape(KdsTheme.radius.small),
            color = colorProvider
        )
    }
}

/**
 * Draws the odds value with movement styling. rememberBettingOddsState turns the update timestamp
 * and movement into a style and a layer block, and these choose the colours, the arrow, the text
 * padding and the text transform. Both colours fade over 150 ms.
 */
@Composable
fun OddsBubble(
    first: String,
    second: String?,
    third: String?,
    timestamp: Long,
    oddsMovement: OddsMovement,
    count: Int?,
    modifier: Modifier = Modifier,
    color: Color?
) {
    val oddsState = rememberBettingOddsState(timestamp, oddsMovement, BettingOddsFill.PRIMARY_CONTAINER)
    val oddsShape = RoundedCornerShape(topEnd = KdsTheme.radius.small, bottomEnd = KdsTheme.radius.small)
    // The given color only overrides the container when the odds have not moved
    val containerOverride = if (color != null && oddsState.style is BettingOddsStyle.Unchanged) color else null
    val containerColor by animateColorAsState(
        targetValue = containerOverride ?: oddsState.style.containerColor(),
        animationSpec = tween(durationMillis = 150),
        label = "collapsedBetslipOddsContainerColor"
    )
    // Text colour always follows the style, even when the container colour is overridden.
    val style = oddsState.style
    val textColor by animateColorAsState(
        targetValue = style.textColor(),
        animationSpec = tween(durationMillis = 150),
        label = "collapsedBetslipOddsTextColor"
    )

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
        verticalAlignment = Alignment.Top
    ) {
        // The combo header appears only when both the label and the value are non-null.
        if (second != null && third != null) {
            ComboHeader(title = second, subtitle = third)
        }

        // A Box draws its children in declaration order, so the halo is drawn beneath the odds
        // row. It gets the count as its trigger and shares the bubble's shape.
        Box {
            // Unlike the container override, the halo uses the given colour regardless of odds
            // movement, and otherwise the brand default colour.
            val haloColor = color ?: KdsTheme.colors.brand.default
            HaloEffect(
                count,
                HaloAnimationConfig(1.0f, 1.5f, 0.8f, 200, 500),
                color = haloColor,
                shape = oddsShape,
                iconConfig = HaloIconConfig(R.drawable.betslip_left_watermark)
            )

            // IntrinsicSize.Min makes the row as tall as its children's minimum intrinsic heights,
            // so the watermark and odds box, which fill the height, match the text instead of
            // growing. The offscreen strategy composites the row's content in its own buffer
            // before drawing it.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                    .background(containerColor, oddsShape),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The watermark is scaled to the row height and drawn at half alpha over the
                // container colour.
                Image(
                    painter = painterResource(R.drawable.betslip_left_watermark),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxHeight()
                        .graphicsLayer { alpha = 0.5f },
                    contentScale = ContentScale.FillHeight
                )

                // The box is at least 32 dp wide and centres the text, while the arrow can be
                // aligned elsewhere inside it.
                Box(
                    modifier = Modifier
                        .widthIn(min = LargeSpacing)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    // The arrow's presence, alignment, rotation and tint all come from the style,
                    // so a movement style alone decides how it looks.
                    if (style.hasArrow()) {
                        Icon(
                            painter = painterResource(R.drawable.ic_odds_arrow),
                            contentDescription = null,
                            modifier = Modifier
                                .align(style.arrowAlignment())
                                .padding(TinySpacing)
                                .size(SmallSpacing)
                                .rotate(style.arrowRotation()),
                            tint = style.arrowTint()
                        )
                    }

                    val oddsTextStyle = KdsTheme.typography.title.bold
                    // Only a Changed style shifts the text right by the small spacing; every other
                    // style uses none.
                    val startPadding = if (style is BettingOddsStyle.Changed) {
                        KdsTheme.spacing.small
                    } else {
                        0.dp
                    }
                    // The fixed 44 dp width makes step-based auto size shrink long odds from the
                    // title size down to the caption size in 0.25 sp steps. The layer block from
                    // the odds state applies its transform to this text.
                    Text(
                        text = first,
                        modifier = Modifier
                            .padding(start = startPadding, end = KdsTheme.spacing.medium)
                            .width(ButtonHeight)
                            .graphicsLayer(oddsState.layerBlock)
                            .testTag("betslip_bubble_odds"),
                        color = textColor,
                        autoSize = TextAutoSize.StepBased(
                            minFontSize = KdsTheme.typography.caption.regular.fontSize,
                            maxFontSize = oddsTextStyle.fontSize,
                            stepSize = 0.25.sp
                        ),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = true,
                        maxLines = 1,
                        style = oddsTextStyle
                    )
                }
            }
        }
    }
}

/**
 * The title has no line limit and may wrap, while the subtitle is cut to one line with an
 * ellipsis.
 */
@Composable
fun TitleSubtitle(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = title,
            color = KdsTheme.colorScheme.text.neutral.primary,
            style = KdsTheme.typography.subtitle.bold
        )
        Text(
            text = subtitle,
            color = KdsTheme.colorScheme.text.neutral.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.body.regular
        )
    }
}

/**
 * Clipping comes before the clickable so the ripple stays inside the rounded shape. The clickable
 * comes before background, border and padding, so the whole padded, bordered area takes the tap.
 */
@Composable
fun DeleteButton(
    modifier: Modifier = Modifier,
    imageSize: Dp = 16.dp,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(KdsTheme.radius.small)
    Box(
        modifier = modifier
            .clip(shape)
            .indicationClickable(indication = ripple(), onClick = onClick)
            .background(KdsTheme.colorScheme.surface.secondary, shape)
            .border(KdsTheme.radius.borderWidth, KdsTheme.colorScheme.border.subtle.default, shape)
            .padding(horizontal = KdsTheme.spacing.medium, vertical = KdsTheme.spacing.compact),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_delete),
                contentDescription = null,
                modifier = Modifier.size(imageSize),
                tint = KdsTheme.colorScheme.icon.primary.default
            )
        }
    }
}
