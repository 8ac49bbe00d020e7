/*
 * Picks one status view for a bet leg by priority: live scores whenever the provider returns any,
 * otherwise the final score badge, otherwise the start time on one ellipsised line. Nothing is
 * drawn when scores are null and both strings are blank.
 */
@file:JvmName("LegScoreOrTime")

package gr.valdelor.sportsbook.myBets.ui.body.legs.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.model.LiveScores

@Composable
fun showLegScoreOrTime(
    liveScoresProvider: () -> LiveScores?,
    finalScore: String,
    eventStartTime: String,
    modifier: Modifier,
    onClick: (() -> Unit)?
) {
    val liveScores = liveScoresProvider()
    when {
        // The full package path is needed because the imported LiveScores model class would
        // otherwise win over this package's LiveScores composable.
        liveScores != null -> gr.valdelor.sportsbook.myBets.ui.body.legs.common.LiveScores(liveScores, modifier)
        finalScore.isNotBlank() -> ScoreBadge(modifier = modifier, finalScore = finalScore, onClick = onClick)
        eventStartTime.isNotBlank() -> Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = eventStartTime,
                color = KdsTheme.colorScheme.text.secondary.regular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.body.small
            )
        }
    }
}
