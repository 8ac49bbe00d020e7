/*
 * Passes each highlights event unchanged to the profile view model's highlights handler, in
 * emission order.
 */
package social.profile.presentation

import kotlinx.coroutines.flow.FlowCollector
import social.core.presentation.delegates.highlights.HighlightsEvent

class HighlightsStateCollector(val viewModel: ProfileViewModel) : FlowCollector<HighlightsEvent> {
    override suspend fun emit(value: HighlightsEvent) {
        viewModel.handleHighlightsAction(value)
    }
}
