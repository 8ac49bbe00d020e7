/*
 * Bundles the stream and date-time indicator mappers and the local configuration as public
 * properties. The live-time mapper parameter is accepted but not kept as a property.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper.indicator

import common.helpers.LocalConfiguration

class IndicatorMappers(
    val showStreamIndicatorUiMapper: ShowStreamIndicatorUiMapper,
    val dateTimeIndicatorMapper: DateTimeIndicatorMapper,
    liveTimeIndicatorUiMapper: LiveTimeIndicatorUiMapper,
    val localConfiguration: LocalConfiguration
)
