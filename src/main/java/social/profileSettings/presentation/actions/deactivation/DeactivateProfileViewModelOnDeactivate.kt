/*
 * Runs profile deactivation in the view model's coroutine scope and turns the use case result into
 * state, one-off effects and a handler action.
 */
package social.profileSettings.presentation.actions.deactivation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess
import social.helpers.socialHandler.SocialHandlerAction

fun DeactivateProfileViewModel.onDeactivate() {
    viewModelScope.launch {
        deactivateProfileUseCase().onSuccess {
            updateState {
                DeactivationState.Deactivated
            }
            setEffect {
                SocialEffect.ShowDeactivationFinished
            }
            // Exit is requested only after the Deactivated state and the finished effect have been
            // set.
            socialHandler.handleAction(SocialHandlerAction.ExitSocial)
        }.onError { _, _, errorMessage ->
            val message = errorMessage ?: ""
            // A null error message becomes an empty toast text.
            setEffect {
                SocialEffect.ShowToastMessage(message)
            }
        }.onRedirection {
            onError(it)
        }
    }
}
