/*
 * Draws a tennis live-event scoreboard with Jetpack Compose from a read-only
 * TennisScoreboardUiState. The main card stacks several parts: an optional themed image backdrop,
 * the league name, a context pill with the match time, and two player rows of set scores with
 * serve indicators. Below those come optional trader notes, a strip of recent-game pills with a
 * More button, stats, and a booster badge drawn over the card's top edge. StickyScoreboard is a
 * separate compact header with a league picker, chat, notification and watchlist buttons, and a
 * watchlist banner. Click callbacks pass down unchanged from the public composables to the leaf
 * that fires them.
 */
package gr.valdelor.sportsbook.ui.composables.scoreboard.tennis

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.market.offers.MarketOffer
import com.selrinix.sportsbook.market.offers.MarketOfferLabel
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.RemoteImage
import com.selrinix.ui.utils.localizedPainterResource
import com.selrinix.ui.utils.localizedStringResource
import gr.valdelor.sportsbook.ui.composables.WatchlistBanner
import gr.valdelor.sportsbook.ui.composables.scoreboard.TennisScoreboardUiState
import gr.valdelor.sportsbook.ui.composables.scoreboard.GameResult
import gr.valdelor.sportsbook.ui.composables.scoreboard.SetScore
import gr.valdelor.sportsbook.ui.composables.scoreboard.StatItem
import gr.valdelor.sportsbook.viewModels.Watchlist
import com.betano.sportsbook.R
import melveNo.presentation.BoosterBadgeDefaults

// ─── Final Scoreboard ────────────────────────────────────────────────────────

@Composable
fun TennisScoreboard(
    state: TennisScoreboardUiState,
    modifier: Modifier = Modifier,
    onFirstAction: (() -> Unit)? = null,
    onSecondAction: (() -> Unit)? = null,
    onThirdAction: (() -> Unit)? = null,
    onFourthAction: (() -> Unit)? = null,
    onFifthAction: ((Int) -> Unit)? = null,
    onSixthAction: (() -> Unit)? = null,
) {
    // Routes onFirstAction to the recent-games More button and onSixthAction to the booster badge,
    // and supplies the league name as the slot drawn above the card.
    ScoreboardContent(
        state = state,
        content = {
            //league name
            Text(
                text = state.leagueName,
            )
        },
        onSecondAction = onFirstAction,
        onThirdAction = onSixthAction,
    )
}

/**
 * Lays out the full scoreboard inside one Box. The optional backdrop comes first, so it sits
 * behind everything, and the badge comes last, so it sits on top. The content slot is drawn above
 * the bordered card.
 */
