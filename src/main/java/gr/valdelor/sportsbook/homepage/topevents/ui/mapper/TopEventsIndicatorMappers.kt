/*
 * Bundles the territory configuration and the indicator mappers used for top events into one
 * holder that can be passed or injected as a single dependency.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.indicator.BetBuilderBoosterIndicatorMapper
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.indicator.DateTimeIndicatorMapper
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.indicator.LiveTimeIndicatorUiMapper
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.indicator.ShowStreamIndicatorUiMapper

/**
 * The class has no behaviour of its own. Callers read the mappers directly from its public
 * properties.
 */
class TopEventsIndicatorMappers(
    val localConfiguration: TerritoryManager,
    val topEventsDateTimeIndicatorMapper: DateTimeIndicatorMapper,
    val showStreamIndicatorUiMapper: ShowStreamIndicatorUiMapper,
    val showBBBoostIndicatorUiMapper: BetBuilderBoosterIndicatorMapper,
    liveTimeIndicatorUiMapper: LiveTimeIndicatorUiMapper
)
