/*
 * Bundles the mappers and helpers used to build the top events UI into one object that is handed
 * around as a unit. It holds no logic of its own and exposes constructor arguments as read-only
 * properties.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

import androidx.camera.camera2.internal.n0
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import common.helpers.LocalConfiguration
import common.helpers.serializers.GsonSerializer

class TopEventsUiMappers(
    participantUiMapper: ParticipantsUiMapper,
    scoreUiMapperFactory: ScoreUiMapper.ScoreUiMapperFactory,
    eventViewModelToSelectionUiDataMapper: EventViewModelToSelectionUiDataMapper,
    topEventsSimpleRowIndicatorsUiMapper: TopEventsIndicatorMappers,
    statisticsUrlUiMapper: ConfigStatsUrlMapper,
    liveEventViewModelToLineupsEventInfoUiMapper: LineupsEventInfoUiMapper,
    topEventsShowStatisticsUiMapper: TopEventsShowStatisticsUiMapper,
    topEventsSelectionNameUiMapper: n0,
    sportAndBadgeUiMapper: SportAndBadgeUiMapper,
    val serviceUrlHelper: ServiceUrlBuilder,
    val localConfiguration: LocalConfiguration,
    val serializerHelper: GsonSerializer,
) {
    val participantUiMapper: ParticipantsUiMapper = participantUiMapper

    /**
     * Callers reach createSelectionUiData through this property, which holds the same instance the
     * constructor received.
     */
    val eventViewModelToSelectionUiDataMapper: EventViewModelToSelectionUiDataMapper = eventViewModelToSelectionUiDataMapper

    val topEventsSimpleRowIndicatorsUiMapper: TopEventsIndicatorMappers = topEventsSimpleRowIndicatorsUiMapper

    /**
     * The lineups header mapper is kept under this name; its createEventInfo returns null whenever
     * lineups are not shown.
     */
    val liveEventViewModelToLineupsEventInfoUiMapper: LineupsEventInfoUiMapper = liveEventViewModelToLineupsEventInfoUiMapper
}
