/*
 * Renders a centred, single-line match heading that joins both team names with a dash, in an order
 * the caller chooses.
 */
package com.selrinix.sportsbook.starplayers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme

@Composable
fun MatchTitle(
    modifier: Modifier = Modifier,
    homeTeamName: String,
    awayTeamName: String,
    isAwayFirst: Boolean,
) {
    // With home "A", away "B" and isAwayFirst true the label is "B - A"; otherwise it is "A - B".
    val label = if (isAwayFirst) {
        "$awayTeamName - $homeTeamName"
    } else {
        "$homeTeamName - $awayTeamName"
    }

    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Wrapping is off and only one line is allowed, so long names are cut with an ellipsis.
        Text(
            text = label,
            color = KdsTheme.colors.text.neutral.secondary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = KdsTheme.typography.label.medium
        )
    }
}
