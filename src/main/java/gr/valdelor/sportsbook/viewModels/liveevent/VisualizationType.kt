/*
 * Lists the live-event visualization kinds and maps each to the shared LIVE_EVENT_VISUALIZATIONS
 * constant.
 */
package gr.valdelor.sportsbook.viewModels.liveevent

import com.selrinix.utils.enums.EnumsCommon.LIVE_EVENT_VISUALIZATIONS

enum class VisualizationType {
    STREAM,
    PITCH,
    STATS,
    BOXSCORE;

    /**
     * The when expression must be exhaustive, so a new constant here fails to compile until a
     * mapping is added.
     */
    fun toPreferredVisualization(): LIVE_EVENT_VISUALIZATIONS {
        return when (this) {
            STREAM -> LIVE_EVENT_VISUALIZATIONS.STREAM
            PITCH -> LIVE_EVENT_VISUALIZATIONS.PITCH
            STATS -> LIVE_EVENT_VISUALIZATIONS.STATS
            BOXSCORE -> LIVE_EVENT_VISUALIZATIONS.BOXSCORE
        }
    }

}
