/*
 * Draws a horizontally scrolling row of boxes, one for each game's stat. LastGamesStatsRow draws
 * nothing when the list is empty. Otherwise it draws one LastGameStatBox per game in list order
 * and gives each a test tag built from its index. Only the box at the last index gets the
 * recent-game indicator bar beneath it.
 */
package com.selrinix.sportsbook.playerprops

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme

/**
 * The box's minimum height and its corner radius, kept as plain floats and turned into dp where
 * they are used.
 */
val contentPadding = 18f
val cornerRadius = 3f

@Composable
fun LastGameStatBox(
    stat: LastGameStat,
    isLast: Boolean,
    modifier: Modifier
) {
    // Only RECORDED stats use the highlighted fill and text colors; ZERO and DID_NOT_PLAY both use
    // the muted pair.
    val isRecorded = stat.state == LastGameStatState.RECORDED
    // IntrinsicSize.Max sizes the column to its widest child, so the indicator's fillMaxWidth
    // matches the stat box width instead of spreading to the parent's width.
    Column(
        modifier = modifier
            .width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.stackGap)
    ) {
        // The box is at least the theme's minimum width and 18 dp high, and grows to fit the text
        // plus its horizontal padding.
        Box(
            modifier = Modifier
                .defaultMinSize(minWidth = KdsTheme.sizing.boxMinWidth, minHeight = contentPadding.dp)
                .background(
                    color = if (isRecorded) KdsTheme.colors.container.highlighted.fill else KdsTheme.colors.container.muted.fill,
                    shape = RoundedCornerShape(cornerRadius.dp)
                )
                .padding(horizontal = KdsTheme.semantics.boxPadding),
            contentAlignment = Alignment.Center
        ) {
            // The value string is shown as given, on a single line.
            Text(
                text = stat.value,
                color = if (isRecorded) KdsTheme.colors.content.onHighlighted else KdsTheme.colors.content.onMuted,
                maxLines = 1,
                style = KdsTheme.typography.stats.value
            )
        }
        // The indicator's corner radius equals its height, which gives the bar rounded ends.
        if (isLast) {
            Box(
                modifier = Modifier
                    .testTag("player_props_last_game_recent_indicator")
                    .fillMaxWidth()
                    .height(KdsTheme.sizing.indicatorHeight)
                    .background(
                        color = KdsTheme.colors.accent().indicator.recent,
                        shape = RoundedCornerShape(KdsTheme.sizing.indicatorHeight)
                    )
            )
        }
    }
}

@Composable
fun LastGamesStatsRow(
    lastGamesStats: LastGamesStats,
    modifier: Modifier = Modifier
) {
    val games = lastGamesStats.games
    // Returning here skips the scroll state and the effect too.
    if (games.isEmpty()) return
    val scrollState = rememberScrollState()
    // Keeps the most recent game, at the end of the row, in view.
    LaunchedEffect(scrollState.maxValue) {
        // The effect is keyed on maxValue, so it runs again when the content width changes; a row
        // that fits has maxValue 0 and stays put.
        scrollState.scrollTo(scrollState.maxValue)
    }
    // testTagsAsResourceId exposes the per-box test tags as resource ids to UI tests.
    Row(
        modifier = modifier
            .semantics { testTagsAsResourceId = true }
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semantics.rowGap)
    ) {
        // Indices start at 0, so with three games the tags run from stat_box_0 to stat_box_2, and
        // only index 2 gets the indicator.
        games.forEachIndexed { index, stat ->
            LastGameStatBox(
                stat = stat,
                isLast = index == games.lastIndex,
                modifier = Modifier
                    .testTag("player_props_last_game_stat_box_$index")
            )
        }
    }
}