@Composable
private fun ScoreboardContent(
    state: TennisScoreboardUiState,
    content: @Composable () -> Unit,
    onSecondAction: (() -> Unit)?,
    onThirdAction: (() -> Unit)?,
){
    // A Box is used so the backdrop and the column overlap rather than stack; later children draw
    // over earlier ones.
    Box {
        // ── Themed Sport Image ──
        val themedEventUrl = state.themedEventUrl
        // Without a themed URL no backdrop is drawn, and the column shows directly on whatever
        // lies behind the scoreboard.
        if (themedEventUrl != null) {
            // matchParentSize sizes the backdrop only after the column has been measured, so the
            // image can never make the scoreboard taller than its content.
            Box(modifier = Modifier.matchParentSize()) {
                // fillMaxHeight is capped by heightIn(max = 224.dp). On a tall scoreboard the
                // image covers only the top 224dp; on a short one it covers the whole height.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 224.dp)
                        .fillMaxHeight()
                        .align(Alignment.TopStart)
                ) {
                    // Crop scaling fills the box completely and trims the overflow, so the image
                    // keeps its aspect ratio at any scoreboard width.
                    RemoteImage(
                        ImageSource.Url(themedEventUrl),
                        Modifier.fillMaxSize(),
                        ContentScale.Crop,
                    )
                    // The gradient over the image ends at surface.base at its bottom edge, so the
                    // picture fades into the page colour instead of ending in a hard line. The 0.8
                    // stop keeps the last fifth as the blend zone.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                Brush.verticalGradient(
                                    0f to KdsTheme.colors.overlay.fade.tertiary,
                                    0.8f to KdsTheme.colors.overlay.fade.quaternary,
                                    1f to KdsTheme.colors.surface.base,
                                )
                            )
                    )
                }
            }
        }
        Column {
            // The caller's slot (the league name for TennisScoreboard) is placed above the card
            // and scrolls with it.
            content()
            // One shape is shared by clip and border so the outline and the clipped background
            // have exactly the same corners.
            val containerShape = RoundedCornerShape(KdsTheme.spacing.m)
            Box {
                // Modifier order matters here. Padding comes first so the clip, border and
                // background apply to the inset area, leaving an m-sized margin around the card.
                // Clip comes before background so the fill does not leak past the rounded corners.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = KdsTheme.spacing.m, vertical = KdsTheme.spacing.m)
                        .clip(containerShape)
                        .border(KdsTheme.sizes.hairline, KdsTheme.colors.border.divider.primary, containerShape)
                        .background(KdsTheme.colors.surface.container.neutral.primary)
                        .testTag("live_scoreboard_container")
                ) {
                    // When the booster badge is shown it is drawn over the card's top-left corner.
                    // The larger xxl top padding pushes the context pill and timer down so the
                    // badge does not cover them.
                    val topPadding = if (state.showBetBuilderBooster) KdsTheme.spacing.xxl else KdsTheme.spacing.l
                    // The computed padding is passed as TimeHolder's top padding; all its other
                    // paddings stay fixed.
                    TimeHolder(
                        state = state,
                        size = topPadding,
                    )
                    //player rows
                    TeamRow(
                        name = state.teamHome,
                        isFirstTeam = true,
                        setScores = state.homeSetScores,
                        isServing = state.serverHome,
                        teamKey = "home",
                    )
                    // The small gap between the two rows also separates the two highlighted
                    // current-game cells, which are rounded to read as one pill split in half.
                    Spacer(modifier = Modifier.height(KdsTheme.spacing.xxxs))
                    // isFirstTeam = false flips which corners of the current-game cell are
                    // rounded, so the away cell closes the shape opened by the home cell above it.
                    TeamRow(
                        name = state.teamAway,
                        isFirstTeam = false,
                        setScores = state.awaySetScores,
                        isServing = state.serverAway,
                        teamKey = "away",
                    )

                    // ── Trader Notes ──
                    val traderNotes = state.traderNotes
                    // Notes appear only when present and are cut to one ellipsized line, so long
                    // notes cannot change the card's height by more than one label line.
                    if (traderNotes != null) {
                        Text(
                            text = traderNotes,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = KdsTheme.spacing.m,
                                    top = KdsTheme.spacing.m,
                                    end = KdsTheme.spacing.m,
                                ),
                            color = KdsTheme.colors.text.neutral.tertiary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = KdsTheme.typography.label.regular,
                        )
                    }
                    // This divider is always drawn, because the recent-games strip always occupies
                    // its row, even when empty.
                    HorizontalDivider(
                        modifier = Modifier.padding(KdsTheme.spacing.m),
                        thickness = KdsTheme.sizes.hairline,
                        color = KdsTheme.colors.border.divider.primary,
                    )
                    // ── Last 5 Progression ──
                    LastFiveProgression(
                        items = state.lastFiveGames,
                        hasMore = state.hasIncidents,
                        onClick = onSecondAction,
                    )

                    // ── Stats ──
                    if (state.stats.isNotEmpty()) {
                        // The second divider and the stats appear only when there is at least one
                        // stat. Otherwise a spacer of the same m size keeps the card's bottom
                        // margin.
                        HorizontalDivider(
                            modifier = Modifier.padding(KdsTheme.spacing.m),
                            thickness = KdsTheme.sizes.hairline,
                            color = KdsTheme.colors.border.divider.primary,
                        )
                        StatsList(
                            stats = state.stats,
                            isMinimalStats = state.minimalStats
                        )
                    } else {
                        // Without this spacer the recent-games row would sit flush against the
                        // card's bottom border.
                        Spacer(modifier = Modifier.height(KdsTheme.spacing.m))
                    }
                }
                // Placed after the card's Column in the same Box, the badge aligns to the Box's
                // top-start and draws over the card border. That overlap is why the card's top
                // padding grows when the badge is visible.
                BetBoosterBadge(
                    state = state,
                    onClick = onThirdAction,
                )
            }
        }
    }
}
/**
 * Draws one player line: the name, then a serve icon, then one fixed-width cell per SetScore. The
 * name takes all leftover width through weight(1f), which pushes the icon and cells to the end of
 * the row. Because cell widths depend only on position, the home and away rows line up column by
 * column whenever both lists have the same length.
 */
