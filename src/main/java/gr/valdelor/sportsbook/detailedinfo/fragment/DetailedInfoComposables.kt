/*
 * Renders a framed, rounded list of teams in Compose, where each row shows the team's image and
 * title and reports taps to the caller. TeamList builds one TeamCard per team and picks each
 * card's background from theme attributes by comparing the team id with selectedTeamId, so the
 * highlight follows whatever id the caller passes on each recomposition.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.resolveColor
import gr.valdelor.sportsbook.detailedinfo.model.LeagueActiveTeam
import gr.valdelor.sportsbook.ui.composables.RemoteImage

/**
 * Side length of the square team image, turned into dp where it is used, so 20f gives 20.dp.
 */
const val DefaultImageSize = 20f

@Composable
fun TeamCard(
    team: LeagueActiveTeam,
    onClick: () -> Unit,
    color: Color
) {
    // The same shape serves both background and clip, so the fill and the tap ripple share the 8dp
    // rounded corners.
    val shape = RoundedCornerShape(8.dp)
    // Modifier order matters here: clip comes before clickable so the click indication stays
    // inside the corners, and padding comes last so the whole card, padding included, takes taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = color, shape = shape)
            .clip(shape)
            .clickable { onClick() }
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If the remote image fails to load, the team's placeholder resource is painted instead.
        RemoteImage(
            modifier = Modifier.size(DefaultImageSize.dp),
            url = team.primaryImage.url,
            contentScale = ContentScale.Fit,
            painterOnError = painterResource(team.primaryImage.placeHolder)
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = team.title,
            style = TextStyles.Label2.copy(color = KdsTheme.getColorScheme().text.neutral.primary)
        )
    }
}

@Composable
fun TeamList(
    teams: List<LeagueActiveTeam>,
    selectedTeamId: String,
    onItemClick: (LeagueActiveTeam) -> Unit
) {
    val shape = RoundedCornerShape(8.dp)
    // Top padding comes before background and border, so the 8dp gap sits outside the framed area;
    // contentPadding then insets the cards 8dp from the border and spacedBy puts 8dp between them.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .background(KdsTheme.getColorScheme().surface.container.background, shape)
            .border(width = 1.dp, KdsTheme.getColorScheme().border.subtle.color, shape),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Only the card whose id equals selectedTeamId gets the active attribute and every other
        // card gets the default one, with the container background passed as resolveColor's
        // default.
        items(teams) { team ->
            TeamCard(
                team = team,
                onClick = { onItemClick(team) },
                color = resolveColor(
                    if (selectedTeamId == team.id) R.attr.bgContainerLowestActive else R.attr.bgContainerLowestDefault,
                    default = KdsTheme.getColorScheme().surface.container.background
                )
            )
        }
    }
}
