/*
 * What the pitch area shows: given pitch data, no pitch, or loading.
 */
package gr.valdelor.sportsbook.live.event.pitches

sealed class PitchState {
    data class Show(val data: PitchData) : PitchState()
    object NoPitch : PitchState()
    object Loading : PitchState()
}
