/*
 * Shows two team images side by side inside an elevated card with rounded corners and the given
 * container colour. The swap flag decides which team goes on the left before both images are
 * passed to FilterContentLambda.
 */
package gr.valdelor.sportsbook.ui.composables.starPlayers

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.selrinix.casino.ui.composables.filters.FilterContentLambda
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerTeamUiModel

@Composable
fun StarPlayerTeamsHeader(
    homeTeam: StarPlayerTeamUiModel,
    awayTeam: StarPlayerTeamUiModel,
    swapTeams: Boolean,
    backgroundColor: Color,
    modifier: Modifier
) {
    // With swapTeams true the away team goes on the left and the home team on the right; with
    // false the home team stays on the left.
    val teamLeftImage = if (swapTeams) awayTeam.teamImage else homeTeam.teamImage
    val teamRightImage = if (swapTeams) homeTeam.teamImage else awayTeam.teamImage

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = backgroundColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        FilterContentLambda(teamLeftImage, teamRightImage)
    }
}
