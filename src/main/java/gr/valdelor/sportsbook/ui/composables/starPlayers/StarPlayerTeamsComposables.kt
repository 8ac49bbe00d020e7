/*
 * Two stateless composables render the team side of a star player card from two
 * StarPlayerTeamUiModel values and a reversed flag. One writes the matchup as a centered line of
 * text. The other places the event start date between the two team logos inside an elevated card.
 * Both resolve order the same way, putting the away team first when reversed is true, so passing
 * the same flag to each keeps names and logos in the same order. The caller supplies the modifier,
 * the card colour and the date string already formatted.
 */
package gr.valdelor.sportsbook.ui.composables.starPlayers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.LoadImage
import com.selrinix.ui.image.toImageSource
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerTeamUiModel

@Composable
fun TeamMatchupText(
    homeTeam: StarPlayerTeamUiModel,
    awayTeam: StarPlayerTeamUiModel,
    reversed: Boolean,
    modifier: Modifier
) {
        // Reversed events list the away team first and join the names with "@"
        val firstTeam = if (reversed) awayTeam else homeTeam
        val secondTeam = if (reversed) homeTeam else awayTeam
        val separator = if (reversed) "@" else "-"

        // For homeTeam "Olympia" and awayTeam "Riva", reversed = false gives "Olympia - Riva" and
        // reversed = true gives "Riva @ Olympia"; up to two lines are shown before the text
        // ellipsizes.
        Text(

            modifier = modifier.fillMaxWidth(),
            text       = "${firstTeam.name} $separator ${secondTeam.name}",
            color      = KdsTheme.colors.text.muted.strong,
            textAlign  = TextAlign.Center,
            overflow   = TextOverflow.Ellipsis,
            style      = KdsTheme.typography.body.small,
            maxLines   = 2
        )
}

@Composable
fun TeamLogosRow(
    homeTeam: StarPlayerTeamUiModel,
    awayTeam: StarPlayerTeamUiModel,
    reversed: Boolean,
    containerColor: Color,
    eventStartDate: String,
    showLogos: Boolean,
    modifier: Modifier
) {
        // These names follow display position, not side: homeLogo is the left logo and awayLogo
        // the right. When reversed is true the away team's image sits on the left, and the home
        // and away test tags below label slots rather than teams.
        val homeLogo = if (reversed) awayTeam.teamImage else homeTeam.teamImage
        val awayLogo = if (reversed) homeTeam.teamImage else awayTeam.teamImage
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(KdsTheme.radius.card),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(4.dp)
    ) {
        Box(
            modifier = Modifier.wrapContentSize()
        ) {
            Row(
                modifier = Modifier.wrapContentSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When showLogos is false both circles are left out and the row holds only the
                // date text.
                if (showLogos) {
                    // A 22 dp circular backdrop around an 18 dp image leaves a 2 dp ring of the
                    // surface colour on each side.
                    Box(
                        modifier = Modifier
                            .size(22.dp)
                            .background(KdsTheme.colors.surface.neutral.elevated.subtle, CircleShape)
                            .clip(CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        LoadImage(
                            source = homeLogo.url.toImageSource(),
                            modifier = Modifier
                                .size(18.dp)
                                .testTag("star_player_team_home_logo")
                        )
                    }
                }

                // Weight with fill = false keeps the date at its natural width between the logos,
                // and only shrinks it, ending in an ellipsis, when the card cannot fit all three.
                Text(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .padding(horizontal = KdsTheme.componentSemantics.spacing),
                    text      = eventStartDate,
                    color     = KdsTheme.colors.text.subtle.base,
                    overflow  = TextOverflow.Ellipsis,
                    maxLines  = 1,
                    style     = KdsTheme.typography.body.small
                )
                if (showLogos) {
                    Box(
                        modifier = Modifier
                            .size(22.dp)
                            .background(KdsTheme.colors.surface.neutral.elevated.subtle, CircleShape)
                            .clip(CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        LoadImage(
                            source = awayLogo.url.toImageSource(),
                            modifier = Modifier
                                .size(18.dp)
                                .testTag("star_player_team_away_logo")
                        )
                    }
                }
            }
        }
    }
}
