/*
 * Loads the welcome pages and handles the screen's intents through the MVI base class.
 * Construction starts a fetch on the default dispatcher, which moves the state to LOADING and then
 * to SUCCESS with the pages, or to ERROR if the use case throws. Each intent either raises the
 * begin effect, restarts the fetch or does nothing. It is then passed to analytics along with the
 * state at that moment.
 */
package social.onboarding.presentation.welcome

import androidx.lifecycle.viewModelScope

import com.selrinix.logging.Logger
import com.selrinix.mvi.CoreViewModel
import com.selrinix.utils.concurrency.DispatcherProvider

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import social.helpers.analytics.EventTracker
import social.onboarding.analytics.WelcomeAnalytics
import social.onboarding.domain.usecases.LoadOnboardingUseCase

class WelcomeViewModel(
    private val dispatcherProvider: DispatcherProvider,
    internal val welcomePagesUseCase: LoadOnboardingUseCase,
    private val analyticsHelper: EventTracker,
    private val analyticsMapper: WelcomeAnalytics,
) : CoreViewModel<WelcomeIntent, WelcomeState, WelcomeEffect>(WelcomeState()) {
    /**
     * Failures in the fetch reach this handler, which logs them; the fetch itself sets the
     * state to ERROR before rethrowing them.
     */
    private val exceptionHandler = WelcomeExceptionHandler(CoroutineExceptionHandler)

    init {
        fetchWelcomePages()
    }

    override suspend fun handleEvent(event: WelcomeIntent) {
        when (event) {
            is WelcomeIntent.OnClickedBegin -> setEffect { WelcomeEffect.OnBeginOnboarding.INSTANCE }
            is WelcomeIntent.RefreshWelcomePages -> fetchWelcomePages()
            is WelcomeIntent.OnClickedDismiss -> Unit
            is WelcomeIntent.OnWelcomePagesScroll -> Unit
        }

        // Tracking runs after the intent is handled; a refresh only launches the fetch, so the
        // state passed here may still be the previous one.
        analyticsHelper.track(event, getState(), analyticsMapper)
    }

    private fun fetchWelcomePages() {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher + exceptionHandler) {
            updateState { copy(uiState = WelcomeContract.UIState.LOADING) }
            val welcomePages = try {
                welcomePagesUseCase()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // ERROR is set before rethrowing so the screen shows the retry card; the rethrown
                // exception ends the coroutine.
                updateState { copy(uiState = WelcomeContract.UIState.ERROR) }
                throw e
            }
            updateState {
                copy(
                    welcomePages = welcomePages,
                    uiState = WelcomeContract.UIState.SUCCESS,
                )
            }
        }
    }

    /**
     * Built with the CoroutineExceptionHandler key, so the coroutine context finds it as the
     * handler for uncaught failures of the launched fetch.
     */
    class WelcomeExceptionHandler(
        key: CoroutineContext.Key<*>
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.log(4, "WelcomeViewModel", "Error: $exception")
        }
    }
}
