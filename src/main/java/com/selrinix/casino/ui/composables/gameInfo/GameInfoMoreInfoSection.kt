/*
 * Renders the casino game-info "more info" section: a section title above one fixed-height row
 * that splits its width equally among the supplied GameInfo entries, with dividers between them.
 * MoreGameInfoSection passes the list to MoreGameInfoList, which builds one MoreGameInfoItem per
 * entry. Each item shows an uppercase title, an optional info tooltip, and a value chosen by the
 * entry's subtype: text, a seat counter, volatility icons or animated roulette number badges.
 * Tooltip clicks go up through onShowTooltipClicked with the clicked GameInfo before the tooltip
 * opens, so the caller can react to each click.
 */
package com.selrinix.casino.ui.composables.gameInfo

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsFontFamilies
import com.raltefen.kds.semantics.KdsFontWeights
import com.selrinix.casino.model.CasinoRouletteNumber
import com.selrinix.casino.model.enums.CasinoRouletteNumberColour
import com.selrinix.casino.model.enums.VolatilityValue
import com.selrinix.casino.model.moregameinfo.GameInfo
import com.selrinix.casino.ui.composables.common.CasinoTypography
import com.selrinix.casino.ui.composables.slots.simple.NumericCounter
import com.selrinix.utils.primitives.hasText
import kotlinx.coroutines.launch

/**
 * Shows arbitrary composable content in a persistent plain tooltip anchored below an info icon
 * button; a click first calls onShowTooltipClicked, then opens the tooltip.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RowScope.ContentTooltip(
    content: @Composable () -> Unit,
    onShowTooltipClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A persistent tooltip does not close on its own after a timeout, so it stays up until the
    // user dismisses it.
    val tooltipState = rememberTooltipState(isPersistent = true)
    // show() is a suspend function, so the click handler needs a scope tied to this composition to
    // launch it.
    val scope = rememberCoroutineScope()

    TooltipBox(
        positionProvider = TooltipDefaults.rememberTooltipPositionProvider(TooltipAnchorPosition.Below),
        tooltip = {
            PlainTooltip { content() }
        },
        state = tooltipState
    ) {
        IconButton(
            onClick = {
                onShowTooltipClicked()
                scope.launch { tooltipState.show() }
            }
        ) {
            Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RowScope.InfoTooltip(
    infoText: String,
    onShowTooltipClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    val tooltipState = rememberTooltipState(isPersistent = true)
    val scope = rememberCoroutineScope()

    // Positions the tooltip below the icon; the tooltip body is a single Text holding infoText.
    TooltipBox(
        positionProvider = TooltipDefaults.rememberTooltipPositionProvider(TooltipAnchorPosition.Below),
        tooltip = {
            PlainTooltip { Text(text = infoText) }
        },
        state = tooltipState
    ) {
        // The callback runs synchronously before the tooltip is launched, so the caller sees the
        // click even if showing the tooltip is still pending.
        IconButton(
            onClick = {
                onShowTooltipClicked()
                scope.launch { tooltipState.show() }
            }
        ) {
            Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
        }
    }
}

/**
 * Stacks the section title and the info row, with verticalSpace as the gap between them.
 */
@Composable
internal fun MoreGameInfoSection(
    verticalSpace: Dp,
    modifier: Modifier = Modifier,
    moreGameInfo: List<GameInfo>,
    onShowTooltipClicked: (GameInfo) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(verticalSpace),
        horizontalAlignment = Alignment.Start
    ) {
        // more info section
        SectionTitle(
            value = stringResource(id = R.string.casino_game_info___more_info_section_title_caps)
        )
        MoreGameInfoList(
            moreGameInfo = moreGameInfo,
            onShowTooltipClicked = onShowTooltipClicked
        )
    }
}

/**
 * Converts the title to uppercase itself, so callers may pass text in any case; long titles are
 * cut to one line with an ellipsis.
 */
@Composable
fun SectionTitle(
    value: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = value.uppercase(),
        modifier = modifier,
        color = KdsTheme.colors.text.standard.secondary,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = CasinoTypography.sectionTitle
    )
}

