/*
 * Runs an action once a fixed time has passed after the latest start call.
 */
package streamPlayer.domain.entities

import gr.valdelor.sportsbook.activities.SbActivityActionDispatcher
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

data class StreamPlayerTimeoutHandler(private val duration: Duration, private val condition: SbActivityActionDispatcher) {

    internal var job: Job? = null

    fun onStart(scope: CoroutineScope, player: PlaybackSource = PlaybackSource.Player) {
        // Cancelling the earlier job restarts the countdown, so repeated calls leave only one
        // pending action, which receives the given playback source.
        job?.cancel()
        job = scope.launch {
            delay(duration)
            condition.invoke(player)
        }
    }
}
