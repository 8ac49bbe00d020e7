/*
 * Lays out a scoreboard row: a fixed left column with the home and away participant headers, then
 * one column per score group whose header and scores fade by their distance from the emphasized
 * group. Tapping the home header hides both participants' flag icons and tapping the away header
 * restores them. That toggle lives in local state, which resets whenever a changed participants
 * value arrives. A ScoreColor extension maps the model's color enum to a Color for the header
 * text.
 */
package com.selrinix.sportsbook.betofday.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel.MarketIcon
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel.ScoreItem
import com.selrinix.sportsbook.betofday.presentation.models.ScoreColor

@Composable
internal fun renderParticipants(
    participants: BetOfDayUiModel.Participants,
    modifier: Modifier,
    scoreColumns: List<List<ScoreItem>>?,
    headers: List<ScoreItem>?,
    isAGS: Boolean
) {
    // Keyed on participants, so a changed participants value starts again with flags shown.
    var hideFlags by remember(participants) { mutableStateOf(false) }

    // Only the two region-flag icon types are dropped while hideFlags is set; any other icon, or
    // null, passes through unchanged.
    val homeIcon = participants.participantHomeIcon.let {
        if (hideFlags && (it is MarketIcon.RegionFlagIcon || it is MarketIcon.RegionFlagPairIcon)) null else it
    }
    val awayIcon = participants.participantAwayIcon.let {
        if (hideFlags && (it is MarketIcon.RegionFlagIcon || it is MarketIcon.RegionFlagPairIcon)) null else it
    }

    Row(
        modifier = modifier.padding(top = KdsTheme.spacing.medium)
    ) {
        // Weight 1 lets the participant column take all the width left over after the score
        // columns are measured.
        Column(modifier = Modifier.weight(1f).fillMaxHeight()) {
            // Blank line taking the place of a score header
            Text(
                text = " ",
                modifier = Modifier.padding(bottom = KdsTheme.spacing.small),
                fontSize = 10.sp,
                maxLines = 1,
                style = KdsTheme.typography.label.small
            )
            // Tapping home always hides the flags and tapping away always shows them, so neither
            // tap toggles.
            ParticipantHeader(
                name = participants.participantHome,
                icon = homeIcon,
                testTag = "bet_of_day_redesign_home_participant",
                modifier = Modifier.fillMaxWidth().height(24.dp),
                sportIndicatorIcon = participants.participantHomeSportIndicatorIcon,
                isReversed = participants.isReversed,
                redCards = participants.participantHomeRedCards,
                onClick = { hideFlags = true }
            )
            ParticipantHeader(
                name = participants.participantAway,
                icon = awayIcon,
                testTag = "bet_of_day_redesign_away_participant",
                modifier = Modifier.fillMaxWidth().height(24.dp),
                sportIndicatorIcon = participants.participantAwaySportIndicatorIcon,
                redCards = participants.participantAwayRedCards,
                onClick = { hideFlags = false }
            )
        }

        scoreColumns?.forEachIndexed { groupIndex, scoreItems ->
            // Each step away from the current group fades the column further
            val totalGroups = scoreColumns.size
            // With isAGS the first group stays at full opacity and later groups fade. Otherwise
            // the count runs from the end, so with three groups the indexes 0, 1 and 2 map to 2, 1
            // and 0, and the last group is brightest.
            val indexFromEnd = if (isAGS) groupIndex else totalGroups - 1 - groupIndex
            // Example: indexFromEnd 2 gives alpha 0.6. From six groups on, indexFromEnd reaches 5
            // and alpha is held at 0, so those columns fade out fully.
            val alpha = (1f - (indexFromEnd * 0.2f)).coerceAtLeast(0f)

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(horizontal = KdsTheme.spacing.large)
            ) {
                // Header
                val headerItem = headers?.getOrNull(groupIndex)
                // A missing or shorter headers list gives null here, and the column then keeps a
                // placeholder text in place of the header.
                if (headerItem != null) {
                    // The header uses the same alpha as its scores, so the whole column fades
                    // together.
                    Text(
                        text = headerItem.text.resolve(),
                        modifier = Modifier.padding(bottom = KdsTheme.spacing.small),
                        color = headerItem.color.resolveColor().copy(alpha = alpha),
                        maxLines = 1,
                        style = KdsTheme.typography.label.small
                    )
                } else {
                    // Placeholder to maintain layout
                    Text(
                        text = "",
                        modifier = Modifier.padding(bottom = KdsTheme.spacing.small),
                        fontSize = 10.sp,
                        maxLines = 1,
                        style = KdsTheme.typography.label.small
                    )
                }

                // Scores
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Each score gets the group's alpha through BetOfDayItemContent, and the
                    // scores are centred vertically within the height the column fills.
                    scoreItems.forEach { score ->
                        ScoreLabel(
                            text = score.text.resolve(),
                            content = BetOfDayItemContent(score, alpha),
                            modifier = Modifier
                        )
                    }
                }
            }
        }
    }
}

/**
 * White resolves to the theme's primary text color rather than a fixed color, so it follows the
 * active theme; Transparent maps to a fully transparent color.
 */
@Composable
internal fun ScoreColor.resolveColor(): Color = when (this) {
    ScoreColor.White -> KdsTheme.colors.text.primary
    ScoreColor.Transparent -> Color.Transparent
}
