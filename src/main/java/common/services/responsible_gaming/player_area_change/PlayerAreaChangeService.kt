/*
 * Runs player-area-change checks in the background and publishes the notice seconds as a cooldown
 * StateFlow for observers. checkPlayerAreaChange stores the fetched value, then invokes the popup
 * callback on the main dispatcher. acknowledgePlayerAreaChange clears the value before sending the
 * acknowledgement. Failed results are dropped, so the flow stays unchanged and no callback runs.
 */
package common.services.responsible_gaming.player_area_change

import com.selrinix.utils.concurrency.DispatcherProvider
import common.services.responsible_gaming.player_area_change.use_cases.CrossProductCooldownConfigUseCase
import common.services.responsible_gaming.player_area_change.use_cases.PlayerAreaChangeAcknowledgeUseCase
import common.services.responsible_gaming.player_area_change.use_cases.PlayerAreaChangeUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PlayerAreaChangeService(
    private val dispatcherProvider: DispatcherProvider,
    private val crossProductCooldownConfigUseCase: CrossProductCooldownConfigUseCase,
    private val playerAreaChangeUseCase: PlayerAreaChangeUseCase,
    private val playerAreaChangeAcknowledgeUseCase: PlayerAreaChangeAcknowledgeUseCase,
) : PlayerAreaChangeController {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later checks can still
     * start, and work runs on the IO dispatcher by default.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.ioDispatcher)

    /**
     * Null means no pending notice, while a value holds the seconds returned by
     * getDisplayNoticeSeconds.
     */
    private val mutableCooldown = MutableStateFlow<Long?>(null)
    private val cooldown: StateFlow<Long?> = mutableCooldown.asStateFlow()
    override fun observeChanges(): StateFlow<Long?> = cooldown

    override fun checkPlayerAreaChange(onDisplayPopUp: () -> Unit) {
        coroutineScope.launch {
            playerAreaChangeUseCase.getDisplayNoticeSeconds().let { result ->
                if (result.isSuccess) {
                    mutableCooldown.value = result.getOrThrow()
                    withContext(dispatcherProvider.mainDispatcher) {
                        onDisplayPopUp()
                    }
                }
            }
        }

    }

    override fun fetchCrossProductCooldownConfig(onFeatureIsActive: () -> Unit) {
        coroutineScope.launch {
            crossProductCooldownConfigUseCase.checkCooldownActive().let { result ->
                if (result.isSuccess) {
                    // Unlike the popup callback, this one runs on the IO dispatcher.
                    onFeatureIsActive()
                }
            }
        }
    }

    override fun acknowledgePlayerAreaChange() {
        // The value is cleared before the launch, so observers see null at once, whatever the
        // acknowledgement call returns.
        mutableCooldown.value = null
        coroutineScope.launch {
            playerAreaChangeAcknowledgeUseCase.acknowledgeAreaChange()
        }
    }
}
