/*
 * Holds the screen's render state: the loaded request items, whether more pages exist, a
 * paging-in-progress flag, and an error card that is null by default.
 */
package social.followrequests

import com.selrinix.mvi.MviEffect
import social.followrequests.presentation.models.RequestProfileUiModel
import social.ui.components.common.error.SocialError

data class FollowRequestsState(
    val followRequests: List<RequestProfileUiModel> = listOf(),
    val hasNextItems: Boolean = false,
    val isLoadingMoreRequests: Boolean = false,
    val errorCard: SocialError? = null
) : MviEffect
