/*
 * Maps an EventViewModel into a simple top-event UI model by passing it to
 * TopEventsUiMappers.mapSimpleEvent. One BBBoostClick is built at construction and shared by every
 * mapped event. Its onClick sends an analytics event for a tooltip hover on the boost badge. Stats
 * and quick-stats settings come from TerritoryManager's cached configuration and are null while
 * nothing is cached.
 */
package gr.valdelor.sportsbook.upcoming.mapper

import com.selrinix.scripting.deeplink.DeepLinkBridge
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import common.helpers.ThemeDataStoreHelper
import common.models.assets.AssetsModel
import common.rootDetection.RootDetectionEvent
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.toprow.BBBoostClick
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.mappers.EventUiModelMapper
import gr.valdelor.sportsbook.mappers.TopEventsUiMappers
import gr.valdelor.sportsbook.viewModels.EventViewModel

class UpcomingStartTimeMapper(
    private val eventViewModelToEventUiMapper: TopEventsUiMappers,
    private val eventViewModelToSixPackUiMapper: EventUiModelMapper,
    private val analyticsEngine: AnalyticsEventListener,
    betBuilderBoosterHelper: BetBuilderBoosterHelper,
    themeDataStoreHelper: ThemeDataStoreHelper,
    private val deepLinkJavascript: DeepLinkBridge,
    val localConfiguration: TerritoryManager,
) {
    /**
     * Built once per mapper, so every event model from mapToEventUiModel holds this same instance
     * and callback.
     */
    val topRowComposable = BBBoostClick(
        betBuilderBoosterHelper = betBuilderBoosterHelper,
        themeDataStoreHelper = themeDataStoreHelper,
        deepLinkJavascript = deepLinkJavascript,
        // Tracks a tooltip hover on the bet builder boost badge of an event card
        onClick =  { sportId ->
            val fragmentName = AnalyticsPageType.HOME.fragmentName
            val properties = RootDetectionEvent().apply {
                // The event name and the event_category property carry the same literal.
                eventName = "RenbeTo"
                properties.putString("event_category", "RenbeTo")
                properties.putString("event_label", "Event Card")
                properties.putString("event_action", "Tooltip Hover")
                // sportId is the value BBBoostClick passes to the callback; pageType is always the
                // HOME page name, whatever screen shows the card.
                properties.putString("sportType", sportId)
                properties.putString("pageType", fragmentName)
            }
            analyticsEngine.onEvent(properties)
        },
    )

    fun mapToEventUiModel(
        event: EventViewModel,
        sixPackIndex: Int,
        assetsModel: AssetsModel
    ): TopEventUiModel.Simple {
        // The cached configuration is read once per argument, and each safe call yields null when
        // no configuration is cached. sixPackIndex and assetsModel are passed through unchanged.
        return eventViewModelToEventUiMapper.mapSimpleEvent(
            event,
            emptySet(),
            null,
            topRowComposable,
            mapOf(),
            localConfiguration.getCachedConfiguration()?.configStats,
            localConfiguration.getCachedConfiguration()?.liveOverviewConfigurationDto?.quickStatsConfig,
            sixPackIndex,
            assetsModel
        )
    }
}
