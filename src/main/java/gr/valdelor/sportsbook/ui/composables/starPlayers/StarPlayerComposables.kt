/*
 * Lays out one star player entry as a centered column. The top row holds the player's name and a
 * trailing arrow icon, and below it sits the match title built from the home and away team names.
 * The caller's modifier applies only to the outer column, while the inner pieces set their own
 * full width and test tags. The model's isReversed flag is passed straight to MatchTitle as
 * isAwayFirst.
 */
package gr.valdelor.sportsbook.ui.composables.starPlayers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextPrimary
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.starplayers.MatchTitle
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerUiModel

@Composable
fun StarPlayerRow(
    starPlayerModel: StarPlayerUiModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight with fill = false lets the name take only the width it needs, shrinking it to
            // leave room for the icon when space runs short; the single line then ends in an
            // ellipsis instead of wrapping.
            Text(
                text = starPlayerModel.playerInfo.playerName,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .testTag("star_player_name"),
                color = TextPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.title.medium
            )
            // A null content description marks the arrow as decorative, so accessibility services
            // skip it.
            Icon(
                painter = painterResource(R.drawable.ic_diagonal_arrow_top_right),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = KdsTheme.componentSemantics.spacing),
                tint = KdsTheme.colors.icon.accent.base
            )
        }

        MatchTitle(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("star_player_teams_name"),
            homeTeamName = starPlayerModel.homeTeam.name,
            awayTeamName = starPlayerModel.awayTeam.name,
            isAwayFirst = starPlayerModel.isReversed
        )
    }
}
