/*
 * Exposes the app's foreground state as a StateFlow fed by ForegroundDetector callbacks, true on
 * entering foreground and false on entering background.
 */
package common.helpers

import com.selrinix.utils.concurrency.CoroutineScopeProvider
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn

class AppForegroundStateProvider(
    private val backgroundManager: ForegroundDetector,
    coroutineScopeProvider: CoroutineScopeProvider
) : FlowProvider<Boolean> {

    /**
     * Started eagerly in mainScope, so the listener registers at construction and stays until that
     * scope is cancelled; isInForeground is read once as the starting value.
     */
    private val foregroundState: StateFlow<Boolean> = callbackFlow {
        val listener = object : ForegroundDetector.ForegroundListener {
            override fun onEnterForeground() {
                trySend(true)
            }

            override fun onEnterBackground() {
                trySend(false)
            }
        }

        backgroundManager.addListener(listener)

        // Suspends the producer until collection stops, then unregisters the listener.
        awaitClose { backgroundManager.removeListener(listener) }
    }.stateIn(
        scope = coroutineScopeProvider.mainScope,
        started = SharingStarted.Eagerly,
        initialValue = backgroundManager.isInForeground
    )

    override fun flow(): StateFlow<Boolean> {
        return foregroundState
    }
}
