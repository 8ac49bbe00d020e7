package gr.valdelor.sportsbook.betcopilot.ui

/**
 * Load state of the copilot screen's content (its article links): loading while they are
 * fetched, then success or failed.
 */
enum class DataLoadState {
    LOADING,
    SUCCESS,
    FAILED,
}
