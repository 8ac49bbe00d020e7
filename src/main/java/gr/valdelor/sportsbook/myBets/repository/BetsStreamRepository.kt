package gr.valdelor.sportsbook.myBets.repository

import gr.valdelor.sportsbook.live.danae.StreamsAvailabilityReader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Exposes the ids of the currently available streams, taken from the keys of the
 * reader's stream map.
 */
class BetsStreamRepository(streamsAvailabilityReader: StreamsAvailabilityReader) {
    @JvmField
    val availableStreams: Flow<Set<String>> =
        streamsAvailabilityReader.filteredStreams.map { it.keys }.distinctUntilChanged()
}
