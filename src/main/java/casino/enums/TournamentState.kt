/*
 * Lists the phases a tournament can be in, plus UNDEFINED.
 */
package casino.enums

enum class TournamentState {
    UNDEFINED, UPCOMING, LIVE, ENDED
}
