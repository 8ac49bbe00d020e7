/*
 * Routes user-activity effects into the profile view model, turning each one into a state update
 * or a profile UI effect.
 */
package social.profile.presentation

import kotlinx.coroutines.flow.FlowCollector
import social.core.presentation.delegates.userActivity.UserActivityEffect

class ActivityEventCollector(val viewModel: ProfileViewModel) : FlowCollector<UserActivityEffect> {
    override suspend fun emit(value: UserActivityEffect) {
        // Handles three effect types; a finalize-post request is re-emitted as a profile effect
        // with the same option and post id.
        when (value) {
            is UserActivityEffect.UpdateCopyBetslipDialogEffect -> viewModel.updateCopyBetslipDialogType(value.dialogType)
            is UserActivityEffect.OpenBottomSheetEffect -> viewModel.updateState { copy(activeBottomSheet = value.type) }
            is UserActivityEffect.NavigateToFinalizePostEffect -> viewModel.setEffect {
                ProfileUiEffect.NavigateToFinalizePostEffect(value.option, value.postId)
            }
        }
    }
}
