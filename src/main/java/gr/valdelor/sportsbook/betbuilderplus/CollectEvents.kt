/*
 * Feeds every events map from the use case into MapCollector.
 */
package gr.valdelor.sportsbook.betbuilderplus

internal suspend fun BetBuilderPlusUpcomingDelegate.collectEvents() =
    this.getEventsUseCase.events.collect(MapCollector(this))
