/*
 * Three screen states: loading, a selected activity with its UI model, or no activity. As an
 * MviEffect it fits the MVI library.
 */
package social.createPost.finalizePost.presentation

import com.selrinix.mvi.MviEffect
import social.core.analytics.models.AnalyticsPageType
import social.createPost.finalizePost.presentation.models.FinalizePostUiModel

sealed interface FinalizePostState : MviEffect {
    data object Loading : FinalizePostState

    /**
     * Only this case carries data, and the reducers here copy it.
     */
    data class SelectedUserActivity(
        val finalizePostUiModel: FinalizePostUiModel,
        val previousAnalyticsPageType: AnalyticsPageType?,
        val showDiscardDialog: Boolean,
    ) : FinalizePostState

    data object NoUserActivity : FinalizePostState
}
