/*
 * Dispatches each SocialHostAction to one of the callbacks given at construction, so the host
 * reacts to actions without this class knowing about navigation. The class is a function type, so
 * it can be passed directly as an action consumer.
 */
package social.host

import social.core.presentation.models.posts.CreatePostOption

class SocialHostEffectHandler(
    private val onCreatePostFlowClosedEffect: () -> Unit,
    private val onProfileSettingsEffect: () -> Unit,
    private val onConnectionsEffect: () -> Unit,
    private val onSingleActionEffect: () -> Unit,
    private val onPopToRootEffect: () -> Unit,
    private val onSelectActivityPost: (createPostOption: CreatePostOption) -> Unit,
    private val onProfileNavigationEffect: (profileId: Long?) -> Unit
) : (SocialHostAction) -> Unit {
    /**
     * Called once per emitted action; the selected callback does all the work.
     */
    override fun invoke(effect: SocialHostAction) {
        when (effect) {
            is SocialHostAction.NavigateToCreatePostScreen -> onSelectActivityPost(effect.createPostOption)
            is SocialHostAction.NavigateToConnectionsScreen -> onCreatePostFlowClosedEffect()
            is SocialHostAction.NavigateToFeedScreen -> onProfileSettingsEffect()
            is SocialHostAction.NavigateToLeaderboardScreen -> onConnectionsEffect()
            is SocialHostAction.NavigateToProfileScreen -> onProfileNavigationEffect(effect.profileId)
            // These two cases match by equality rather than type, so they are data-less single
            // instances.
            SocialHostAction.ExitSocial -> onSingleActionEffect()
            SocialHostAction.NavigateBack -> onPopToRootEffect()
        }
    }
}
