package common.models

/**
 * Interface for handling navigation to stats views.
 */
interface StatsActionIf {

    /**
     * Handle the stats click event.
     *
     * @param statistics The statistics UI model.
     */
    fun navigateToStats(statistics: StatsUiModel)
}
