/*
 * Lists five placements an item can take; no behaviour is attached here.
 */
package gr.valdelor.sportsbook.seri.utils

enum class Position {
    FIRST,
    MIDDLE,
    LAST,
    UNIQUE_PAST_PREDICTION,
    UNIQUE_CAMPAIGN_PAGE
}
