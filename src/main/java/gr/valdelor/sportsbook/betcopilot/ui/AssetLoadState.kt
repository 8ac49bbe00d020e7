package gr.valdelor.sportsbook.betcopilot.ui

/**
 * Load state of the copilot screen's assets, set alongside [DataLoadState] as the screen loads:
 * loading, then success or failed.
 */
enum class AssetLoadState {
    LOADING,
    SUCCESS,
    FAILED,
}