@Composable
private fun MoreGameInfoList(
    moreGameInfo: List<GameInfo>,
    onShowTooltipClicked: (GameInfo) -> Unit,
    modifier: Modifier = Modifier
) {
    // The row height is fixed at 56dp; each item fills that height and splits it between its title
    // and its value box.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each entry gets weight 1f, so with three entries each takes a third of the width
        // whatever its content.
        moreGameInfo.forEachIndexed { index, it ->
            //side-by-side must be about equal width, regardless of content
            Row(
                modifier = Modifier
                    .weight(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // A single entry is start-aligned so it lines up with the section title; two or
                // more are centred in their equal-width slots.
                val align = if (moreGameInfo.size > 1) {
                    Alignment.CenterHorizontally
                } else {
                    Alignment.Start
                }
                MoreGameInfoItem(
                    modifier = Modifier.weight(1f),
                    gameInfo = it,
                    onShowTooltipClicked = onShowTooltipClicked,
                    horizontalAlignment = align
                )
                // Dividers go only between entries, so n entries get n - 1 dividers; an empty list
                // draws an empty 56dp row.
                if (index != moreGameInfo.lastIndex) {
                    VerticalDivider(
                        modifier = Modifier.padding(horizontal = 1.dp),
                        thickness = 1.dp,
                        color = KdsTheme.colors.border.divider.secondary,
                    )
                }
            }
        }
    }
}
@Composable
private fun MoreGameInfoItem(
    modifier: Modifier = Modifier,
    gameInfo: GameInfo,
    horizontalAlignment: Alignment.Horizontal,
    onShowTooltipClicked: (GameInfo) -> Unit
) {
    // fillMaxHeight lets the weighted value box below take all height left under the title row.
    Column(
        modifier = modifier.fillMaxHeight(),
        horizontalAlignment = horizontalAlignment
    ) {
        // The click lambda captures this gameInfo, so the section-level callback is told which
        // entry's tooltip was opened.
        InfoTitleRow(
            modifier = Modifier.padding(vertical = 2.dp),
            title = gameInfo.title,
            infoText = gameInfo.infoText,
            onInfoClicked = { onShowTooltipClicked(gameInfo) }
        )

        // The value box takes the remaining height and centres the value in it, whatever the
        // column's horizontal alignment.
        Box(
            modifier = Modifier
                .weight(1f),
            contentAlignment = Alignment.Center, //center values
        ) {
            // Picks the value renderer by GameInfo subtype; each branch receives the narrowed
            // subtype.
            when (gameInfo) {
                is GameInfo.LastNumbers -> LastNumbersPayload(lastNumbers = gameInfo)
                is GameInfo.Lines -> TextInfo(linesOnScreen = gameInfo)
                is GameInfo.MinMaxBet -> LabelText(minMaxBet = gameInfo)
                is GameInfo.Reels -> PlainText(reels = gameInfo)
                is GameInfo.Rtp -> NoteText(rtp = gameInfo)
                is GameInfo.Seats -> PayoutInfo(seats = gameInfo)
                is GameInfo.Volatility -> VolatilityIndicator(volatility = gameInfo)
            }
        }
    }
}

