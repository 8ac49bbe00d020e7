/*
 * Loads the how-to-play model when created and exposes it through MasterV2HowToPlayState.
 * handleEvent turns retries into further fetches, capped by a counter that lives as long as the
 * view model. Page views and back clicks go out on one shared analytics event object.
 */
package master.howToPlay.ui

import master.common.analytics.setEventAction
import master.common.analytics.setEventLabel
import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviIntent
import common.helpers.AnalyticsEventListener
import kotlinx.coroutines.launch
import master.common.analytics.MasterAnalyticsEvent
import master.common.models.MasterV2ErrorModel
import master.howToPlay.domain.useCase.GetMasterV2HowToPlayUseCase

class MasterV2HowToPlayViewModel (
    private val getMasterV2HowToPlayUseCase: GetMasterV2HowToPlayUseCase,
    private val analyticsEngine: AnalyticsEventListener,
) : CoreViewModel<HowToPlayEvent, MasterV2HowToPlayState, MviIntent>(
    initialState = MasterV2HowToPlayState()
)
{
    internal var retryCount = 0
    override suspend fun handleEvent(event: HowToPlayEvent) {
        when (event) {
            is HowToPlayEvent.Retry -> {
                // Three retries are allowed. Retries one to three reset the error model and fetch
                // again, while the fourth and any later one only set the failed error model and do
                // not fetch.
                if(retryCount < 3) {
                    retryCount += 1
                    updateState { copy(error = MasterV2ErrorModel(false, true)) }
                    fetchHowToPlay()
                } else{
                    updateState { copy(error = MasterV2ErrorModel(true, true)) }
                }
            }
            is HowToPlayEvent.PageAppeared -> {
                // The shared event object is filled in before it is sent, so the action and label
                // must be set first. The label is one-based: page 0 is sent as "1".
                MasterAnalyticsEvent.MasterAnalyticsHowToPlay.setEventAction("How to Play")
                MasterAnalyticsEvent.MasterAnalyticsHowToPlay.setEventLabel((event.page + 1).toString() )
                analyticsEngine.onEvent(MasterAnalyticsEvent.MasterAnalyticsHowToPlay)
            }

            is HowToPlayEvent.NavigateBackClicked -> {
                MasterAnalyticsEvent.MasterAnalyticsHowToPlay.setEventAction("How to Play")
                MasterAnalyticsEvent.MasterAnalyticsHowToPlay.setEventLabel("Back")
                analyticsEngine.onEvent(MasterAnalyticsEvent.MasterAnalyticsHowToPlay)
            }
        }
    }

    init {
        fetchHowToPlay()
    }

    private fun fetchHowToPlay() {
        // The fetch runs in viewModelScope, so it is cancelled if the view model is cleared.
        // Success replaces the ui model and ends loading.
        viewModelScope.launch {
            val result = getMasterV2HowToPlayUseCase()
            result.onSuccess {
                updateState { copy(uiModel = it, isLoading = false) }
            }
            // A failure leaves the previous model in place, shows the error and ends the loading
            // state.
            if(result.exceptionOrNull() != null)
            {
                updateState { copy(error = MasterV2ErrorModel(true, true), isLoading = false) }
            }
        }
    }
}
