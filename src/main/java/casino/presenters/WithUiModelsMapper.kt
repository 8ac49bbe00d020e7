/*
 * Builds a new component list with UI-ready data filled in. Components other than the two handled
 * types are returned as the same instances. Jackpot components get a UI model from the view
 * model's jackpots mapper. For tournament components, each event is converted to a UctEvent, and
 * its prize, opt-in status and player status are copied into network DTO types. Nothing is changed
 * in place; components are data copies made with copy.
 */
package casino.presenters

import casino.viewModels.CasinoComponent
import casino.viewModels.UctEvent
import com.selrinix.casino.network.model.CasinoTournamentOptInStatusDto
import com.selrinix.casino.network.model.CasinoTournamentPlayerInfoDto
import com.selrinix.casino.network.model.CasinoTournamentPrizePool

/**
 * Holds the source list and the view model. Every invoke call maps that same list again from
 * scratch.
 */
internal class WithUiModelsMapper(
    private val components: List<CasinoComponent>,
    private val model: CasinoProviderViewModel,
) {

    /**
     * The result has the same size and order as components, so item positions line up one to one
     * with the input.
     */
    operator fun invoke(): List<CasinoComponent> {
        return components.map { component ->
            when (component) {
                is CasinoComponent.BetanoJackpotsComponent -> component.copy(
                    uiModel = model.betanoJackpotsLobbyUiModelMapper.fromModel(
                        title = component.title,
                        subtitle = component.subtitle,
                        pools = component.pools,
                        participation = component.participation,
                        games = component.games,
                        position = component.position,
                    ),
                )

                else -> {
                    with(model) {
                        with(component) {
                            // A second type check narrows the component inside nested scopes. Any
                            // non-jackpot, non-tournament component comes back unchanged.
                            when (this) {
                                is CasinoComponent.TournamentsComponent -> copy(
                                    uiEvents = events.map { modelEvent ->
                                        UctEvent(
                                            tournamentId = modelEvent.id,
                                            imageUrl = modelEvent.imageUrl,
                                            description = modelEvent.name,
                                            startTimeMillis = modelEvent.startTimeMillis,
                                            endTimeMillis = modelEvent.endTimeMillis,
                                            prizePool = modelEvent.prize?.let { prize ->
                                                CasinoTournamentPrizePool(
                                                    type = prize.typeName,
                                                    value = prize.value,
                                                    currencySymbol = prize.type,
                                                )
                                            },
                                            tournamentType = modelEvent.type,
                                            tournamentTypeName = modelEvent.typeName,
                                            minBet = modelEvent.minBet,
                                            currencySymbol = modelEvent.currencySymbol,
                                            isTopPick = modelEvent.isFeatured,
                                            optInStatus = modelEvent.optInStatus?.let {
                                                // A null opt-in status stays null; otherwise its
                                                // three fields are copied straight across.
                                                CasinoTournamentOptInStatusDto(
                                                    canOptIn = it.canOptIn,
                                                    hasOptedIn = it.hasOptedIn,
                                                    optedInPlayers = it.optedInPlayers,
                                                )
                                            },
                                            userStatus = modelEvent.playerStatus?.let {
                                                // A null player status yields null. The prize is
                                                // split across three fields: typeName goes to
                                                // potentialPrizeType, value goes to potentialPrize,
                                                // and type goes to currencySymbol. This matches how
                                                // the prize pool above maps type to its currency
                                                // symbol.
                                                CasinoTournamentPlayerInfoDto(
                                                    potentialPrizeType = it.prize.typeName,
                                                    potentialPrize = it.prize.value,
                                                    ranking = it.ranking,
                                                    score = it.score,
                                                    currencySymbol = it.prize.type,
                                                )
                                            },
                                        )
                                    },
                                )

                                else -> component
                            }
                        }
                    }
                }
            }
        }
    }
}
