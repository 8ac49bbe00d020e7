/*
 * Snapshot of an event's clock: event id, seconds elapsed since start and whether it is stopped.
 */
package gr.valdelor.sportsbook.live.danae

data class SelfRunningEventClock(val eventId: String, val secondsSinceStart: Int, val isStopped: Boolean)
