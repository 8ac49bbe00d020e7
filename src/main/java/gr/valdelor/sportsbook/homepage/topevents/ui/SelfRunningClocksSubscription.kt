/*
 * Collects the shared self-running clocks and passes every emission to SelfRunningClocksCollector.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui

internal suspend fun TopEventsDelegate.subscribeSelfRunningClocks() {
    commonSelfRunningTimersManager.clocks.collect(SelfRunningClocksCollector(this))
}
