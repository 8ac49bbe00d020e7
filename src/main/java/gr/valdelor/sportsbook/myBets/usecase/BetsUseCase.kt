package gr.valdelor.sportsbook.myBets.usecase

import gr.valdelor.sportsbook.models.betslipBonus.BetBonusOffer
import gr.valdelor.sportsbook.myBets.models.state.BetsState
import gr.valdelor.sportsbook.myBets.repository.MyBetsStateHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * The player's open bets for the screens, read from the bets repository: their state, their count
 * and the bonus offers loaded with them.
 */
class BetsUseCase(private val betsRepository: MyBetsStateHolder) {

    @Suppress("UNCHECKED_CAST")
    val betsFlow: StateFlow<BetsState> = betsRepository.betsFlow() as StateFlow<BetsState>

    val openBetsCount: Flow<Int> = betsRepository.observeBetCount()

    /** The bonus offers by bet id of the loaded open bets; null until bets are loaded. */
    val bonusOffersFlow: Flow<Map<String, BetBonusOffer>?> = betsFlow.map { state ->
        (state as? BetsState.BetsLoaded)?.bonusOffers?.let { offers ->
            buildMap { offers.forEach { (betId, offer) -> if (offer != null) put(betId, offer) } }
        }
    }
}
