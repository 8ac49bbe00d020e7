/*
 * Passes a network error straight on to the view model's onError.
 */
package social.feed.presentation

import com.selrinix.network.base.NetworkModel

internal fun FeedViewModel.handlePrivacyError(error: NetworkModel) {
    onError(error)
}
