package gr.valdelor.sportsbook.live.danae

import kotlinx.coroutines.flow.collectLatest

// Forwards every state of the source chosen by isLiveEnabled() into sportsFlow.
internal suspend fun GetLiveEventPickerSportsUseCase.startCollecting(){
    // The branch is chosen once per call; a later change in isLiveEnabled() has no effect until
    // collection restarts.
    if (isLiveEnabled()) {
        // collectLatest on a StateFlow never completes, so this call suspends until its coroutine
        // is cancelled.
        sportsContentUseCase.stateFlow.collectLatest { state ->
            sportsFlow.value = state
        }
    } else {
        sportsUseCase.stateFlow.collectLatest { state ->
            sportsFlow.value = state
        }
    }
}
