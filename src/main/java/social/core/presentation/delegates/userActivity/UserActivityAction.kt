/*
 * User actions in the user activity section, each a subclass carrying just the data needed to
 * handle it, such as filters, activity records, a profile or betslip ids.
 */
package social.core.presentation.delegates.userActivity

import social.core.presentation.models.activity.filters.FilterType
import social.core.presentation.models.activity.UserActivity
import social.profile.presentation.models.ProfileUiModel

sealed class UserActivityAction {

    /**
     * Carries an isInitError flag, the same kind of flag that UserActivityViewState.Error holds.
     */
    data class OnActivityRefreshClicked(val isInitError: Boolean) : UserActivityAction()

    data object OnActivityFilterClicked : UserActivityAction()

    data class OnAppliedFilterRemoveClicked(val item: FilterType) : UserActivityAction()

    data class OnApplyFilters(val appliedFilters: List<FilterType>) : UserActivityAction()
    data object OnLoadMoreActivitiesRecords : UserActivityAction()

    data class OnActivityCreatePost(val userActivity: UserActivity) : UserActivityAction()

    /**
     * Takes both the activity record and a profile, whereas OnRebetClicked takes only the
     * activity.
     */
    data class OnPlayGameClicked(
        val userActivityUiModel: UserActivity,
        val profileUiModel: ProfileUiModel
    ) : UserActivityAction()

    data class OnRebetClicked(val userActivityUiModel: UserActivity) : UserActivityAction()

    /**
     * Both ids are required; shouldPrompt is false unless a caller passes it.
     */
    data class ClearBetslip(
        val betId: String,
        val betslipId: String,
        val mergeWithCurrentBetslip: Boolean,
        val shouldPrompt: Boolean = false
    ) : UserActivityAction()
}
