/*
 * Builds the composable content lambda for a navigation destination, picking a screen by the
 * variant number. It takes two untyped arguments, first and second, whose real types depend on the
 * variant. Each branch casts them before use, so callers must pair each variant with matching
 * arguments.
 */
package social.followrequests.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import social.followrequests.presentation.FollowRequestsScreen as FollowRequestsContentScreen
import social.onboarding.presentation.presets.AvatarPresetsViewModel
import social.onboarding.presentation.presets.AvatarPresetsScreen
import social.navigation.ComposeNavigationBridge
import calendar.v3.presentation.screens.ValueWrapper
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutLambda

// Content of a navigation destination: variant 0 shows the follow requests screen,
// any other variant shows the avatar presets screen.
@Suppress("UNCHECKED_CAST")
fun followRequestsNavigationContent(
    variant: Int,
    first: Any,
    second: Function<*>
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    when (variant) {
        0 -> {
            // toRoute decodes this entry's serialized arguments into FollowRequestsScreen, so this
            // branch expects an entry whose route is that class.
            val navArgs = backStackEntry.toRoute<FollowRequestsScreen>()
            FollowRequestsContentScreen(
                navArgs.profileId,
                first as (Any?, Any?) -> Unit,
                second as () -> Unit,
                null,
            )
        }
        else -> {
            // These casts throw ClassCastException if first and second are not a
            // ComposeNavigationBridge and a ValueWrapper.
            val navigation = first as ComposeNavigationBridge
            val valueWrapper = second as ValueWrapper
            // hiltViewModel resolves the view model from the current owner, which inside
            // navigation is the back stack entry.
            val viewModel = hiltViewModel<AvatarPresetsViewModel>()
            // Keyed on valueWrapper, so recompositions reuse the same callback until a different
            // wrapper arrives.
            val onAction: () -> Unit = remember(valueWrapper) { KnockoutLambda(valueWrapper, 5) }
            AvatarPresetsScreen(navigation, viewModel, onAction)
        }
    }
}
