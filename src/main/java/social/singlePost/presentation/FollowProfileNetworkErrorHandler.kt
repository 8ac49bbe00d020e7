/*
 * Forwards a network failure from following a profile to the view model's onError.
 */
package social.singlePost.presentation

import com.selrinix.network.base.NetworkModel

class FollowProfileNetworkErrorHandler(private val model: SinglePostPageViewModel) {
    suspend operator fun invoke(e: NetworkModel) {
        model.onError(e)
    }
}
