/*
 * Forwards a redirection network model from the follow-request deletion straight to the view
 * model's onError.
 */
package social.profile.presentation

import com.selrinix.network.base.NetworkModel

internal class DeleteFollowRequestErrorHandler(
    private val viewModel: ProfileViewModel
) {
    operator fun invoke(it: NetworkModel) {
        viewModel.onError(it)
    }
}
