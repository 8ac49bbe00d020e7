/*
 * Routes the casino screen's virtual-game actions. Id or code lookups launch a coroutine that
 * fetches the virtual games, takes the first match and emits an effect dispatching OpenVirtualInfo
 * with a parcel of that game's fields. OpenVirtuals instead emits an effect that hands the event's
 * fields to the hosts resolver.
 */
package casino.viewModels.delegate.virtual

import casino.usecase.virtualgames.GetVirtualGamesUseCase
import casino.viewModels.CasinoViewAction
import casino.viewModels.delegate.BaseViewModelDelegate

import casino.viewModels.CasinoAction
import casino.viewModels.CasinoUiState
import com.selrinix.sportsbook.network.model.InstantGameCasinoDto
import com.selrinix.virtuals.domain.usecase.VirtualsHostResolver

import common.models.GenericGameParcel

import kotlinx.coroutines.launch

class VirtualViewModelDelegate internal constructor(
    val getVirtualGamesUseCase: GetVirtualGamesUseCase,
    val getVirtualsHostUseCase: VirtualsHostResolver
) : BaseViewModelDelegate<CasinoViewAction, CasinoUiState, CasinoAction>() {

    override fun onStop() { }
    /**
     * Returns true only for the three virtual actions that sendEvent handles, and false for any
     * other action.
     */
    override fun processEvent(event: CasinoViewAction): Boolean {
        return event is CasinoViewAction.LoadVirtualGame ||
               event is CasinoViewAction.LoadVirtualGameByCode ||
               event is CasinoViewAction.OpenVirtuals
    }

    override fun sendEvent(event: CasinoViewAction) {
        // The id and code lookups differ only in their predicate; each runs inside launch because
        // openFirstMatchingVirtualGame suspends. Any other action type falls to the empty else.
        when (event) {
            is CasinoViewAction.LoadVirtualGame -> getScope().launch { openFirstMatchingVirtualGame { it.getGameId() == event.gameId } }
            is CasinoViewAction.LoadVirtualGameByCode -> getScope().launch { openFirstMatchingVirtualGame { it.getGameCode() == event.gameCode } }
            is CasinoViewAction.OpenVirtuals -> setEffect {
                // A null gameType ends the effect lambda early, so the resolver is never called
                // for that event.
                val type = event.gameType ?: return@setEffect
                val id = event.id
                getVirtualsHostUseCase(
                    id = id,
                    type = type,
                    name = event.name,
                    imageUrl = event.imageUrl,
                    launchTo = event.launchTo
                )
            }
            else -> {}
        }
    }

    private suspend fun openFirstMatchingVirtualGame(
        matches: (InstantGameCasinoDto) -> Boolean
    ) {
        val response = getVirtualGamesUseCase.fetchVirtualGames()
        // A null response, a null gamesCasino or no match ends the chain with no effect and no
        // error. If several games match, only the first in list order is opened.
        response
            ?.gamesCasino
            ?.firstOrNull(matches)
            ?.let { game ->
                val parcel = GenericGameParcel.VirtualsGameParcel(
                    gameTitle = game.getTitle(),
                    gameCode = game.getGameCode(),
                    gameId = game.getGameId(),
                    gameImageUrl = game.getImageUrl(),
                    gameType = game.getGameType(),
                )
                val action = casino.viewModels.CasinoViewAction.OpenVirtualInfo(parcel)
                setEffect { ctx -> ctx.dispatchAction(action) }
            }
    }
}
