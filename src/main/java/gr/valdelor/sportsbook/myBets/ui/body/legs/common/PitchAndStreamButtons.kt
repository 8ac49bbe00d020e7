/*
 * Lays out a leg's pitch and stream controls: a row of up to two buttons, then the open pitch
 * content and the open stream player below it in the enclosing column. hasPitch and hasStream gate
 * both the buttons and whether the state providers are called at all. A feature that is absent is
 * treated as closed, so its view below stays hidden.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import gr.valdelor.sportsbook.myBets.models.state.PitchState
import gr.valdelor.sportsbook.myBets.models.state.StreamState
import gr.valdelor.sportsbook.myBets.ui.body.legs.PitchContent
import gr.valdelor.sportsbook.myBets.ui.body.legs.SportIcon
import gr.valdelor.sportsbook.myBets.ui.body.legs.StreamPlayButton
import gr.valdelor.sportsbook.myBets.ui.body.legs.StreamView
import gr.valdelor.sportsbook.myBets.ui.body.legs.common.StreamPitchUiData

@Composable
internal fun ColumnScope.drawPitchAndStreamButtons(
    sportId: String,
    streamPitchData: StreamPitchUiData,
    modifier: Modifier,
) {
    val hasPitch = streamPitchData.hasPitch
    val hasStream = streamPitchData.hasStream
    // Providers run only when the feature exists, so a leg without a pitch or stream never reads
    // that state.
    val activePitchState = if (hasPitch) streamPitchData.activePitchStateProvider() else PitchState.PitchClosed
    val activeStreamState = if (hasStream) streamPitchData.activeStreamStateProvider() else StreamState.StreamClosed
    // A pitch counts as open in any state other than PitchClosed, but the stream counts as open
    // only in StreamOpen. Any other stream state hides the player and shows the button as not
    // playing.
    val pitchClosed = activePitchState is PitchState.PitchClosed
    val pitchOpen = !pitchClosed
    val streamOpen = activeStreamState is StreamState.StreamOpen

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        if (hasPitch) {
            SportIcon(
                modifier = Modifier.testTag("my_bets_pitch_button"),
                sportId = sportId,
                onPitchClick = streamPitchData.onPitchClick,
                showPlayingStatus = pitchOpen
            )
        }
        if (hasStream) {
            StreamPlayButton(
                modifier = Modifier.testTag("my_bets_stream_button"),
                onStreamClick = streamPitchData.onStreamClick,
                showStreamPlayer = streamOpen
            )
        }
    }
    // Pitch area and stream player are placed below the button row
    if (!pitchClosed) {
        // PitchContent receives the full pitch state, not just the open flag, so it can draw
        // whichever non-closed state is active.
        PitchContent(
            activePitchState,
            streamPitchData.pitchViewFactory,
            modifier = Modifier.testTag("my_bets_pitch_area_block")
        )
    }
    if (streamOpen) {
        // onStreamRelease goes only to the player view, so it is handed over only while the stream
        // is open.
        StreamView(
            activeStreamState,
            streamPitchData.streamViewFactory,
            streamPitchData.onStreamRelease
        )
    }
}
