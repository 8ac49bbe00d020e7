/*
 * Turns article taps into one-shot navigation events carried by a SharedFlow with no replay. An
 * event emitted while nothing collects is lost.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ChallengesViewModel: SeriAbstractViewModel() {
    private val _navigateToArticleEvents = MutableSharedFlow<String>()
    val navigateToArticle: SharedFlow<String> = _navigateToArticleEvents.asSharedFlow()

    fun navigateToChallengesArticle(articledId: Int){
        viewModelScope.launch {
            // Non-positive ids are ignored: 0 emits nothing, and 42 emits "42".
            if (articledId > 0) {
                _navigateToArticleEvents.emit(articledId.toString())
            }
        }
    }
}
