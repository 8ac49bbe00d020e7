/*
 * Turns the smart picks for one event into UI card states. fetchSmartPicks runs the domain use
 * case and writes each emitted list of picks, or the failure, into cardsState. state combines that
 * value with the repository's tokens, maps it through the mapper on the default dispatcher, and
 * caches the latest successful cards in latestCards. The bet slip's selections are also fed in and
 * trim the stored selection set, but combineStates passes the card state through unchanged. Cards
 * appear only once fetchSmartPicks has run and something collects state.
 */
package gr.valdelor.sportsbook.smartpicks.presentation

import com.selrinix.sportsbook.betting_common.domain.selection.SelectionStateSource
import com.selrinix.sportsbook.smartpicks.domain.input.PreEventDetailsSmartPicksUseCaseInput
import com.selrinix.sportsbook.smartpicks.domain.usecase.PreEventDetailsSmartPicksUseCase
import com.selrinix.sportsbook.smartpicks.model.SmartPickModel
import com.selrinix.sportsbook.smartpicks.model.SmartPicksTab
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.betting.repository.PandoraTokensRepository
import gr.valdelor.sportsbook.smartpicks.ui.mapper.SmartPicksUiMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SmartPicksUseCase(
    private val getPreEventDetailsSmartPicksUseCase: PreEventDetailsSmartPicksUseCase,
    private val mapper: SmartPicksUiMapper,
    dispatcherProvider: DispatcherProvider,
    private val betSlip: SelectionStateSource,
    private val localConfiguration: LocalConfiguration,
    pandoraTokensRepository: PandoraTokensRepository
) {
    /**
     * Only fetchSmartPicks writes this. It starts as Initial, so state maps to CardsState.Initial
     * until a fetch succeeds or fails.
     */
    private val cardsState = MutableStateFlow<PicksState>(PicksState.Initial)
    private val _betslipSelections = MutableStateFlow<Set<String>>(setOf())
    /**
     * This is updated only as a side effect of collecting state. A later Error or Loading value
     * leaves the last cards in place.
     */
    private val latestCards = MutableStateFlow<List<Any>>(emptyList())

    // Keeps the stored selections in line with what is still in the bet slip
    private val betslipIds = betSlip.observeSelections()
        .onEach { ids ->
            _betslipSelections.value = _betslipSelections.value intersect ids
        }

    /**
     * A new token value re-maps the current picks even when cardsState is unchanged. Identical
     * pairs are skipped, so the mapper does not rerun for them.
     */
    private val mappedState = combine(cardsState, pandoraTokensRepository.tokens) { picksState, tokens ->
        picksState to tokens
    }.distinctUntilChanged()

    /**
     * combine waits until the cards, the bet slip ids and the stored selections have each emitted
     * once. Nothing is shown before the bet slip reports its selections.
     */
    val state: Flow<CardsState> = combine(
        mappedState.map { (picksState, tokens) ->
            when (picksState) {
                is PicksState.Error -> CardsState.Error(picksState.error)
                PicksState.Initial -> CardsState.Initial
                PicksState.Loading -> CardsState.Loading
                is PicksState.Success -> CardsState.Success(mapper.map(picksState.picks, tokens))
            }
        },
        betslipIds,
        _betslipSelections,
        ::combineStates
    ).flowOn(dispatcherProvider.defaultDispatcher)
        .distinctUntilChanged()
        .onEach { cards ->
            if (cards is CardsState.Success) latestCards.value = cards.cards
        }

    /**
     * Both sets are ignored. A bet slip change still re-emits the same card state, which the
     * following distinctUntilChanged drops.
     */
    private fun combineStates(
        state: CardsState,
        betslipIds: Set<String>,
        selections: Set<String>
    ): CardsState = state

    suspend fun fetchSmartPicks(eventId: String) {
        // An empty id returns without touching cardsState, so state keeps its previous value.
        if(eventId.isEmpty()) return
        try {
            // With no cached config, the input gets an empty natives URL and an empty type list
            // instead of failing.
            val smartPicksConfig = localConfiguration.getCachedConfiguration()?.smartPicksConfig
            // Each list this flow emits replaces the previous Success. The call suspends until the
            // flow completes.
            getPreEventDetailsSmartPicksUseCase.execute(
                PreEventDetailsSmartPicksUseCaseInput(
                    nativesUrl = smartPicksConfig?.smartPicksV2?.nativesUrl ?: "",
                    allowedTypes = smartPicksConfig?.smartPicksV2?.page(SmartPicksTab.EventDetailsTab.INSTANCE)?.allowedTypes?: emptyList(),
                    eventId = eventId
                )
            )
                .collect { picks: List<SmartPickModel> ->
                    cardsState.value = PicksState.Success(picks)
                }
        }catch (e: CancellationException) {
            throw e
        }catch (e: Exception) {
            // Any failure, from the config lookup or during collection, ends in Error;
            // cancellation is rethrown so it propagates instead.
            cardsState.value = PicksState.Error (e)
        }
    }

    sealed interface PicksState {

        data class Error(val error: Exception) : PicksState
        data object Initial : PicksState
        data object Loading : PicksState
        data class Success(val picks: List<SmartPickModel>) : PicksState

    }

    sealed interface CardsState {

        data object Loading : CardsState
        /**
         * Holds the mapper's output, built from the picks and the current tokens.
         */
        data class Success(val cards: ArrayList<Any>) : CardsState
        data class Error(val error: Exception) : CardsState
        data object Initial : CardsState

    }
}
