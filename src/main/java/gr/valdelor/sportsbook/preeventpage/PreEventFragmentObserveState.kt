package gr.valdelor.sportsbook.preeventpage

import kotlinx.coroutines.flow.collectLatest

// Only the latest page state is rendered; a newer state cancels the previous one
internal suspend fun PreEventFragment.observeState() = preEventViewModel.state.collectLatest {
    // Rendering runs inside the collector, so a slow render is cancelled when a newer state
    // arrives.
    renderState(it)
}
