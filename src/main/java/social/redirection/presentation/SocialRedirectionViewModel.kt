/*
 * Reacts to CTA clicks from the error screen. An error carrying a link passes its URL to the
 * deep-link handler. A reactivation error runs the profile activation use case on the default
 * dispatcher. On success it clears the stored profile ID and emits ReactivationSuccess; on failure
 * it emits ShowError with the returned message. The remaining listed variants do nothing.
 */
package social.redirection.presentation

import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.launch
import social.core.helpers.onError
import social.core.helpers.onSuccess
import social.helpers.deeplink.DeepLinkHandler
import social.helpers.user.SocialUserRepository
import social.profileSettings.domain.usecases.ProfileActionsUseCase
import social.ui.components.common.error.SocialError.ReactivateProfileError
import social.ui.components.common.error.SocialError.SimpleSocialError
import social.ui.components.common.error.SocialError.SocialConfigError
import social.ui.components.common.error.SocialError.SocialConfigErrorWithAction
import social.ui.components.common.error.SocialError.SocialErrorWithAction
import social.ui.components.common.error.SocialError.SocialInfo
import social.ui.components.common.error.SocialError.SocialInfoWithAction

internal class SocialRedirectionViewModel(
    private val activateProfileUseCase: ProfileActionsUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val socialDeeplinkHelper: DeepLinkHandler,
    private val socialUserHelper: SocialUserRepository,
) : CoreViewModel<SocialRedirectionEvent, SocialRedirectionState2, SocialRedirectionState>(SocialRedirectionState2()) {

    /**
     * Reactivation is launched in viewModelScope rather than awaited, so this returns at once. A
     * link error whose actionUrl is null does nothing.
     */
    override suspend fun handleEvent(event: SocialRedirectionEvent) {
        when (event) {
            is SocialRedirectionEvent.OnCtaClicked -> when (val type = event.type) {
                is SocialErrorWithAction -> type.action.actionUrl?.let { socialDeeplinkHelper.handleLink(it) }

                is ReactivateProfileError -> viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                    activateProfileUseCase().onSuccess {
                        // The ID is cleared before the success effect is emitted, so it is already
                        // null by the time the view calls onDismiss(true).
                        socialUserHelper.setProfileId(null)
                        setEffect { SocialRedirectionState.ReactivationSuccess }
                    }.onError { _, _, message -> setEffect { SocialRedirectionState.ShowError(message.orEmpty()) } }
                }

                is SocialConfigErrorWithAction, is SocialInfo, is SimpleSocialError, is SocialConfigError, is SocialInfoWithAction -> Unit
            }
        }
    }
}
