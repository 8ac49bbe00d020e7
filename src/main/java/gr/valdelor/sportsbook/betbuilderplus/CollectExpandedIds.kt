/*
 * Feeds each set of expanded event ids from the bet slip into SetCollector.
 */
package gr.valdelor.sportsbook.betbuilderplus

internal suspend fun BetBuilderPlusUpcomingDelegate.collectExpandedIds() =
    this.betSlip.expandedEventIds().collect(SetCollector(this))