@Composable
private fun TeamRow(
    name: String,
    isFirstTeam: Boolean,
    setScores: List<SetScore>,
    isServing: Boolean,
    teamKey: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(KdsTheme.sizes.l)
            .padding(horizontal = KdsTheme.spacing.m),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) and one ellipsized line let a long name shrink instead of pushing the score
        // cells off the row.
        Text(
            text = name,
            modifier = Modifier
                .weight(1f)
                .testTag("live_scoreboard_team_name_$teamKey"),
            color = KdsTheme.colors.text.neutral.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.body.bold,
        )
        Spacer(modifier = Modifier.width(KdsTheme.spacing.xs))
        Box(
            modifier = Modifier.size(KdsTheme.sizes.s),
            contentAlignment = Alignment.Center,
        ) {
            // The icon size stays the same whether or not the player is serving; only the drawable
            // changes, so the score columns do not move when the serve switches.
            Image(
                painter = localizedPainterResource(
                    if (isServing) R.drawable.ic_tennis_server else R.drawable.ic_tennis_not_server
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(KdsTheme.sizes.s)
                    .testTag("live_scoreboard_serve_indicator_$teamKey"),
            )
        }
        Spacer(modifier = Modifier.width(KdsTheme.spacing.xs))

        // Cells are spaced by xs. The last cell is wider, so the total width is (n-1) × l + xl
        // plus the gaps.
        Row(
            modifier = Modifier.testTag("live_scoreboard_set_scores_$teamKey"),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The last entry is treated as the current game. For example, with scores ["6", "4",
            // "30"] the first two cells get width l and plain styling, while "30" gets width xl
            // and the highlight background.
            setScores.forEachIndexed { index, score ->
                val isLast = index == setScores.lastIndex
                val cellWidth = if (isLast) KdsTheme.sizes.xl else KdsTheme.sizes.l
                // The current game cell is highlighted and rounded towards the outer edge of the pair
                val cellModifier = if (isLast) {
                    // For the home row only the top corners are rounded (topStart = topEnd = xs,
                    // bottoms 0). The away row does the opposite, so the two stacked cells form
                    // one rounded block.
                    val topStart = if (isFirstTeam) KdsTheme.spacing.xs else KdsTheme.spacing.spacing0
                    val topEnd = if (isFirstTeam) KdsTheme.spacing.xs else KdsTheme.spacing.spacing0
                    val bottomStart = if (isFirstTeam) KdsTheme.spacing.spacing0 else KdsTheme.spacing.xs
                    val bottomEnd = if (isFirstTeam) KdsTheme.spacing.spacing0 else KdsTheme.spacing.xs
                    // RoundedCornerShape takes its corners in the order topStart, topEnd,
                    // bottomEnd, bottomStart, which is why bottomEnd is passed before bottomStart
                    // here.
                    Modifier
                        .clip(RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart))
                        .background(KdsTheme.colors.surface.highlight.primary)
                        .testTag("tennis_scoreboard_game_points_$teamKey")
                } else {
                    Modifier
                }
                // The size is set before cellModifier, so the clip and highlight background cover
                // exactly the fixed cell area.
                Box(
                    modifier = Modifier
                        .size(cellWidth, KdsTheme.sizes.l)
                        .then(cellModifier),
                    contentAlignment = Alignment.Center,
                ) {
                    // An unfinished score is always drawn in primary colour and regular weight,
                    // whatever its position or the isWon flag.
                    if (!score.isFinished) {
                        Text(
                            text = score.score,
                            color = KdsTheme.colors.text.neutral.primary,
                            textAlign = TextAlign.Center,
                            style = KdsTheme.typography.body.regular,
                        )
                    } else {
                        // A finished score is emphasised if it is the current cell or a set this
                        // player won. For example, a finished, lost "4" in an earlier column is
                        // drawn in tertiary colour and regular weight, while a won "6" is drawn
                        // bold in primary colour.
                        val isHighlighted = isLast || score.isWon
                        Text(
                            text = score.score,
                            color = if (isHighlighted) KdsTheme.colors.text.neutral.primary else KdsTheme.colors.text.neutral.tertiary,
                            textAlign = TextAlign.Center,
                            style = if (isHighlighted) KdsTheme.typography.body.strong else KdsTheme.typography.body.regular,
                        )
                    }
                }
            }
        }
    }
}
/**
 * Shows the recent-games row at a fixed height l. With no items it centres a placeholder message,
 * plus the More button when hasMore is true. Otherwise it hands the whole box to ProgressionItems.
 */
