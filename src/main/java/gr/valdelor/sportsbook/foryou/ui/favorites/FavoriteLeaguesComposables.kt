/*
 * Renders the favorite leagues component in one of three states picked from model.uiType: a
 * loading title, a suggested-leagues prompt with a save button, or a plain row of the user's
 * favorite leagues. FavoriteLeaguesSection is the entry point. Outside loading, it wraps the
 * content in SharedTransitionLayout and AnimatedContent and passes both scopes down. The
 * suggestion and favorites layouts both draw FavoriteLeagueButton chips keyed by league id as
 * shared elements, so a chip with the same id moves between the layouts when the state flips.
 * Clicks report the league id back through model.onLeagueClick.
 */
@file:OptIn(ExperimentalSharedTransitionApi::class)

package gr.valdelor.sportsbook.foryou.ui.favorites

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import arch.compose_theme.c3_header_3_condensed
import arch.compose_theme.p1_body_2

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme as RaltefenTheme
import com.selrinix.modifier.rememberDebouncedClick

import gr.valdelor.sportsbook.foryou.model.ForYouComponentType
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeaguesUiModel
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeaguesUiType
import gr.valdelor.sportsbook.foryou.model.title.ui.ComponentTitleUiModel
import gr.valdelor.sportsbook.ui.composables.componenttitle.ComponentTitle

/**
 * Round chip with a plus icon that reports its leagueId to onClick. The caller's modifier carries
 * the shared-element modifier, so it has to reach the Surface for the transition to track the
 * chip.
 */
@Composable
fun FavoriteLeagueButton(
    modifier: Modifier,
    leagueId: String,
    onClick: (String) -> Unit
) {
    // Builds a no-argument lambda that forwards leagueId. It is reused across recompositions while
    // onClick stays the same instance, which gives rememberDebouncedClick a stable callback to
    // wrap.
    val leagueClick = remember(onClick) { { onClick(leagueId) } }
    // The Surface receives this wrapped click rather than leagueClick, so every tap goes through
    // rememberDebouncedClick first.
    val leagueNavigation = rememberDebouncedClick(onClick = leagueClick)

    Surface(
        onClick = leagueNavigation,
        modifier = modifier,
        color = RaltefenTheme.colors.background.chip.primary.default,
    ) {
        // Decorative icon with a null contentDescription, so the icon itself gives no
        // accessibility label.
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = null
        )
    }
}

/**
 * Loading renders without the transition wrapper; every other state goes through AnimatedContent.
 * AnimatedContent's target is the whole model, so a new model that is not equal to the previous
 * one starts a content transition even when uiType is unchanged.
 */
@Composable
fun FavoriteLeaguesSection(
    model: ForYouFavoriteLeaguesUiModel,
    modifier: Modifier = Modifier
) {
    when (model.uiType) {
        ForYouFavoriteLeaguesUiType.LOADING -> {
            FavoriteLeaguesTitle(modifier)
        }
        else -> {
            // The caller's modifier is applied here on the layout, which is why the inner content
            // gets a plain Modifier.
            SharedTransitionLayout(modifier = modifier) {
                AnimatedContent(
                    targetState = model
                ) { targetModel ->
                    when (targetModel.uiType) {
                        // The outer when already routes LOADING models to its first branch, so
                        // this case only covers the loading type inside the animated content,
                        // using a title with the default modifier.
                        ForYouFavoriteLeaguesUiType.LOADING -> FavoriteLeaguesTitle()
                        // Both non-loading layouts receive the same two scopes.
                        // this@SharedTransitionLayout supplies sharedElement, and
                        // this@AnimatedContent is the visibility scope that drives the
                        // shared-element animation.
                        ForYouFavoriteLeaguesUiType.SUGGESTED_LEAGUES -> FollowingHomeContent(
                            model = targetModel,
                            sharedTransitionScope = this@SharedTransitionLayout,
                            animatedVisibilityScope = this@AnimatedContent,
                            modifier = Modifier
                        )
                        // Unlike the suggestion layout, this state shows no save button and keeps
                        // the default modifier.
                        ForYouFavoriteLeaguesUiType.USER_HAS_FAVOURITES -> FavoriteLeaguesList(
                            model = targetModel,
                            sharedTransitionScope = this@SharedTransitionLayout,
                            animatedVisibilityScope = this@AnimatedContent
                        )
                    }
                }
            }
        }
    }
}

