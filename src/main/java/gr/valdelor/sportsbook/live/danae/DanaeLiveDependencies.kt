package gr.valdelor.sportsbook.live.danae

import com.selrinix.territories.baseurl.BaseUrlStore
import common.helpers.coroutines.RealTimeConfigurationHelper

/**
 * Groups the content hub helper, the real-time configuration and the base URL resolver used for live Danae events.
 */
class DanaeLiveDependencies(
    val mySignalRContentHubHelper: DanaeLiveHubManager,
    val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    val baseUrlResolver: BaseUrlStore,
)