@Composable
private fun LastFiveProgression(
    items: List<GameResult>,
    hasMore: Boolean,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(KdsTheme.sizes.l)
            .padding(horizontal = KdsTheme.spacing.m)
    ) {
        // The empty case still honours hasMore, so the incidents screen stays reachable before any
        // game results are listed.
        if (items.isEmpty()) {
            Row(
                modifier = Modifier.align(Alignment.Center),
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.m),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = localizedStringResource(R.string.live_event__scoreboard_last_5_progression),
                    modifier = Modifier.testTag("tennis_scoreboard_momentum_empty_message"),
                    color = KdsTheme.colors.text.neutral.quaternary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = KdsTheme.typography.body.regular,
                )
                if (hasMore) {
                    // A null onClick gives a More button that renders but cannot be clicked.
                    MoreButton(
                        onClick = onClick
                    )
                }
            }
        } else {
            // matchParentSize passes the box's fixed height and padded width to ProgressionItems
            // as exact constraints.
            ProgressionItems(
                items = items,
                hasMore = hasMore,
                modifier = Modifier.matchParentSize(),
                onClick = onClick
            )
        }
    }
}
/**
 * Lays the stats out in one row with SpaceEvenly. Each stat's width is held between xxxl and
 * 136dp, so a wide value is bounded and a short one still keeps a minimum slot.
 */
@Composable
fun StatsList(stats: List<StatItem>, modifier: Modifier = Modifier, isMinimalStats: Boolean) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = KdsTheme.spacing.xs,
                end = KdsTheme.spacing.xs,
                bottom = KdsTheme.spacing.m,
            ),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // No wrapping or scrolling is applied, so every stat shares a single line of the card's
        // width.
        stats.forEach { stat ->
            val statModifier = Modifier
                .widthIn(min = KdsTheme.sizes.xxxl, max = 136.dp)
                .padding(horizontal = KdsTheme.spacing.xs)
            // The full layout stacks the label above the value. The minimal layout puts them side
            // by side in one line, which makes each stat shorter but wider.
            if (!isMinimalStats) {
                Column(
                    modifier = statModifier,
                    verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xxs),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Only the label is ellipsized to one line; the value can wrap, so in the full
                    // layout a long value makes its column taller.
                    Text(
                        text = localizedStringResource(stat.label),
                        color = KdsTheme.colors.text.neutral.tertiary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = KdsTheme.typography.body.regular,
                    )
                    Text(
                        text = stat.value,
                        color = KdsTheme.colors.text.neutral.primary,
                        style = KdsTheme.typography.body.regular,
                    )
                }
            } else {
                // The same width bounds apply in the minimal layout, so the label ellipsizes
                // before the value is pushed out.
                Row(
                    modifier = statModifier,
                    horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xxs),
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = localizedStringResource(stat.label),
                        color = KdsTheme.colors.text.neutral.tertiary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = KdsTheme.typography.body.regular,
                    )
                    Text(
                        text = stat.value,
                        color = KdsTheme.colors.text.neutral.primary,
                        style = KdsTheme.typography.body.regular,
                    )
                }
            }
        }
    }
}
/**
 * A pill-shaped button with the localized "more" text. Click handling is enabled only when onClick
 * is non-null, so a null callback leaves it visible but inert.
 */
@Composable
private fun MoreButton(modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(KdsTheme.colors.surface.interactive.tertiary)
            .padding(horizontal = KdsTheme.spacing.m, vertical = KdsTheme.spacing.xs)
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .testTag("live_scoreboard_incidents_button"),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = localizedStringResource(R.string.live_event_scoreboard_more),
            color = KdsTheme.colors.text.neutral.primary,
            style = KdsTheme.typography.body.regular,
        )
    }
}
/**
 * Draws a 15dp strip that fades between the card's container colour and transparent, filling the
 * parent's height. With isStart set, the opaque side is on the left and fades to the right;
 * otherwise it is mirrored.
 */
@Composable
private fun GradientDivider(
    isStart: Boolean,
    modifier: Modifier,
) {
    // The edge colour matches the card background, so pills seem to disappear into the card rather
    // than under a coloured band.
    val edgeColor = KdsTheme.colors.surface.container.neutral.primary
    val colors = if (isStart) listOf(edgeColor, Color.Transparent) else listOf(Color.Transparent, edgeColor)
    Box(
        modifier = modifier
            .fillMaxHeight()
            .width(15.dp)
            .background(Brush.horizontalGradient(colors))
    )
}
/**
 * Lays out the game pills in a row that scrolls horizontally only when a ScrollState is passed.
 * Edge fades are overlaid in the same Box and depend on that state's canScrollBackward and
 * canScrollForward. Because those values are observable, the fades appear and disappear as the
 * user scrolls.
 */
