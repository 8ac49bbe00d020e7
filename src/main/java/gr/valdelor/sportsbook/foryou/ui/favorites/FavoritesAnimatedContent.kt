/*
 * Picks what the favorites area shows from the ordinal of ForYouFavoriteLeaguesUiType, passing the
 * AnimatedContent receiver and the shared transition scope down so the picked content can join
 * shared transitions.
 */
package gr.valdelor.sportsbook.foryou.ui.favorites

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeaguesUiModel
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeaguesUiType

@Composable
internal fun AnimatedContentScope.FavoritesAnimatedContent(
    uiModel: ForYouFavoriteLeaguesUiModel,
    transitionSpec: SharedTransitionScope,
    favoriteLeaguesUiType: ForYouFavoriteLeaguesUiType
) {
    // Matching on ordinal ties each branch to enum declaration order, so reordering the constants
    // remaps states to content.
    when (favoriteLeaguesUiType.ordinal) {
        // The first state shows nothing
        0 -> {}

        1 -> FollowingHomeContent(
            uiModel,
            transitionSpec,
            this,
            Modifier
        )

        2 -> FavoriteLeaguesList(
            uiModel,
            transitionSpec,
            this
        )

        else -> throw NoWhenBranchMatchedException()
    }
}
