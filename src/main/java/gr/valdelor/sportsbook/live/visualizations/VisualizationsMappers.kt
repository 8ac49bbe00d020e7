/*
 * Groups the statistics mapper and the pitch mapper holder into one object.
 */
package gr.valdelor.sportsbook.live.visualizations

class VisualizationsMappers(
    val statisticsMapper: StatisticsMapper,
    val pitchMapper: PitchHelperHolder
)
