/*
 * Names the fixed sections of the tournaments home screen, each with its own string id.
 */
package tournaments.shared.presentation.components

/**
 * Each id is a different lowercase string, so it can serve as a unique key for a list item.
 */
enum class TournamentsHomeKeys(val id: String) {
    AVAILABLE_TOURNAMENTS_HEADER("available_tournaments_header"),
    UPCOMING_TOURNAMENTS_HEADER("upcoming_tournaments_header"),
    PAST_TOURNAMENTS_HEADER("past_tournaments_header"),
    ACTIVE_TOURNAMENTS_EMPTY_STATE("active_tournaments_empty_state"),
    UPCOMING_TOURNAMENTS_EMPTY_STATE("upcoming_tournaments_empty_state"),
    LOGGED_OUT_VIEW("logged_out_view"),
    PAST_TOURNAMENTS_EMPTY_STATE("past_tournaments_empty_state"),
    TERMS_AND_CONDITIONS_FOOTER("terms_and_conditions_footer"),
}