// Loading state: the component title above a loading placeholder
@Composable
fun FavoriteLeaguesTitle(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
    ) {
        ComponentTitle(
            model = ComponentTitleUiModel(
                forYouComponentType = ForYouComponentType.FAVORITE_LEAGUES,
            ),
        )

        FavoriteLeaguesLoading()
    }
}

/**
 * Suggestion prompt: a centered title and subtitle, a row of league chips, then the save button.
 */
@Composable
fun FollowingHomeContent(
    model: ForYouFavoriteLeaguesUiModel,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth()
            .padding(
                top = RaltefenTheme.spacing.xl,
                start = RaltefenTheme.spacing.mp,
                end = RaltefenTheme.spacing.mp
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is clamped to one line with an ellipsis; the subtitle below it has no line
        // limit.
        Text(
            text = stringResource(R.string.sports_for_you_component_following_home_title),
            modifier = Modifier.fillMaxWidth(),
            color = RaltefenTheme.colors.text.system.primary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = c3_header_3_condensed,
        )

        Text(
            text = stringResource(R.string.sports_for_you_component_following_home_subtitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = RaltefenTheme.spacing.p),
            color = RaltefenTheme.colors.text.system.primary,
            textAlign = TextAlign.Center,
            style = p1_body_2,
        )

        Spacer(
            modifier = Modifier.height(RaltefenTheme.spacing.xxl)
        )

        // Uses the same 8.dp edge padding and 12.dp gaps as the row in FavoriteLeaguesList.
        LazyRow(
            contentPadding = PaddingValues(start = 8.dp, end = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 12.dp)
        ) {
            // Items get no key, so the lazy row tracks them by position. leagueId serves only as
            // the shared-content key, pairing a chip here with the chip for the same id in
            // FavoriteLeaguesList.
            items(
                items = model.leagues
            ) { leagueId ->
                with(sharedTransitionScope) {
                    FavoriteLeagueButton(
                        modifier = Modifier.sharedElement(
                            rememberSharedContentState(key = leagueId),
                            animatedVisibilityScope
                        ),
                        leagueId = leagueId,
                        onClick = model.onLeagueClick
                    )
                }
            }
        }

        // saveButtonType decides both whether SaveButton is visible and whether it is enabled.
        SaveButton(
            model.saveButtonType,
            Modifier.padding(top = RaltefenTheme.spacing.xxl),
            model.onSaveClick
        )
    }
}

/**
 * Favorites state: the component title followed by the chip row, using the same shared-element
 * keys as the suggestion layout.
 */
@Composable
fun FavoriteLeaguesList(
    model: ForYouFavoriteLeaguesUiModel,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        ComponentTitle(
            model = ComponentTitleUiModel(
                forYouComponentType = ForYouComponentType.FAVORITE_LEAGUES,
            ),
        )

        LazyRow(
            contentPadding = PaddingValues(start = 8.dp, end = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 12.dp)
        ) {
            // Same positional items and leagueId shared keys as the suggestion row, so matching
            // ids animate between the two layouts.
            items(model.leagues) { leagueId ->
                with(sharedTransitionScope) {
                    FavoriteLeagueButton(
                        modifier = Modifier.sharedElement(
                            rememberSharedContentState(key = leagueId),
                            animatedVisibilityScope
                        ),
                        leagueId = leagueId,
                        onClick = model.onLeagueClick
                    )
                }
            }
        }
    }
}
