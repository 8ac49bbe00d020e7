/*
 * Turns the stream of placed bets into live statistic counters, keyed by selection id. Two flows
 * are built from the bets. eventsWithCounters maps each event id to its selections that have both
 * a counter id and a handicap. pollingEvents is the set of event ids to poll, leaving out bets
 * listed in betIds. The live events for that set are combined with eventsWithCounters to build the
 * counters. When an event has no live data, each of its selections gets default counters.
 */
package gr.valdelor.sportsbook.myBets.repository

import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.live.danae.DanaeMultipleEventsUseCase
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.HistoryLegItemDto
import gr.valdelor.sportsbook.models.HistorySelectionDto
import gr.valdelor.sportsbook.myBets.mapper.EventStatisticsMapper
import gr.valdelor.sportsbook.myBets.models.BetCounterStatisticGroup
import gr.valdelor.sportsbook.myBets.models.BetCounters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

class BetCountersRepository(
    betsRepository: MyBetsStateHolder,
    danaeMultipleEventsUseCase: DanaeMultipleEventsUseCase,
    private val betCounterMapper: EventStatisticsMapper,
    dispatcherProvider: DispatcherProvider,
) {
    /**
     * mapLatest drops an unfinished mapping as soon as a newer bets value arrives. When the
     * response has no bets, the result is an empty map.
     */
    private val eventsWithCounters = betsRepository.betsFlow()
        .mapLatest {
            it.bets?.bets?.asSequence()
                ?.legsWithCounters()
                ?.groupBy(HistoryLegItemDto::eventId)
                ?.mapValues { entry ->
                    entry.value.flatMap(HistoryLegItemDto::selections)
                        .filter { (it.statisticCounterId != null && it.handicap != null) }
                } ?: emptyMap()
        }
        .distinctUntilChanged()

    /**
     * Emitting a new set re-runs the combine below and changes which events are polled.
     */
    val betIds: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())
    /**
     * The exclusion set is compared against betId, not eventId, so a bet is dropped whole when its
     * id is in betIds. Duplicate event ids across bets collapse into one polled set.
     */
    private val pollingEvents = betsRepository.betsFlow()
        .combine(betIds) { response, notAvailableBetIds ->
            response.bets?.bets?.asSequence()
                ?.filter { bet -> bet.betId !in notAvailableBetIds }
                ?.legsWithCounters()
                ?.map(HistoryLegItemDto::eventId)
                ?.toSet()
                ?: emptySet()
        }
        .distinctUntilChanged()
        .flowOn(dispatcherProvider.defaultDispatcher)

    /**
     * For example, event E1 with selections S1 and S2, and event E2 with S3, gives {S1, S2, S3}
     * mapped to their counters.
     */
    val counters = danaeMultipleEventsUseCase.getDanaeEventsFlow(pollingEvents)
        .combine(eventsWithCounters) { danaeEvents, events ->
            return@combine events.map { (eventId, predicates) ->
                val danaeEvent = danaeEvents[eventId]?.event
                // reduceOrNull merges the per-event maps with +, so a selection id seen in two
                // events keeps the later value. When there are no events, the result is an empty
                // map.
                predicates.associate { predicate ->
                    predicate.id to if (danaeEvent != null) {
                        betCounterMapper.mapToCounters(danaeEvent, predicate)
                    } else {
                        defaultCounters(predicate)
                    }
                }
            }.reduceOrNull { acc, map -> acc + map } ?: emptyMap()
        }
        .distinctUntilChanged()
        .flowOn(dispatcherProvider.defaultDispatcher)

    // Leg items of the bets that carry statistic counters
    private fun Sequence<BetDto>.legsWithCounters(): Sequence<HistoryLegItemDto> =
        flatMap(BetDto::legs)
            .flatMap { it.items }
            .filter { hasCounters(it) }

    /**
     * True when any selection of the leg has a counter id, whether or not it has a handicap.
     */
    private fun hasCounters(leg: HistoryLegItemDto): Boolean =
        leg.selections.any { it.statisticCounterId != null }

    // Used while no live data is known for the selection's event
    private fun defaultCounters(selection: HistorySelectionDto): BetCounters =
        BetCounters.DEFAULT.copy(
            statisticGroup = BetCounterStatisticGroup.from(selection.statisticGroupId)
        )
}
