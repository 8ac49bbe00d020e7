/*
 * Turns three boolean signals into one active state that drives jackpot tracking in the
 * repository. The feature flag, the foreground flag and a flag set from lifecycle events are
 * combined into isActive. Becoming active loads the status and starts tracking, and becoming
 * inactive stops tracking. The coordinator must be added as an observer to a lifecycle, or its
 * flag never becomes true.
 */
package casino.helpers.betanojackpots

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import casino.di.UserStateHolder
import com.selrinix.casino.betanojackpots.domain.repository.BetanoJackpotsRepository
import com.selrinix.casino.betanojackpots.port.BetanoJackpotsPort
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import common.helpers.FlowProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class BetanoJackpotsCoordinator(
    private val betanoJackpotsRepository: BetanoJackpotsRepository,
    private val foregroundStateProvider: FlowProvider<Boolean>,
    private val featureFlagProvider: BetanoJackpotsPort,
    sessionStateProvider: UserStateHolder,
    coroutineScopeProvider: CoroutineScopeProvider,
) : LifecycleEventObserver {
    /**
     * Changed only by lifecycle events: it becomes true on ON_CREATE and false on ON_DESTROY.
     */
    private val activeFlag = MutableStateFlow(false)
    val isActive: StateFlow<Boolean>

    init {
        val scope = coroutineScopeProvider.mainScope

        // Active only while the feature is enabled, the app is in the foreground and the owner is created
        isActive = combine(
            featureFlagProvider.isEnabled(),
            foregroundStateProvider.flow(),
            activeFlag,
        ) { enabled, isForeground, declared ->
            enabled && isForeground && declared
        }.stateIn(scope, SharingStarted.Eagerly, false)

        // A StateFlow drops repeated equal values, so the repository is called once for the value
        // current when collection starts and after that only when the combined state flips.
        isActive
            .onEach { active ->
                if (!active) {
                    betanoJackpotsRepository.stopTracking()
                } else {
                    betanoJackpotsRepository.loadStatus()
                    betanoJackpotsRepository.startTracking()
                }
            }.launchIn(scope)

        sessionStateProvider.userState
            .onEach {
                // A user-state change is ignored while inactive, because the next switch to active
                // loads the status anyway.
                if (isActive.value) {
                    betanoJackpotsRepository.loadStatus()
                }
            }.launchIn(scope)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> activeFlag.value = true
            Lifecycle.Event.ON_DESTROY -> {
                // Once the observer is removed, the destroyed owner sends no more events, and the
                // coordinator becomes active again only if it is added to another lifecycle.
                source.lifecycle.removeObserver(this)
                activeFlag.value = false
            }
            else -> Unit
        }
    }
}