@Composable
private fun MomentumPills(
    list: List<GameResult>,
    modifier: Modifier = Modifier,
    scrollState: ScrollState? = null,
) {
    // The outer Box lets the gradient strips overlay the ends of the pill row instead of taking
    // space of their own.
    Box(modifier = modifier) {
        Row(
            modifier = if (scrollState != null) Modifier.horizontalScroll(scrollState) else Modifier,
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Pills are drawn in list order, so the first GameResult is at the start edge.
            list.forEach {
                MomentumGamePill(
                    result = it,
                    modifier = Modifier
                )
            }
        }
        // Fade out the edges behind which more pills can be scrolled in
        if (scrollState != null && scrollState.canScrollBackward) {
            // The start fade appears only once the row has been scrolled away from its beginning.
            GradientDivider(isStart = true, modifier = Modifier.align(Alignment.CenterStart))
        }
        if (scrollState != null && scrollState.canScrollForward) {
            // The end fade shows while more pills remain past the visible width. When all pills
            // fit, both fades stay hidden.
            GradientDivider(isStart = false, modifier = Modifier.align(Alignment.CenterEnd))
        }
    }
}
/**
 * Draws a capsule (50 percent corner radius) holding up to two labels. first is shown whenever it
 * is non-null. In the second slot, the super tie-break text takes precedence: when isSuperTiebreak
 * is true, second is never shown even if non-null. With both labels null and no tie-break, only
 * the padded empty capsule remains.
 */
@Composable
private fun ContextPill(
    first: String?,
    second: String?,
    isSuperTiebreak: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(KdsTheme.colors.surface.base)
            .padding(horizontal = KdsTheme.spacing.s, vertical = KdsTheme.spacing.xxxs),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (first != null) {
            Text(
                text = first,
                color = KdsTheme.colors.text.neutral.primary,
                style = KdsTheme.typography.label.regular,
            )
        }
        // The tie-break label uses the accent colour, the same as second, so either one reads as
        // the highlighted part of the pill.
        if (isSuperTiebreak){
            Text(
                text = localizedStringResource(R.string.live_event__scoreboard_Super_Tie_Break),
                color = KdsTheme.colors.text.accent,
                style = KdsTheme.typography.label.regular,
            )
        }
        else if (second != null) {
            Text(
                text = second,
                color = KdsTheme.colors.text.accent,
                style = KdsTheme.typography.label.regular,
            )
        }
    }
}
/**
 * Uses SubcomposeLayout so the More button can be measured before the pills, and the pills get
 * only the width left over. For example, a 300px maximum width, an 80px button and an m gap of
 * 48px leave 300 - 80 - 48 = 172px for the pills. Past that width they scroll. Both parts are
 * centred vertically. The pills sit at the start and the button at the far end, and placeRelative
 * mirrors this in right-to-left layouts.
 */
@Composable
private fun ProgressionItems(items: List<GameResult>, hasMore: Boolean, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null){
    val spacing = KdsTheme.spacing.m
    // The pills take the width left over next to the "more" button
    SubcomposeLayout(modifier = modifier) { constraints ->
        val buttonPlaceables = if (hasMore) {
            // The slot ids "more" and "pills" must stay distinct and stable, because subcompose
            // uses them to match content between measure passes.
            subcompose("more") {
                MoreButton(onClick = onClick)
            }.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        } else {
            emptyList()
        }
        // With no button both its width and the gap are zero, so the pills may use the full width.
        val buttonWidth = buttonPlaceables.maxOfOrNull { it.width } ?: 0
        val gap = if (hasMore) spacing.roundToPx() else 0
        // coerceAtLeast(0) keeps the width valid when the button alone is wider than the available
        // space.
        val pillsMaxWidth = (constraints.maxWidth - buttonWidth - gap).coerceAtLeast(0)
        // The scroll state is remembered inside the "pills" slot, so the scroll position survives
        // recomposition as long as that slot stays composed.
        val pillPlaceables = subcompose("pills") {
            MomentumPills(
                list = items,
                scrollState = rememberScrollState(),
            )
        }.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0, maxWidth = pillsMaxWidth)) }
        val contentHeight = maxOf(
            pillPlaceables.maxOfOrNull { it.height } ?: 0,
            buttonPlaceables.maxOfOrNull { it.height } ?: 0,
        )
        // constrainHeight clamps the tallest child into the parent's height range. Inside
        // LastFiveProgression that range is fixed at l, so the layout always takes that height.
        val height = constraints.constrainHeight(contentHeight)
        layout(constraints.maxWidth, height) {
            // Integer halving centres each child. An odd leftover pixel falls below the child.
            pillPlaceables.forEach { it.placeRelative(0, (height - it.height) / 2) }
            buttonPlaceables.forEach {
                it.placeRelative(constraints.maxWidth - it.width, (height - it.height) / 2)
            }
        }
    }
}
/**
 * Draws one recent-game pill: the score as home-away, then the result label, then a break tag when
 * isBreak is set. Each side of the score is styled from its own winner flag, so if both flags are
 * false, both sides show in secondary colour.
 */
