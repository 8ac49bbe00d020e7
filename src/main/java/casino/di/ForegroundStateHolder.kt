/*
 * Exposes the provider's Boolean foreground flow, read once when the holder is built.
 */
package casino.di

import common.helpers.FlowProvider
import kotlinx.coroutines.flow.StateFlow

class ForegroundStateHolder(
    private val foregroundStateProvider: FlowProvider<Boolean>,
) {
    val foregroundState: StateFlow<Boolean> = foregroundStateProvider.flow()
}
