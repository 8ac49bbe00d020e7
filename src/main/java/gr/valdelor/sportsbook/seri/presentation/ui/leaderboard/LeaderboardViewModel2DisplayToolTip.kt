/*
 * Picks which dialog text to emit on dismissRequests from the tapped key, inside a coroutine tied
 * to viewModelScope.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.lifecycle.viewModelScope
import com.betano.sportsbook.R
import kotlinx.coroutines.launch

fun LeaderboardViewModel2.displayToolTip(key: String) {
    viewModelScope.launch {
    // Only an exact match with the losses label selects the losses dialog; any other key, even an
    // empty one, gets the total-wins text.
    if (key == resourceProvider.getString(R.string.seri_leaderboard_losses)) dismissRequests.emit(
        resourceProvider.getString(R.string.seri_losses_dialog)
    )
    else dismissRequests.emit(resourceProvider.getString(R.string.seri_total_wins_dialog))
    }
}
