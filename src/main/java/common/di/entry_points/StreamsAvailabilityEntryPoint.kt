/*
 * Gives other components access to StreamsAvailabilityReader through an entry point.
 */
package common.di.entry_points

import gr.valdelor.sportsbook.live.danae.StreamsAvailabilityReader

interface StreamsAvailabilityEntryPoint {
    fun streamsAvailabilityReader(): StreamsAvailabilityReader
}
