/*
 * Fills a produceState scope with the obraria pitch model for a header.
 */
package gr.valdelor.sportsbook.preeventpage

import androidx.compose.runtime.ProduceStateScope
import com.selrinix.sportsbook.preevent.presentation.model.PreEventHeaderUiModel
import gr.valdelor.sportsbook.preeventpage.pitch.PreEventObrariaPitchUiModel as PitchModel
import kotlinx.coroutines.withContext

internal suspend fun ProduceStateScope<PitchModel?>.loadObrariaPitch(
    fragment: PreEventFragment,
    header: PreEventHeaderUiModel
) {
    val dispatcherProvider = fragment.dispatcherProvider
    // The lookup runs on the provider's IO dispatcher, and its result, null included, becomes the
    // produced value.
    value = withContext(dispatcherProvider.ioDispatcher) {
        obrariaPitchFor(fragment, header)
    }
}
