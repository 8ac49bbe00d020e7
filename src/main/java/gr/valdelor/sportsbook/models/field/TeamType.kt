/*
 * Two constants, HOME and AWAY, carrying no data beyond name and ordinal.
 */
package gr.valdelor.sportsbook.models.field

enum class TeamType {
    HOME, AWAY
}
