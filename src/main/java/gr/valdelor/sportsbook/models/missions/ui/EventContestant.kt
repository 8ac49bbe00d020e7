/*
 * Holds a contestant name, empty by default.
 */
package gr.valdelor.sportsbook.models.missions.ui

/**
 * Two instances with equal names compare equal.
 */
data class EventContestant(
    val name: String = ""
)
