/*
 * Renders a rounded, bordered card that shows one team's bench players in a horizontally scrolling
 * row under a centered title built from the team name. The scroll state is remembered here and
 * passed to IntrinsicLayout, and it goes back to the start whenever the selected team tab changes.
 * Each bench player is drawn through RecommendationCardLambda, which gets the per-player selection
 * counts, the click callback and a flag derived from the players' selections.
 */
@file:JvmName("SubstitutesSection")

package gr.valdelor.sportsbook.ui.composables.substitues

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.scrollable.IntrinsicLayout
import com.selrinix.ui.extensions.toTextStyle
import gr.valdelor.sportsbook.models.field.PlayerUIModel
import gr.valdelor.sportsbook.models.field.TeamType

@Composable
fun substitutesSection(
    selectedTeamTab: TeamType,
    benchPlayers: List<PlayerUIModel>,
    teamName: String,
    modifier: Modifier = Modifier,
    playersInSelectionAmountMap: Map<String, Int>? = null,
    onPlayerClick: ((PlayerUIModel) -> Unit)? = null,
) {
    val scrollState = rememberScrollState()
    // The effect is keyed on selectedTeamTab, so it restarts only when the tab changes. Switching
    // from one team to the other then returns the row to offset 0 instead of keeping the previous
    // team's scroll position.
    LaunchedEffect(selectedTeamTab) {
        scrollState.scrollTo(0)
    }

    // The background and the border share this shape so that the 1dp border follows the same 12dp
    // corners as the fill.
    val containerShape = RoundedCornerShape(12.dp)
    val containerColor = KdsTheme.colorScheme.surface

    Column(
        modifier =
            Modifier
                .background(containerColor, containerShape)
                .border(
                    width = 1.dp,
                    color = KdsTheme.colorScheme.border.divider.color,
                    shape = containerShape
                )
                .padding(12.dp)
    ) {
        Text(
            text = stringResource(R.string.lineups__substitution_title, teamName),
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.colorScheme.text.primary,
            textAlign = TextAlign.Center,
            style = TextStyles.Body1.toTextStyle(),
        )
        Spacer(modifier = Modifier.height(8.dp))
        HorizontalDivider(thickness = 1.dp, color = KdsTheme.colorScheme.separator)
        Spacer(modifier = Modifier.height(4.dp))
        // The flag is true as soon as one bench player has a selection with a non-null
        // teamHomeName. An empty list, or players without selections, give false.
        val isBetCopilotEnabled = benchPlayers.any { it.selection?.teamHomeName != null }
        // The row gets the card's own color, a fixed height of 132dp and the scroll state
        // remembered above, so the tab-change reset applies to this row.
        IntrinsicLayout(
            containerColor,
            Modifier.fillMaxWidth().height(132.dp),
            32.dp,
            scrollState,
            Arrangement.spacedBy(16.dp),
        ) {
            // Each card is 72dp wide with a minimum height of 118dp, which fits inside the 132dp
            // row height.
            RecommendationCardLambda(
                benchPlayers,
                playersInSelectionAmountMap,
                isBetCopilotEnabled,
                Modifier
                    .width(72.dp)
                    .heightIn(min = 118.dp)
                    .fillMaxWidth()
                    .fillMaxHeight(),
                onPlayerClick,
            )
        }
    }
}
