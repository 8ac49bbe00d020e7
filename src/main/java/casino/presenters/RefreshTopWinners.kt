/*
 * Launches a view-model-scoped coroutine that asks the top winners repository to refresh under the
 * given policy.
 */
package casino.presenters

import androidx.lifecycle.viewModelScope
import com.selrinix.casino.topwins.api.topwinners.repository.TopWinnersRefreshPolicy
import kotlinx.coroutines.launch

internal suspend fun CasinoProviderViewModel.refreshTopWinners(refreshPolicy: TopWinnersRefreshPolicy) = viewModelScope.launch {
    refreshTopWinnersUseCase.casinoTopWinnersRepository.refreshTopWinners(refreshPolicy)
}
