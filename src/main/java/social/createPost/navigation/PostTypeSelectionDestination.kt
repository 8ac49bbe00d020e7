/*
 * Builds the post type selection screen for a navigation host. Each time it is shown, the typed
 * route is decoded from the back stack entry and handed to both the top bar and the body inside
 * the social page gate. The callbacks and analytics page type given at construction are forwarded
 * unchanged.
 */
package social.createPost.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.helpers.availability.SocialPageGate
import social.core.presentation.models.common.appBar.AppBarItemType

/**
 * Composable content of the post type selection route: reads the route from the
 * back stack entry and renders it inside the social page gate.
 */
class PostTypeSelectionDestination(
    private val onBackClick: () -> Unit,
    private val onAddClick: () -> Unit,
    private val onPostTypeSelected: () -> Unit,
    private val previousAnalyticsPageType: AnalyticsPageType?,
    private val content: @Composable (PostTypeSelectionScreen) -> Unit,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Decoded once and shared by the top bar and the content, so both see the same option and
        // betslipId.
        val screen = backStackEntry.toRoute<PostTypeSelectionScreen>()
        // onBackClick goes both to the gate and to the top bar, so back handling from either place
        // runs the same callback.
        SocialPageGate(
            appBarItemType = AppBarItemType.CreatePost,
            onBackClick = onBackClick,
            onAddClick = onAddClick,
            topBarContent = {
                PostTypeSelectionTopBar(
                    screen = screen,
                    onPostTypeSelected = onPostTypeSelected,
                    onBackClick = onBackClick
                )
            },
            content = { modifier ->
                PostTypeSelectionContent(
                    modifier = modifier,
                    screen = screen,
                    previousAnalyticsPageType = previousAnalyticsPageType,
                    onPostTypeSelected = onPostTypeSelected,
                    content = content
                )
            }
        )
    }
}
