/*
 * Holds the analytics fields as optional strings, all null by default.
 */
package master.common.analytics.model

data class MasterV2AnalyticsModel(
    val optInStatus: String? = null,
    val loginStatus: String? = null,
    val offerName: String? = null,
    val eventName: String? = null,
    val leagueId: String? = null
)
