/*
 * Keeps the deactivation screen's state, which is a single flag for the confirmation dialog that
 * starts as false. Cancel and click actions flip the flag. Confirm runs the deactivation use case
 * through safeCall in the view model's scope. On success it clears celebrity data in two places
 * and emits OnSuccessDeactivate for the screen. Error handling comes from SocialErrorHandler,
 * which is delegated to socialHandler.
 */
package social.profileSettings.presentation.actions.deactivation

import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.launch
import social.helpers.socialHandler.SocialErrorHandler
import social.helpers.socialHandler.SocialHandler
import social.helpers.user.SocialUserRepository
import social.profileSettings.domain.usecases.ProfileActionsReadUseCase
import social.profileSettings.presentation.actions.deactivation.DeactivationAction.OnCancelDeactivate
import social.profileSettings.presentation.actions.deactivation.DeactivationAction.OnClickDeactivate
import social.profileSettings.presentation.actions.deactivation.DeactivationAction.OnConfirmDeactivate

class DeactivateProfileViewModel(
    private val dispatchers: DispatcherProvider,
    private val socialUserHelper: SocialUserRepository,
    internal val deactivateProfileUseCase: ProfileActionsReadUseCase,
    internal val socialHandler: SocialHandler,
) : CoreViewModel<DeactivationAction, DeactivationState, DeactivationEffect>(DeactivationState(showConfirmationDialog = false)),
    SocialErrorHandler by socialHandler {

    /**
     * OnConfirmDeactivate does not reset showConfirmationDialog, so the dialog stays in state
     * while the request runs.
     */
    override suspend fun handleIntent(intent: DeactivationAction) {
        when (intent) {
            is OnCancelDeactivate -> updateState { copy(showConfirmationDialog = false) }
            is OnClickDeactivate -> updateState { copy(showConfirmationDialog = true) }
            is OnConfirmDeactivate -> onDeactivate()
        }
    }

    private fun onDeactivate() {
        // The request is launched on defaultDispatcher, so handleIntent returns without waiting
        // for the network call.
        viewModelScope.launch(dispatchers.defaultDispatcher) {
            // The resets and the effect sit in onSuccess, so they depend on safeCall's success
            // path. Celebrity data is cleared before the screen hears about the success.
            safeCall(
                dispatchers = dispatchers,
                socialHandler = socialHandler,
                call = { deactivateProfileUseCase(ProfileActionsRepository.Type.DeactivateProfile) },
                onSuccess = {
                    socialUserHelper.celebrityHelper.reset()
                    socialHandler.resetCelebrityData()

                    setEffect { OnSuccessDeactivate }
                },
            )
        }
    }
}
