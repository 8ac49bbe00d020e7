/*
 * Lays out one favorite league as an icon in a circular frame above a two-line title. In compact
 * mode an animated alpha fades unchecked leagues to half opacity and a selection indicator sits at
 * the frame's top end. Otherwise no indicator is drawn and the column gets 4 dp of start and
 * bottom padding instead.
 */
package gr.valdelor.sportsbook.foryou.ui.favorites

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.selrinix.casino.ui.composables.filters.FilterSelectionIndicator
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeagueUiModel

@Composable
internal fun FavoritesListContent(
    compact: Boolean,
    model: ForYouFavoriteLeagueUiModel
) {
    var modifier: Modifier = Modifier
    if (!compact) {
        modifier = Modifier.padding(start = 4.dp, bottom = 4.dp)
    }

    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Unselected leagues are faded out in the compact layout
        val alpha = animateFloatAsState(if (compact && !model.isChecked) 0.5f else 1f).value

        Box(Modifier.alpha(alpha)) {
            FavoritesContainer {
                FavoriteLeagueIcon(model)
            }
            if (compact) {
                // TopEnd aligns within the outer Box, so the indicator overlaps the frame's corner
                // in the space its top and end padding leaves.
                Box(Modifier.align(Alignment.TopEnd)) {
                    FilterSelectionIndicator(model.isChecked)
                }
            }
        }
        // Compact is passed as the title's large flag, so compact items get the 48 dp title width.
        FavoritesTitle(model.leagueName, compact)
    }
}
