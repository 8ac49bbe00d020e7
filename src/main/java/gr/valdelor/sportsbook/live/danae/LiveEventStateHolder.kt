/*
 * Pairs an event data source and the real-time configuration with a public state flow slot that
 * starts null.
 */
package gr.valdelor.sportsbook.live.danae

import common.helpers.coroutines.RealTimeConfigurationHelper
import kotlinx.coroutines.flow.StateFlow

class LiveEventStateHolder(
    val liveEventDanaeDataSource: EventDanaeDataSource,
    val realTimeConfigurationHelper: RealTimeConfigurationHelper
){

    @JvmField
    var flow: StateFlow<*>? = null

}
