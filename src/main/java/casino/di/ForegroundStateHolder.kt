package casino.di

import common.helpers.FlowProvider
import kotlinx.coroutines.flow.c0

class ForegroundStateHolder(
    private val foregroundStateProvider: FlowProvider,
) {
    /**
     * Read once at construction; the provider is not asked again.
     */
    val foregroundState: c0<Boolean> = foregroundStateProvider.flow()
}
