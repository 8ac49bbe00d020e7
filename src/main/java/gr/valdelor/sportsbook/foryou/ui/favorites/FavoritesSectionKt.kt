/*
 * Makes a favorite league tappable. A card-coloured Surface wraps FavoritesListContent, and a
 * click goes through rememberDebouncedClick. It then reports the league's id, name, region,
 * checked state, icon id and nullable sport id to the model's onLeagueSelection callback.
 */
@file:JvmName("FavoritesSectionKt")

package gr.valdelor.sportsbook.foryou.ui.favorites

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.rememberDebouncedClick
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeagueUiModel

@Composable
fun FavoritesSection(
    model: ForYouFavoriteLeagueUiModel,
    compact: Boolean,
    modifier: Modifier = Modifier,
) {
    // Keyed on model, so the lambda is rebuilt only when a new model arrives, and it carries that
    // model's isChecked value.
    val onLeagueClick: () -> Unit = remember(model) {
        {
            model.onLeagueSelection(model.leagueId,
                model.leagueName,
                model.regionName,
                model.isChecked,
                model.leagueIconId,
                model.sportInfo?.sportId
            )
        }
    }
    Surface(
        onClick = rememberDebouncedClick(onClick = onLeagueClick),
        modifier = modifier,
        color = KdsTheme.colors.background.card.surface.color
    ) {
        FavoritesListContent(compact, model)
    }
}
