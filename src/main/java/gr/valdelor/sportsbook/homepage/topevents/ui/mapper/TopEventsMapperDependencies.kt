/*
 * Groups the mappers, helpers and configuration used in top events mapping into one constructor.
 * Parameters marked val are stored as properties. The score mapper factory, statistics URL mapper,
 * show statistics mapper and sport and badge mapper are plain parameters and cannot be read from
 * an instance.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

import common.helpers.LocalConfiguration
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import common.helpers.serializers.GsonSerializer
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.indicator.IndicatorMappers

class TopEventsMapperDependencies(
    val participantUiMapper: ParticipantsUiMapper,
    scoreUiMapperFactory: ScoreUiMapper.ScoreUiMapperFactory,
    val betBuilderBoosterHelper: BetBuilderBoosterHelper,
    val sixPackSelectionUiDataMapper: SixPackSelectionUiDataMapper,
    statisticsUrlUiMapper: ConfigStatsUrlMapper,
    val topEventsSixPackIndicatorsRowUiMapper: IndicatorMappers,
    topEventsShowStatisticsUiMapper: TopEventsShowStatisticsUiMapper,
    sportAndBadgeUiMapper: SportAndBadgeUiMapper,
    val serviceUrlHelper: ServiceUrlBuilder,
    val serializerHelper: GsonSerializer,
    val localConfiguration: LocalConfiguration
)
