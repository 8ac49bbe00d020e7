/*
 * Statistics entry kinds: two state singletons and a URL-carrying entry.
 */
package gr.valdelor.sportsbook.statistics

sealed class StatisticsEntryType {
    object EmptyEntry : StatisticsEntryType()
    object IdleEntry : StatisticsEntryType()
    class UrlEntry(val url: String) : StatisticsEntryType()
}
