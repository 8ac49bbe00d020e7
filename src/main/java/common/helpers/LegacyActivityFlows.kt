/*
 * Lets an activity observe a StateFlow by handing every collected value to a callback.
 */
package common.helpers

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

fun AppCompatActivity.collectState(stateFlow: StateFlow<Any>, onDataCollected: (Any) -> Unit) {
    lifecycleScope.launch {
        // Collection runs only while the activity is at least STARTED: it is cancelled on stop and
        // restarted on the next start, which re-delivers the StateFlow's current value.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            stateFlow.collect(StateEmitter(onDataCollected))
        }
    }
}
