/*
 * Loads the user's profile when the view model is created and copies its alias and avatar data
 * into the state. Events from the screen become effects, and each event is then sent to analytics
 * together with the current state. Errors in the profile load are logged instead of being thrown.
 */
package social.onboarding.presentation.onboardingCompletion

import androidx.lifecycle.viewModelScope
import com.selrinix.logging.Logger
import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviEffect
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import social.helpers.analytics.EventTracker
import social.helpers.user.SocialUserRepository
import social.onboarding.domain.models.SocialAvatarModel
import social.onboarding.analytics.OnboardingCompletionAnalytics
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class OnboardingCompletionViewModel(
    private val socialUserHelper: SocialUserRepository,
    dispatchers: DispatcherProvider,
    private val analyticsHelper: EventTracker,
    private val onboardingCompletionAnalyticsMapper: OnboardingCompletionAnalytics,
) : CoreViewModel<OnboardingCompletionEvent, OnboardingCompletionState, OnboardingCompletionEffect>(OnboardingCompletionState()) {
    /**
     * Runs once for each view model instance, on the default dispatcher. force = true is passed to
     * loadProfile on every run.
     */
    init {
        viewModelScope.launch(dispatchers.defaultDispatcher + CompletionExceptionHandler()) {
            val profile = socialUserHelper.loadProfile(force = true)
            updateState {
                // When the profile is null, name becomes an empty string and avatarModel becomes
                // null.
                copy(
                    name = profile?.alias.orEmpty(),
                    avatarModel = profile?.let { SocialAvatarModel(it.avatarId, it.avatarFullBodyUrl, it.avatarBackgroundUrl, avatarPalette = it.avatarPalette) },
                    isLoading = false
                )
            }
        }
    }

    override suspend fun handleEvent(event: OnboardingCompletionEvent) {
        when (event) {
            is OnboardingCompletionEvent.OnComplete -> setEffect { OnboardingCompletionEffect.OnCompletion.INSTANCE }
            is OnboardingCompletionEvent.OnCloseOnboarding -> Unit
        }
        // Runs for every event, OnCloseOnboarding included, after any effect has been set. The
        // state read here is the state at tracking time.
        analyticsHelper.track(event, getState(), onboardingCompletionAnalyticsMapper)
    }

    /**
     * Installed only on the init launch. If loadProfile fails, the exception is logged and the
     * state keeps its defaults.
     */
    private class CompletionExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            Logger.log(4, "OnboardingCompletionViewModel", "Completion Error: $exception")
        }
    }
}
