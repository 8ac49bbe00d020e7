/*
 * Passes a network model unchanged to the view model's onError for the follow flow.
 */
package social.profile.presentation

import com.selrinix.network.base.NetworkModel

internal class FollowProfileErrorHandler(
    private val viewModel: ProfileViewModel
) {
    operator fun invoke(it: NetworkModel) {
        viewModel.onError(it)
    }
}
