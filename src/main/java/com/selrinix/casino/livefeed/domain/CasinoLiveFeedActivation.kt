/*
 * Drives the live feed repository from three boolean flows: feature availability, app foreground
 * state and a started flag. The combined flow gives STOPPED when not started, ACTIVE when
 * available and in the foreground, and PAUSED otherwise. It passes on only changes. On the main
 * scope, each new state activates the repository, deactivates it, or deactivates and clears it.
 */
package com.selrinix.casino.livefeed.domain

import casino.di.ForegroundStateHolder
import com.selrinix.casino.livefeed.domain.repository.LiveFeedDomainRepository
import com.selrinix.casino.livefeed.port.LiveFeedPort
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CasinoLiveFeedActivation(
    availabilityProvider: LiveFeedPort,
    foregroundStateProvider: ForegroundStateHolder,
    val repository: LiveFeedDomainRepository,
    coroutineScopeProvider: CoroutineScopeProvider
) {
    enum class State { ACTIVE, PAUSED, STOPPED }

    /**
     * Set this to true to start. While it is false, every state is STOPPED, so the first emission
     * deactivates and clears the repository.
     */
    val startedFlow = MutableStateFlow(false)

    init {
        val mainScope = coroutineScopeProvider.mainScope

        val combinedFlow = combine(
            availabilityProvider.isEnabled(),
            foregroundStateProvider.foregroundState,
            startedFlow
        ) { isAvailable: Boolean, isForeground: Boolean, isStarted: Boolean ->
            when {
                !isStarted -> State.STOPPED
                isAvailable && isForeground -> State.ACTIVE
                else -> State.PAUSED
            }
        }.distinctUntilChanged()

        combinedFlow
            .onEach(::onStateChanged)
            .launchIn(mainScope)
    }

    private fun onStateChanged(newState: State) {
        when (newState) {
            State.ACTIVE -> repository.activate()
            State.PAUSED -> repository.deactivate()
            State.STOPPED -> {
                repository.deactivate()
                repository.clear()
            }
        }
    }

}
