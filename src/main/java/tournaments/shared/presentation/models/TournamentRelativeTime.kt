/*
 * Three-way tag for a tournament: available, upcoming or past.
 */
package tournaments.shared.presentation.models

enum class TournamentRelativeTime {
    AVAILABLE, UPCOMING, PAST
}
