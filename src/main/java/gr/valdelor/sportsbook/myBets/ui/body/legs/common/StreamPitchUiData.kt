/*
 * Bundles what a bet leg's UI needs to offer a live stream and a pitch view: two availability
 * flags, providers that return the current state when called, click and release callbacks, and
 * factories that build Android Views.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs.common

import android.content.Context
import android.view.View
import gr.valdelor.sportsbook.live.event.pitches.PitchData
import gr.valdelor.sportsbook.myBets.models.state.PitchState
import gr.valdelor.sportsbook.myBets.models.state.StreamEventData
import gr.valdelor.sportsbook.myBets.models.state.StreamState

/**
 * State comes through lambdas rather than fixed values, so each call reads whatever state the
 * provider returns at that moment.
 */
data class StreamPitchUiData(
    val hasStream: Boolean,
    val hasPitch: Boolean,
    val activePitchStateProvider: () -> PitchState,
    val activeStreamStateProvider: () -> StreamState,
    val onPitchClick: () -> Unit,
    val onStreamClick: () -> Unit,
    val onStreamRelease: () -> Unit,
    val pitchViewFactory: (context: Context, pitchData: PitchData) -> View,
    val streamViewFactory: (context: Context, streamEventData: StreamEventData) -> View,
)
