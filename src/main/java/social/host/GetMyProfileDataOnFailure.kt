/*
 * Forwards a network failure to the view model's general onError handling.
 */
package social.host

import com.selrinix.network.base.NetworkModel

/**
 * on network failure
 */
internal fun SocialHostViewModel.getMyProfileDataOnFailure(error: NetworkModel) {
    onError(error)
}
