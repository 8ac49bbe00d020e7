/*
 * Supplies bet-of-the-day ids from the tokens repository's selected event ids. The repository's
 * flow is returned directly, with no filtering, mapping or caching added here.
 */
package gr.valdelor.sportsbook.homepage.betofday.gateway

import com.selrinix.sportsbook.betofday.domain.gateway.BetOfDayIdsProvider
import gr.valdelor.sportsbook.betting.repository.PandoraTokensRepository
import kotlinx.coroutines.flow.Flow

class PandoraTokensGateway(
    private val pandoraTokensRepository: PandoraTokensRepository
) : BetOfDayIdsProvider {

    override fun observeSelectionIds(): Flow<Set<String>> {
        return pandoraTokensRepository.selectedEventIds
    }
}
