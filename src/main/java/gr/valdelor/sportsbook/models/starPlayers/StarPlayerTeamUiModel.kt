/*
 * Team display data where colour is required and id, name and image have defaults.
 */
package gr.valdelor.sportsbook.models.starPlayers

import androidx.compose.ui.graphics.Color
import com.selrinix.sportsbook.jersey.DetailedInfoImage

data class StarPlayerTeamUiModel(
    val teamId: String = "",
    val name: String = "",
    val teamColor: Color,
    val teamImage: DetailedInfoImage = DetailedInfoImage()
)
