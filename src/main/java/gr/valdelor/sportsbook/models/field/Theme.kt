/*
 * Two constants, LIVE and PRE, carrying no data beyond name and ordinal.
 */
package gr.valdelor.sportsbook.models.field

enum class Theme {
    LIVE,
    PRE
}
