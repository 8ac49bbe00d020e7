/*
 * Keeps an AudioPlayer alongside a boolean state that callers can observe but not change.
 */
package trivia.helpers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AudioStateHolder(
    private val audioController: AudioPlayer
) {

    private val _mutableState = MutableStateFlow(false)
    /**
     * Read-only view of the private flow, so only this class can set the value, which starts at
     * false.
     */
    val mutableState: StateFlow<Boolean> = _mutableState.asStateFlow()
}