@Composable
private fun MomentumGamePill(result: GameResult, modifier: Modifier = Modifier){
    Row(
        modifier = modifier
            .widthIn(min = KdsTheme.sizes.l)
            .clip(
                RoundedCornerShape(
                    8.dp
                )
            )
            .background(KdsTheme.colors.surface.container.neutral.tertiary)
            .padding(horizontal = KdsTheme.spacing.s, vertical = KdsTheme.spacing.xxs)
            .testTag("tennis_scoreboard_momentum_game_pill"),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xxs),
        verticalAlignment = Alignment.CenterVertically,
    ){
        // The score is kept in its own inner Row with no spacing, so home, dash and away sit tight
        // together while the label and tag are spaced by xxs.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ){
            Text(
                text = result.home,
                color = if (result.isHomeWinner) KdsTheme.colors.text.neutral.primary else KdsTheme.colors.text.neutral.secondary,
                maxLines = 1,
                style = if (result.isHomeWinner) KdsTheme.typography.body.strong else KdsTheme.typography.body.regular,
            )
            Text(
                text = "-",
                color = KdsTheme.colors.text.neutral.secondary,
                maxLines = 1,
                style = KdsTheme.typography.body.regular,
            )
            Text(
                text = result.away,
                color = if (result.isAwayWinner) KdsTheme.colors.text.neutral.primary else KdsTheme.colors.text.neutral.secondary,
                maxLines = 1,
                style = if (result.isAwayWinner) KdsTheme.typography.body.strong else KdsTheme.typography.body.regular,
            )
        }
        Text(
            text = result.label,
            color = KdsTheme.colors.text.neutral.tertiary,
            maxLines = 1,
            style = KdsTheme.typography.body.regular,
        )
        // The break tag uses inverse text on a badge background, so it stands out from the neutral
        // pill colour.
        if (result.isBreak) {
            Text(
                text = localizedStringResource(R.string.live_event_scoreboard_break),
                modifier = Modifier
                    .clip(RoundedCornerShape(3.dp))
                    .background(KdsTheme.colors.surface.badge.quaternary)
                    .padding(horizontal = KdsTheme.spacing.xxs),
                color = KdsTheme.colors.text.inverse.secondary,
                style = KdsTheme.typography.label.strong,
            )
        }
    }
}
/**
 * Draws the top line of the card. The context pill sits at the start and the timer icon with match
 * time at the end, pushed apart by SpaceBetween. The size parameter is used only as top padding.
 */
@Composable
private fun TimeHolder(
    state: TennisScoreboardUiState,
    modifier: Modifier = Modifier,
    size: Dp
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = KdsTheme.spacing.m,
                top = size,
                end = KdsTheme.spacing.m,
                bottom = KdsTheme.spacing.m,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // currentSet fills the first slot and currentGame the second; isSuperTiebreak decides
        // whether currentGame is shown at all.
        ContextPill(
            state.currentSet,
            state.currentGame,
            state.isSuperTiebreak,
            Modifier.testTag("tennis_scoreboard_context_pill"),
        )
        Row(
            modifier = Modifier.testTag("live_scoreboard_time_holder"),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = localizedPainterResource(R.drawable.ic_timer_streamline_lucide),
                contentDescription = null,
                modifier = Modifier.size(KdsTheme.sizes.s),
                colorFilter = ColorFilter.tint(KdsTheme.colors.content.neutral.quaternary),
            )
            Text(
                text = state.matchTime,
                color = KdsTheme.colors.text.neutral.secondary,
                style = KdsTheme.typography.label.regular,
            )
        }
    }
}
/**
 * Draws a square icon button. When isSelected is null it behaves as a plain button with the
 * theme's ripple and no background. When isSelected is non-null the ripple is dropped and a tinted
 * background shows while selected or while pressed. For example, with isSelected = false the
 * background appears only for the duration of a press.
 */
