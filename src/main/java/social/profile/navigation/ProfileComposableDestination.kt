/*
 * Builds the profile page for a navigation entry. Each invocation decodes the ProfileScreen route
 * from the back stack entry and shows ProfileScreenLayout inside SocialPageGate with the profile
 * app bar type. The callbacks and viewModel captured at construction are passed on unchanged, so
 * the class holds no state of its own between invocations.
 */
package social.profile.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import renlaFen.presentation.PageEventInvoker
import social.core.presentation.delegates.reaction.ReactionIntent
import social.core.presentation.delegates.report.ReportEvent
import social.core.presentation.models.common.appBar.AppBarItemType
import social.core.presentation.helpers.availability.SocialPageGate
import social.profile.presentation.ProfileAction

/**
 * Implementing Function4 lets an instance be passed wherever a function taking scope, entry,
 * composer and change flags is expected.
 */
internal class ProfileComposableDestination(
    private val onBackClick: () -> Unit,
    private val onShareClick: () -> Unit,
    private val onFollowClick: (ProfileAction.OnFollowUserClick) -> Unit,
    private val onBlockClick: (ProfileAction.OnBlockUserClick) -> Unit,
    private val onTabSelected: (String, String, String) -> Unit,
    private val onItemClick: (ProfileAction) -> Unit,
    private val onEditClick: () -> Unit,
    private val onSectionClick: (String, String, String) -> Unit,
    private val onAction: (String, Any?) -> Unit,
    private val viewModel: PageEventInvoker,
    private val onReactionEvent: (ReactionIntent) -> Unit,
    private val onReportClick: (ReportEvent) -> Unit,
    private val onDismiss: () -> Unit
) : Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Nothing is cached between calls, so the route arguments are decoded again on every
     * invocation.
     */
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Decodes the entry's arguments, so the entry must have been created from the
        // ProfileScreen route.
        val args = backStackEntry.toRoute<ProfileScreen>()
        // Only back and share go to the gate, and all other callbacks go to the layout.
        SocialPageGate(
            pageType = AppBarItemType.Profile,
            onBackClick = onBackClick,
            onShareClick = onShareClick,
            content = ProfileScreenLayout(
                thumbnailUrl = args,
                onFollowClick = onFollowClick,
                onBlockClick = onBlockClick,
                onTabSelected = onTabSelected,
                onItemClick = onItemClick,
                onEditClick = onEditClick,
                onSectionClick = onSectionClick,
                onAction = onAction,
                viewModel = viewModel,
                onReactionEvent = onReactionEvent,
                onReportClick = onReportClick,
                onDismiss = onDismiss
            )
        )
    }
}
