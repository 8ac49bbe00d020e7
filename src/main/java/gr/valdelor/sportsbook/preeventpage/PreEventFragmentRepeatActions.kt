package gr.valdelor.sportsbook.preeventpage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Actions are only collected while the fragment is at least started
internal suspend fun PreEventFragment.repeatObserveActions() = repeatOnLifecycle(Lifecycle.State.STARTED) {
    // Collection is cancelled on stop and restarted on start.
    observeActions()
}
