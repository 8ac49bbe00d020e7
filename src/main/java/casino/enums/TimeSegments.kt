/*
 * Lists time units from days down to seconds.
 */
package casino.enums

enum class TimeSegments {
    DAYS, HOURS, MINUTES, SECONDS
}
