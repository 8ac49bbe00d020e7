/*
 * Screen states for the user activity section; every variant exposes the selected filters and
 * header visibility through the base class.
 */
package social.core.presentation.delegates.userActivity

import com.selrinix.mvi.MviState
import social.core.presentation.delegates.userActivity.models.UserActivityUiModel
import social.core.presentation.models.activity.filters.FilterType
import social.ui.components.common.error.SocialError

sealed class UserActivityViewState(open val selectedFilters: List<FilterType>,open val isHeaderVisible : Boolean) : MviState {
    /**
     * Loading always passes false to the base, so isHeaderVisible is false while loading.
     */
    data class Loading(
        override val selectedFilters: List<FilterType>
    ) : UserActivityViewState(selectedFilters,false)

    /**
     * Error and Empty take header visibility from the caller, unlike Loading and UserActivity,
     * which fix it.
     */
    data class Error(
        override val selectedFilters: List<FilterType>,
        override val isHeaderVisible: Boolean,
        val isInitError: Boolean
    ) : UserActivityViewState(selectedFilters,isHeaderVisible)

    data class Empty(
        override val selectedFilters: List<FilterType>,
        override val isHeaderVisible: Boolean,
        val errorType: SocialError.SocialInfo
    ) : UserActivityViewState(selectedFilters,isHeaderVisible)

    /**
     * Always passes true for isHeaderVisible; paginationError is false unless set.
     */
    data class UserActivity(
        val userActivityUiModel: UserActivityUiModel,
        val paginationError: Boolean = false,
        override val selectedFilters: List<FilterType>,
        val isOwner: Boolean
    ) : UserActivityViewState(selectedFilters,true)
}
