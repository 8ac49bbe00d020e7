package social.followrequests.presentation

import casino.viewModels.reliablefreespins.ErrorToastFactory
import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import social.followrequests.FollowRequestsEffect

/**
 * Reports a failed reject of a follow request to the user by setting a one-off error toast effect
 * on the view model.
 */
internal fun FollowRequestsViewModel.onRejectRequestError() {
    setEffect(
        ErrorToastFactory(
            UiText.ResourceText(
                R.string.social___reject_follow_request_error_message,
            ),
            1,
        ) as () -> FollowRequestsEffect,
    )
}
