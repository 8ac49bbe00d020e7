/*
 * Turns each one-shot FollowersEffect from the view model into a UI action: a navigation callback,
 * the back callback or a toast. The screen builds one instance from its callbacks and context and
 * passes it to the effect collector, which calls invoke for each effect.
 */
package social.followers.presentation

import android.content.Context
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import social.followers.FollowersEffect
import social.profile.presentation.models.ProfileTab

class FollowerEffectHandler(
    private val onProfileClick: (Long) -> Unit,
    private val profileId: Long,
    private val onTabSelected: (Long, ProfileTab) -> Unit,
    private val context: Context,
    private val onBackClick: () -> Unit
) : (FollowersEffect) -> Unit
{
    override fun invoke(effect: FollowersEffect) {
        // The follow-requests case passes the screen's own profileId, while profile navigation
        // uses the id and tab carried by the effect.
        when (effect) {
            is FollowersEffect.NavigateToFollowRequestsScreen -> onProfileClick(profileId)
            is FollowersEffect.NavigateToProfileScreen -> onTabSelected(
                effect.profileId,
                effect.profileTab
            )
            is FollowersEffect.ShowToastMessage -> {
                val context = context
                val text = effect.text.resolve(context)
                ToastPresenter.show(
                    context, ToastInfo(text, effect.type, 1, 48, 16)
                )
            }
            FollowersEffect.NavigateBack -> onBackClick()
        }
    }
}
