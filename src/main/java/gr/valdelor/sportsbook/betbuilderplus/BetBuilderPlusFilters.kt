/*
 * Builds the main-market filter model for a BetBuilderPlus event page. It combines a
 * market-indicator bubble from the injected provider, an onboarding flag from the page
 * configuration, and the event's sport, league and region fields. These go to
 * SubTabFilterModel.getLeagueMatchesFilters under a fixed filter id, together with the caller's
 * marking callback.
 */
package gr.valdelor.sportsbook.betbuilderplus

import common.helpers.LocalConfiguration
import common.models.BetBuilderPlusConfigurationDto
import gr.valdelor.sportsbook.betbuilder.BetBuilderShortBubbleProvider
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel
import gr.valdelor.sportsbook.models.events.EventDto

class BetBuilderPlusFilters(
    localConfiguration: LocalConfiguration,
    private val betBuilderMarketIndicatorMapper: BetBuilderShortBubbleProvider
) {
    companion object {
        const val MAIN_MARKET_FILTER_ID = "main_market"
    }

    /**
     * Read once, when the object is built, from the cached configuration. It is null if nothing
     * was cached at that moment, and later cache changes are not picked up.
     */
    val betBuilderPlusConfig = localConfiguration.getCachedConfiguration()?.betBuilderPlusConfig

    fun mainMarketFilters(
        event: EventDto?,
        eventConfig: BetBuilderPlusConfigurationDto.PageDto?,
        markModels: (SubTabFilterSectionModel, SubTabFilterModel) -> Unit,
    ): SubTabFilterModel {
        val bubble = betBuilderMarketIndicatorMapper.createBubble()
        // Onboarding is on only when the page config exists and both its flags are true. A null
        // config gives false.
        val isOnboardingEnabled = eventConfig?.let { it.enabled && it.onboardingEnabled } ?: false
        return SubTabFilterModel.getLeagueMatchesFilters(
            MAIN_MARKET_FILTER_ID,
            bubble,
            isOnboardingEnabled,
            event?.sportId,
            event?.leagueId,
            event?.leagueName,
            event?.regionName,
            markModels
        )
    }
}
