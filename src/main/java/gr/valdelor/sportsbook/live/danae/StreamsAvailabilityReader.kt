package gr.valdelor.sportsbook.live.danae

import com.selrinix.sportsbook.danae.domain.DanaeSessionRepository
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import common.helpers.LocalConfiguration
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Contains the currently streamable events
 */
class StreamsAvailabilityReader(
    private val availabilitiesDataSource: DanaeSessionRepository,
    private val localConfiguration: LocalConfiguration,
    coroutineScopeProvider: CoroutineScopeProvider
) {

    private val scope = coroutineScopeProvider.defaultScope

    /** Map of all currently available streams */
    private val streamsMap = availabilitiesDataSource.loadingFlow.stateIn(scope, SharingStarted.Eagerly, emptyMap())

    /** Map of all currently available streams but also takes into account the streaming config value */
    val filteredStreams = streamsMap.map { if (isStreamsDisabled()) emptyMap() else it }

    /** The streams map, updated only while the data source's boolean flag is set. */
    private val lastLoadedStreams = combineTransform(
        availabilitiesDataSource.loadingFlow,
        availabilitiesDataSource.errorFlow
    ) { _, _ ->
        if (availabilitiesDataSource.errorFlow.value) {
            // When the flag is false nothing is emitted and the previous map stays, starting from
            // empty.
            emit(availabilitiesDataSource.loadingFlow.value)
        }
    }.stateIn(scope, SharingStarted.Eagerly, emptyMap())

    /** Returns true if the specific [eventId] is available to stream */
    fun hasStream(eventId: String): Boolean {
        return !isStreamsDisabled() && streamsMap.value.containsKey(eventId)
    }

    /** Returns true if streams is disabled */
    fun isStreamsDisabled(): Boolean {
        // With no cached configuration, streams count as enabled.
        return localConfiguration.getCachedConfiguration()?.isStreamsDisabled ?: false
    }

    /** Returns the first stream id for the specific [eventId] */
    fun getFirstStreamId(eventId: String): Int? {
        // Disabled streams hide every id, even ones present in the map.
        return if (isStreamsDisabled()) {
            null
        } else {
            // An event mapped to an empty list also yields null.
            streamsMap.value[eventId]?.firstOrNull()
        }
    }
}
