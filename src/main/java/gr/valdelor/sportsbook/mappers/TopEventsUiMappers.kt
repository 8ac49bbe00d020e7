/*
 * Bundles ten collaborators in one class with no body, so they can be passed around as a single
 * object; it performs no mapping itself.
 */
package gr.valdelor.sportsbook.mappers

import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import common.helpers.TerritoryManager
import common.helpers.serializers.GsonSerializer
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.ConfigStatsUrlMapper
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.EventViewModelToSelectionUiDataMapper
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.LineupsEventInfoUiMapper
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.ParticipantsUiMapper
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.SportAndBadgeUiMapper
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.TopEventsIndicatorMappers
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.TopEventsShowStatisticsUiMapper

/**
 * The seven parameters marked val become read-only public properties. The statistics URL,
 * show-statistics and sport-and-badge mappers lack val, and with no body to use them they are not
 * kept after construction.
 */
class TopEventsUiMappers(
    val participantUiMapper: ParticipantsUiMapper,
    val eventViewModelToSelectionUiDataMapper: EventViewModelToSelectionUiDataMapper,
    val topEventsSimpleRowIndicatorsUiMapper: TopEventsIndicatorMappers,
    statisticsUrlUiMapper: ConfigStatsUrlMapper,
    val liveEventViewModelToLineupsEventInfoUiMapper: LineupsEventInfoUiMapper,
    topEventsShowStatisticsUiMapper: TopEventsShowStatisticsUiMapper,
    sportAndBadgeUiMapper: SportAndBadgeUiMapper,
    val serviceUrlHelper: ServiceUrlBuilder,
    val localConfiguration: TerritoryManager,
    val serializerHelper: GsonSerializer,
)