@Composable
private fun InfoTitleRow(
    title: String,
    infoText: String,
    modifier: Modifier = Modifier,
    onInfoClicked: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, fill = false) lets a long title shrink and ellipsize so the info icon stays
        // visible, while a short title keeps its natural width and the icon sits right after it.
        Text(
            modifier = Modifier
                .weight(1f, fill = false),
            text = title.uppercase(),
            color = KdsTheme.colors.text.standard.primary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = CasinoTypography.infoTitle
        )

        // The info icon and tooltip appear only when hasText() is true for infoText; otherwise
        // only the title is drawn.
        when {
            infoText.hasText() -> {
                InfoTooltip(
                    infoText = infoText, onShowTooltipClicked = onInfoClicked
                )
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun LastNumbersPayload(
    lastNumbers: GameInfo.LastNumbers,
    modifier: Modifier = Modifier
) {
    // Up to five numbers are shown
    val numbers = lastNumbers.numbers.take(5)
    // Ids of the current numbers, rebuilt only when the trimmed list changes.
    val displayedNumbers = remember(numbers) {
        numbers.map { it.id }.toSet()
    }
    val shouldShowNoRecentNumbers = remember { mutableStateOf(true) }

    LaunchedEffect(Unit) {
        shouldShowNoRecentNumbers.value = false
    }

    // Holds the list actually drawn; it starts from the first composition's numbers and is
    // replaced only by the effect below.
    val lastNumbersText = remember {
        mutableStateOf(numbers)
    }

    // Runs again whenever the trimmed list changes and copies it into the drawn state when at
    // least one of its ids is in displayedNumbers; an empty list never matches, so the previously
    // drawn numbers stay on screen.
    LaunchedEffect(numbers) {
        if (numbers.any { it.id in displayedNumbers }) {
            lastNumbersText.value = numbers
        }
    }

    // maxLines = 1 drops badges that do not fit on one line instead of wrapping them onto a second
    // one.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space = 2.dp, alignment = Alignment.CenterHorizontally),
        maxLines = 1
    ) {
        // Each slot animates on its own: targetState pairs the number with its position, but
        // contentKey uses only the number id, so a slot cross-fades only when a different number
        // arrives there.
        lastNumbersText.value
            .forEachIndexed { index, it ->
                AnimatedContent(
                    targetState = it to index,
                    contentKey = { (number, _) ->
                        number.id
                    },
                    contentAlignment = Alignment.TopCenter,
                    transitionSpec = {
                        // Fade in the new item, fade out the old item
                        fadeIn() togetherWith fadeOut()
                    },
                    label = it.value
                ) { (badge, _) ->
                    RouletteNumberBadge(number = badge)
                }
            }
    }
}

/**
 * Shows the lines count as plain text, cut to one line.
 */
@Composable
private fun TextInfo(linesOnScreen: GameInfo.Lines, modifier: Modifier = Modifier) {
    Text(
        text = linesOnScreen.value.toString(),
        modifier = modifier,
        color = KdsTheme.colors.text.standard.primary,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = CasinoTypography.compactSmall
    )
}

/**
 * Shows the reels count as plain text, cut to one line.
 */
@Composable
private fun PlainText(reels: GameInfo.Reels, modifier: Modifier = Modifier) {
    Text(
        text = reels.value.toString(),
        modifier = modifier,
        color = KdsTheme.colors.text.standard.primary,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = CasinoTypography.compactSmall
    )
}

/**
 * The RTP value is already a string and is shown as is, in the note colour, not the primary text
 * colour.
 */
@Composable
private fun NoteText(rtp: GameInfo.Rtp, modifier: Modifier = Modifier) {
    Text(
        text = rtp.value,
        modifier = modifier,
        color = KdsTheme.colors.text.note,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = CasinoTypography.compactSmall
    )
}

@Composable
private fun VolatilityIndicator(volatility: GameInfo.Volatility, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
    ) {
        // ADJUSTABLE shows a fixed text label; every other value is drawn as three icons.
        when(volatility.volatility) {
            VolatilityValue.ADJUSTABLE -> {
                Text(
                    text = stringResource(id = R.string.casino_game_info___adjustable_volatility_value),
                    color = KdsTheme.colors.text.standard.primary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = 13.sp,
                        fontWeight = KdsFontWeights.emphasis,
                        fontFamily = KdsFontFamilies.primary,
                        lineHeight = 16.sp
                    )
                )
            }
            else -> {
                // One icon per level, highlighted up to the current volatility
                repeat(3) { index ->
                    Icon(
                        painter = painterResource(id = R.drawable.ic_volatility),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        tint = when {
                            // Icon index i is highlighted when i <= volatility.value; with a value
                            // of 1, icons 0 and 1 are highlighted and icon 2 is dimmed, and with 0
                            // only the first is highlighted.
                            index <= volatility.volatility.value -> KdsTheme.colors.text.available.onDefault
                            else -> KdsTheme.colors.text.base.l200
                        }
                    )
                }
            }
        }
    }
}

/**
 * The bet range may take two lines, unlike the other one-line values, and is centred.
 */
@Composable
private fun LabelText(minMaxBet: GameInfo.MinMaxBet, modifier: Modifier = Modifier) {
    Text(
        text = minMaxBet.betRange,
        modifier = modifier,
        color = KdsTheme.colors.text.standard.primary,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = CasinoTypography.compactSmall
    )
}

/**
 * Shows available seats through NumericCounter, followed by a slash and the total, so 3 of 7 reads
 * "3/7".
 */
@Composable
private fun PayoutInfo(seats: GameInfo.Seats, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        NumericCounter(
            seats.available,
            Modifier,
            CasinoTypography.compactSmall,
            KdsTheme.colors.text.standard.primary,
            false,
            true
        )

        Text(
            text = "/${seats.total}",
            color = KdsTheme.colors.text.standard.primary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = CasinoTypography.compactSmall
        )
    }
}

@Composable
private fun RouletteNumberBadge(number: CasinoRouletteNumber, modifier: Modifier = Modifier) {
    // Red numbers use the negative colour, black ones the primary colour and green ones the
    // tertiary colour, which is also reused for the green border.
    val textColor = when (number.colour) {
        CasinoRouletteNumberColour.GREEN -> KdsTheme.colors.text.standard.tertiary
        CasinoRouletteNumberColour.BLACK -> KdsTheme.colors.text.standard.primary
        CasinoRouletteNumberColour.RED -> KdsTheme.colors.text.negative
    }
    // Modifier order matters: the background and optional border are drawn on the badge bounds,
    // and the 2dp padding then insets the text inside them.
    Box(
        modifier = modifier
            .background(
                color = KdsTheme.colors.surface.numberBadge, shape = RoundedCornerShape(4.dp)
            )
            .then(when (number.colour) {
                // Only green numbers get a 1dp border in their text colour; red and black badges
                // have just the background.
                CasinoRouletteNumberColour.GREEN -> Modifier.border(1.dp, color = textColor, shape = RoundedCornerShape(4.dp))
                else -> Modifier
            })
            .padding(horizontal = 2.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = number.value,
            color = textColor,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.compact.xSmall
        )
    }
}