@Composable
private fun TopBarIconButton(
    icon: Int,
    modifier: Modifier,
    isSelected: Boolean? = null,
    onClick: (() -> Unit)?,
) {
    // The same interaction source is given to clickable and read through collectIsPressedAsState,
    // which is how press state reaches showBackground.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val showBackground = isSelected != null && (isSelected || isPressed)
    // The size is set first, so the clip and background added after it cover the whole xxl square.
    var buttonModifier = modifier.size(KdsTheme.sizes.xxl)
    if (showBackground) {
        buttonModifier = buttonModifier.then(
            Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(KdsTheme.colors.surface.container.neutral.tertiary)
        )
    }
    // Selectable buttons show their state through the background instead of the ripple
    val indication = if (isSelected != null) null else LocalIndication.current
    // The click is always enabled; a null onClick just makes the tap do nothing.
    Box(
        modifier = buttonModifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
        ) { onClick?.invoke() },
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = localizedPainterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.sizes.m),
            colorFilter = ColorFilter.tint(KdsTheme.colors.content.neutral.primary),
        )
    }
}
/**
 * Draws a compact header row: a league label on the start side, and up to three optional action
 * buttons on the end side. Below the row, a watchlist banner appears when isInWatchlist is true.
 * The league label accepts taps always but calls onLeagueClick only when the picker is enabled,
 * and the drop-down arrow appears only then. The watchlist button passes the current membership to
 * its callback, so the caller decides whether to add or remove.
 */
@Composable
fun StickyScoreboard(
    leagueName: String,
    watchlist: Watchlist?,
    modifier: Modifier = Modifier,
    leagueIcon: Int?,
    isInWatchlist: Boolean,
    showChat: Boolean,
    isNotificationsActive: Boolean,
    showNotifications: Boolean,
    showWatchlist: Boolean,
    isLeaguePickerEnabled: Boolean,
    onLeagueClick: (() -> Unit)?,
    onChatClick: (() -> Unit)?,
    onNotificationsClick: (() -> Unit)?,
    onWatchlistClick: ((Boolean) -> Unit)?,
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = KdsTheme.sizes.m)
                .padding(
                    start = KdsTheme.spacing.xl,
                    top = KdsTheme.spacing.m,
                    end = KdsTheme.spacing.m,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This Row fills the space the action buttons leave, and its vertical padding sets the
            // header height in place of the heightIn minimum.
            Row(
                modifier = Modifier
                    .weight(1f, fill = true)
                    .padding(vertical = KdsTheme.spacing.m),
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xxs),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f, fill = false) lets the league label shrink to its content when short,
                // while capping it to the free width when long, so the name ellipsizes instead of
                // overlapping the buttons.
                Row(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .clickable { if (isLeaguePickerEnabled) onLeagueClick?.invoke() }
                        .testTag("live_scoreboard_league_picker"),
                    horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xs),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null icon emits nothing, so spacedBy adds no gap before the league name.
                    IconImage(leagueIcon)
                    Text(
                        text = leagueName,
                        modifier = Modifier.testTag("live_scoreboard_league_name"),
                        color = KdsTheme.colors.text.neutral.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = KdsTheme.typography.body.bold,
                    )
                    if (isLeaguePickerEnabled) {
                        Box(
                            modifier = Modifier.size(KdsTheme.sizes.m),
                            contentAlignment = Alignment.Center,
                        ) {
                            Image(
                                painter = localizedPainterResource(R.drawable.ic_small_arrow_filled_down),
                                contentDescription = null,
                                modifier = Modifier.size(KdsTheme.sizes.xs),
                                colorFilter = ColorFilter.tint(KdsTheme.colors.content.neutral.primary),
                            )
                        }
                    }
                }
            }
            // Top alignment keeps the buttons pinned to the row's top if the league area grows
            // taller.
            Row(
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.m),
                verticalAlignment = Alignment.Top,
            ) {
                if (showChat) {
                    TopBarIconButton(
                        icon = R.drawable.ic_live_event_top_bar_chat,
                        modifier = Modifier.testTag("live_event_chat_button"),
                        onClick = onChatClick,
                    )
                }
                if (showNotifications) {
                    TopBarIconButton(
                        icon = if (isNotificationsActive) R.drawable.ic_bell_active else R.drawable.ic_bell_outline_live_event,
                        modifier = Modifier.testTag("live_scoreboard_notifications_button"),
                        onClick = onNotificationsClick,
                    )
                }
                if (showWatchlist) {
                    // Passing isSelected makes this the only selectable-style button. Its
                    // background reflects membership, where the chat and notification buttons use
                    // a ripple instead.
                    TopBarIconButton(
                        icon = R.drawable.ic_watchlist_button,
                        modifier = Modifier.testTag("watchlist-button"),
                        isSelected = isInWatchlist,
                        onClick = { onWatchlistClick?.invoke(isInWatchlist) },
                    )
                }
            }
        }
        // The banner is shown only while the event is in the watchlist. animateContentSize
        // animates height changes of the banner area.
        if (isInWatchlist) {
            var bannerModifier: Modifier = Modifier.animateContentSize()
            // The extra vertical padding is added only when there is watchlist data, so a null
            // watchlist does not add empty margins.
            if (watchlist != null) {
                bannerModifier = bannerModifier.then(
                    Modifier.padding(top = KdsTheme.spacing.xs, bottom = KdsTheme.spacing.m)
                )
            }
            WatchlistBanner(watchlist, bannerModifier)
        }
    }
}
/**
 * Shows the league icon tinted with the primary content colour, or emits no node at all when no
 * icon id is given.
 */
