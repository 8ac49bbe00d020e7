/*
 * Holds the live-event visualization state as one immutable value: statistics and box-score
 * models, a fallback flag, pitch availability and pitch state.
 */
package gr.valdelor.sportsbook.live.visualizations

import common.models.StatsUiModel
import gr.valdelor.sportsbook.live.event.pitches.PitchState

data class LiveVisualizations(
    val statistics: StatsUiModel = StatsUiModel(),
    val boxScore: StatsUiModel = StatsUiModel(),
    val isFallbackStatistics: Boolean = false,
    val pitchAvailability: PitchAvailability = PitchAvailability(),
    val pitchState: PitchState = PitchState.NoPitch
)
