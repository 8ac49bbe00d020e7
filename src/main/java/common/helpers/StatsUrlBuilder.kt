/*
 * Picks the statistics page to show for an event and builds its URL. Events whose hasOptaStats
 * flag is true get a pitch webview URL shown in a bottom sheet. Otherwise, a qualifying statistics
 * entry with provider 6 leads to a performance statistics endpoint. All remaining events get a
 * full-screen URL built from the configured stats providers by replacing a placeholder string.
 */
package common.helpers

import android.util.Base64
import com.google.gson.annotations.SerializedName
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import common.helpers.serializers.GsonSerializer
import common.models.CommonSbCasinoConfiguration
import common.models.StatsUiModel
import common.models.StatsUiModel.ShowAction
import gr.valdelor.sportsbook.models.events.EventDto
import java.util.Locale

object StatsUrlBuilder {

    fun buildStatsUiModel(
        event: EventDto,
        serviceUrlHelper: ServiceUrlBuilder,
        serializerHelper: GsonSerializer,
        localConfiguration: TerritoryManager,
        homeTeamLogo: String? = null,
        awayTeamLogo: String? = null,
        homeTeamColor: String? = null,
        awayTeamColor: String? = null,
        homeTeamJersey: String? = null,
        awayTeamJersey: String? = null,
        cashOutType: String? = null
    ): StatsUiModel {
        // The first non-null statistics entry with a non-zero providerId and a non-empty
        // providerEventId, or null when no entry qualifies.
        val threeSixtyStatsPresent =
            event.statistics?.firstOrNull { it != null && it.providerId != 0 && !it.providerEventId.isNullOrEmpty() }
        // events with opta stats open the pitch stats in a bottom sheet
        if (event.hasOptaStats == true) {
            // A colour the caller supplies wins unless it is empty. Otherwise the first
            // participant gives the home colour and the second gives the away colour, and a
            // missing participant yields null.
            val extras = ExtraObject(
                homeTeamColor = homeTeamColor?.takeIf { it.isNotEmpty() }
                    ?: event.participants.getOrNull(0)?.participantColor,
                awayTeamColor = awayTeamColor?.takeIf { it.isNotEmpty() }
                    ?: event.participants.getOrNull(1)?.participantColor,
                homeTeamLogo = homeTeamLogo,
                awayTeamLogo = awayTeamLogo,
                homeTeamJersey = homeTeamJersey,
                awayTeamJersey = awayTeamJersey,
                pageType = cashOutType
            )

            // The JSON is base64-encoded with NO_WRAP so that no line breaks end up inside the
            // query parameter.
            val jsonExtra = Base64.encodeToString(
                    serializerHelper.gson.toJson(extras).toByteArray(),
                    Base64.NO_WRAP
            )
            val statsToDisplayUrl = ServiceUrlBuilder.buildSportsBookUrl(
                localConfiguration.getBaseUrl(),
                "gwapi/sbpitches/webview",
                listOf(
                    QueryParameter("matchId", event.eventId),
                    QueryParameter("component", "preEventStats"),
                    QueryParameter("lang", Locale.getDefault().language),
                    QueryParameter("theme", "betano"),
                    QueryParameter("extra", jsonExtra)
                )
            )

            return StatsUiModel(
                url = statsToDisplayUrl,
                showAction = ShowAction.BottomSheetWebView,
                provider = 6,
                pageType = cashOutType
            )
        }

        // A null entry also counts as "not 6", so events without qualifying statistics fall back
        // to the configured providers.
        return if (threeSixtyStatsPresent?.providerId != 6) {
            // The cast requires the cached configuration to be a CommonSbCasinoConfiguration.
            val statsConfiguration =
                (localConfiguration.cachedConfiguration as CommonSbCasinoConfiguration).configStats
            // All three values start empty, so when no provider matches, the final URL is "".
            var urlToBeSet = ""
            var matchString = ""
            var replacementValue = ""

            if (!statsConfiguration.isNullOrEmpty()) {
                // A non-zero betRadarId outside sport "ESPS" selects the provider 1 configuration.
                // For example, base "x/MATCH" with replace string "MATCH" and id 42 gives "x/42".
                if (event.betRadarId != 0L && event.sportId != "ESPS") {
                    // check if we want to show betradar stats
                    statsConfiguration.firstOrNull { it!!.getProviderId() == 1 }?.let {
                        urlToBeSet = it.getBaseUrl()
                        matchString = it.getReplaceString()
                        replacementValue = event.betRadarId.toString()
                    }
                } else {
                    // the first configured provider with id 3 or 2 decides; without event stats the url stays empty
                    statsConfiguration.firstOrNull { it != null && (it.getProviderId() == 3 || it.getProviderId() == 2) }
                        ?.let { config ->
                            val stats = event.stats
                            if (!stats.isNullOrEmpty()) {
                                // Provider 3 base URLs are appended to the territory base URL.
                                // Provider 2 base URLs are used as they are.
                                urlToBeSet = if (config.getProviderId() == 3) {
                                    localConfiguration.getBaseUrl() + config.getBaseUrl()
                                } else {
                                    config.getBaseUrl()
                                }
                                matchString = config.getReplaceString()
                                // The placeholder is swapped for the event id of the matching
                                // entry in event.stats. Without such an entry, the placeholder is
                                // simply removed.
                                replacementValue =
                                    stats.firstOrNull { it.getProviderId() == config.getProviderId() }?.getEventId()
                                        ?: ""
                            }
                        }
                }
            }

            // The reported provider comes from the statistics entry and may be null. It is not the
            // provider of the chosen configuration.
            StatsUiModel(
                url = urlToBeSet.replace(matchString, replacementValue),
                showAction = ShowAction.FullScreenWebView,
                provider = threeSixtyStatsPresent?.providerId,
                pageType = cashOutType
            )
        } else {
            // providerId equals 6 in this branch, so threeSixtyStatsPresent is non-null here.
            val statsToDisplayUrl = ServiceUrlBuilder.buildSportsBookUrl(
                localConfiguration.getBaseUrl(),
                "api/statistics/getperformstatisticsplayer",
                listOf(
                    QueryParameter("performEventId", threeSixtyStatsPresent.providerEventId),
                    QueryParameter("sportId", event.sportId)
                )
            )
            StatsUiModel(
                url = statsToDisplayUrl,
                showAction = ShowAction.WebView,
                provider = 6,
                pageType = cashOutType
            )
        }
    }

    /**
     * The SerializedName annotations fix the JSON keys that Gson writes into the base64 extra
     * parameter, independent of the property names.
     */
    private data class ExtraObject(
        @SerializedName("homeTeamColor") private val homeTeamColor: String? = null,
        @SerializedName("homeTeamLogo") private val homeTeamLogo: String? = null,
        @SerializedName("awayTeamColor") private val awayTeamColor: String? = null,
        @SerializedName("awayTeamLogo") private val awayTeamLogo: String? = null,
        @SerializedName("homeTeamJersey") private val homeTeamJersey: String? = null,
        @SerializedName("awayTeamJersey") private val awayTeamJersey: String? = null,
        @SerializedName("pageType") private val pageType: String? = null
    )
}
