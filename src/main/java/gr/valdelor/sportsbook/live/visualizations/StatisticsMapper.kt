/*
 * Turns live-event statistic records into StatsUiModel values from the cached territory
 * configuration, and reads the in-house visualization language and theme from that same
 * configuration.
 */
package gr.valdelor.sportsbook.live.visualizations

import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.sportsbook.network.model.LiveEventStatisticDto
import com.selrinix.territories.baseurl.BaseUrlStore
import common.helpers.TerritoryManager
import common.interfaces.PreferenceStore
import common.models.StatsUiModel

class StatisticsMapper(
    serviceUrlHelper: ServiceUrlBuilder,
    private val localConfiguration: TerritoryManager,
    private val baseUrlResolver: BaseUrlStore,
    private val sharedPrefs: PreferenceStore
) {

    /**
     * Only providerId 4 yields a model; any other provider, no cached configuration or no
     * provider-1 entry gives null.
     */
    fun mapStatistics(liveEventStatisticDto: LiveEventStatisticDto): StatsUiModel? {
        if (liveEventStatisticDto.providerId == 4) {
            // Builds the stats URL from the configuration entry of provider 1
            return localConfiguration.getCachedConfiguration()?.configStats?.find {
                it.getProviderId() == 1
            }?.let {
                // Every occurrence is replaced: base URL "stats/EVENT" with replace string "EVENT"
                // and providerEventId "123" becomes "stats/123".
                StatsUiModel(
                    url = it.getBaseUrl().replace(
                        it.getReplaceString(),
                        liveEventStatisticDto.providerEventId
                    ),
                    showAction = StatsUiModel.ShowAction.FullScreenWebView,
                    provider = 4
                )
            }
        }

        return null
    }

    /**
     * Both getters read the cached configuration on each access and return an empty string when it
     * or its in-house config is absent.
     */
    val language: String
        get() = localConfiguration.getCachedConfiguration()?.inHouseVisualizationsConfig?.language
            ?: ""

    val theme: String
        get() = localConfiguration.getCachedConfiguration()?.inHouseVisualizationsConfig?.theme ?: ""
}
