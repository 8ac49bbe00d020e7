/*
 * Each emitted badges state makes the profile view model re-check the highlights prompt; the
 * state's contents are not read.
 */
package social.profile.presentation

import kotlinx.coroutines.flow.FlowCollector
import social.core.presentation.delegates.highlights.BadgesUiState

class HighlightsEventCollector(val viewModel: ProfileViewModel) : FlowCollector<BadgesUiState> {
    override suspend fun emit(value: BadgesUiState) {
        viewModel.checkHighlightsPrompt()
    }
}