@Composable
private fun IconImage(icon: Int?){
    if (icon != null){
        Image(
            painter = localizedPainterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.sizes.m),
            colorFilter = ColorFilter.tint(KdsTheme.colors.content.neutral.primary),
        )
    }
}


/**
 * Shows nothing unless showBetBuilderBooster is true. When it is true, showBoosterOfferLabel
 * selects the shared MarketOfferLabel; otherwise a hand-built accent chip with an icon and text is
 * used. Both variants use the same padding and test tag. Both become clickable only when onClick
 * is non-null, and then without a ripple.
 */
@Composable
fun BetBoosterBadge(
    state: TennisScoreboardUiState,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    if (state.showBetBuilderBooster) {
        // One remembered interaction source is shared by both branches; only one of them is
        // composed at a time.
        val interactionSource = remember { MutableInteractionSource() }
        if (state.showBoosterOfferLabel) {
            var badgeModifier = modifier.padding(start = KdsTheme.spacing.xs, top = KdsTheme.spacing.m)
            // The clickable is appended only for a non-null callback, so without one the badge has
            // no click semantics at all.
            if (onClick != null) {
                badgeModifier = badgeModifier.then(
                    Modifier.clickable(interactionSource = interactionSource, indication = null) { onClick() }
                )
            }
            MarketOfferLabel(
                MarketOffer.BetBuilderBooster.label,
                BoosterBadgeDefaults.labelSize,
                badgeModifier.testTag("live_scoreboard_bb_booster_badge"),
            )
        } else {
            // The chip's height, clip and accent background are applied after the padding, so the
            // coloured area starts inset by xs and m from the Box's top-start.
            var badgeModifier = modifier
                .padding(start = KdsTheme.spacing.xs, top = KdsTheme.spacing.m)
                .height(KdsTheme.spacing.xl)
                .clip(RoundedCornerShape(KdsTheme.spacing.xs))
                .background(KdsTheme.colors.content.accent.primary)
            if (onClick != null) {
                badgeModifier = badgeModifier.then(
                    Modifier.clickable(interactionSource = interactionSource, indication = null) { onClick() }
                )
            }
            Row(
                modifier = badgeModifier.testTag("live_scoreboard_bb_booster_badge"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is padded by xs on every side, which with the fixed xl height centres
                // it inside the chip.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_bod_bet_builder_booster),
                    contentDescription = null,
                    modifier = Modifier.padding(KdsTheme.spacing.xs),
                    tint = KdsTheme.colors.content.onAccent.primary,
                )
                // The fixed 9sp size and 12sp line height keep the text inside the chip's fixed
                // height.
                Text(
                    text = localizedStringResource(R.string.bet_builder__booster_banner_text),
                    modifier = Modifier.padding(
                        top = KdsTheme.spacing.xxs,
                        end = KdsTheme.spacing.xs,
                        bottom = KdsTheme.spacing.xxs,
                    ),
                    color = KdsTheme.colors.content.onAccent.primary,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 12.sp,
                )
            }
        }
    }
}
