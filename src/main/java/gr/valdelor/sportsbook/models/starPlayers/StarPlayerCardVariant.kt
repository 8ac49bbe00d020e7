/*
 * Fixes card width, height and background drawable per variant; SINGLE is narrower and shorter
 * than DEFAULT.
 */
package gr.valdelor.sportsbook.models.starPlayers

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R

enum class StarPlayerCardVariant(val width: Dp, val height: Dp, val backgroundShapeRes: Int) {
    DEFAULT(238.dp, 270.dp, R.drawable.ic_star_players_shape_bg),
    SINGLE(160.dp, 250.dp, R.drawable.ic_star_players_shape_bg_short)
}
