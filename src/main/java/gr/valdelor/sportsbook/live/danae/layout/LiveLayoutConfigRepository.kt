package gr.valdelor.sportsbook.live.danae.layout

import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.models.danae.DanaeLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * A simple repository that keeps the last seen layout config in shared preferences.
 *  @param remoteSource the source we obtain the remote data from.
 */
class LiveLayoutConfigRepository(
    remoteSource: LiveLayoutConfigRemoteSource,
    private val localSource: LiveLayoutConfigLocalSource,
    dispatcherProvider: DispatcherProvider,
) {

    /**
     * Remote results pass through unchanged. Only successes are persisted, so a failed fetch never
     * overwrites the last stored layout.
     */
    private val remoteLayoutConfigFlow: Flow<Result<DanaeLayout>> =
        remoteSource.layoutFlow.onEach { result ->
            result.getOrNull()?.also {
                localSource.storeLayoutConfig(it)
            }
        }

    // The stored config is emitted first, then every remote update.
    val layoutConfigFlow: Flow<DanaeLayout> = remoteLayoutConfigFlow.onStart {
        // A failed local load emits a failure that mapNotNull drops, so collectors then see only
        // remote layouts.
        emit(localSource.loadLayoutConfig())
    }.mapNotNull { it.getOrNull() }.flowOn(dispatcherProvider.defaultDispatcher)
}
