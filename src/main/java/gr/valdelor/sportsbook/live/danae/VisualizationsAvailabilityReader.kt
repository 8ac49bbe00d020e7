/*
 * Turns the session repository's pitch coverage, statistics coverage and event id maps into
 * per-event visualization descriptors keyed by event id. It exposes two state flows, both started
 * eagerly in the default scope and both built by the same builder. One rebuilds on any input
 * change. The other rebuilds only while the repository's error flag is set.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.sportsbook.danae.domain.DanaeSessionRepository
import com.selrinix.sportsbook.danae.model.DanaePitchCoverage
import com.selrinix.sportsbook.danae.model.DanaeStatisticsCoverage as StatisticsCoverage
import com.selrinix.sportsbook.network.model.LiveEventStatisticDto
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import gr.valdelor.sportsbook.models.events.LiveEventPitchDto
import gr.valdelor.sportsbook.models.events.LiveEventVisualizationsDto
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.stateIn

class VisualizationsAvailabilityReader(
    val availabilitiesDataSource: DanaeSessionRepository,
    coroutineScopeProvider: CoroutineScopeProvider,
) {

    private val scope = coroutineScopeProvider.defaultScope

    /**
     * statusFlow supplies the pitch map and clockFlow the statistics map, whatever the lambda
     * names say. The value stays an empty map until all three flows have emitted.
     */
    val visualizationsMap: StateFlow<Map<String, LiveEventVisualizationsDto?>> =
        combine(
            availabilitiesDataSource.statusFlow,
            availabilitiesDataSource.clockFlow,
            availabilitiesDataSource.eventsFlow,
        ) { pitchFlow, statisticsFlow, eventsFlow ->
            buildVisualizationsMap(pitchFlow, statisticsFlow, eventsFlow)
        }
            .stateIn(
                scope = scope,
                started = SharingStarted.Eagerly,
                initialValue = emptyMap(),
            )

    /**
     * Emits nothing while the error flag is false, so the state keeps the map from the last
     * emission made under the flag, or the empty initial map.
     */
    val lastLoadedVisualizationsMap: StateFlow<Map<String, LiveEventVisualizationsDto?>> =
        combineTransform(
            availabilitiesDataSource.statusFlow,
            availabilitiesDataSource.clockFlow,
            availabilitiesDataSource.eventsFlow,
            availabilitiesDataSource.errorFlow,
        ) { _, _, _, _ ->
            if (availabilitiesDataSource.errorFlow.value) {
                // Values are read straight from the flows. Combining errorFlow lets a change of
                // the flag alone trigger a rebuild.
                val pitchMap = availabilitiesDataSource.statusFlow.value
                val statisticsMap = availabilitiesDataSource.clockFlow.value
                val eventsMap = availabilitiesDataSource.eventsFlow.value

                emit(
                    buildVisualizationsMap(
                        pitchMap = pitchMap,
                        statisticsMap = statisticsMap,
                        eventsMap = eventsMap,
                    ),
                )
            }
        }.stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = emptyMap(),
        )

    private fun buildVisualizationsMap(
        pitchMap: Map<String, List<DanaePitchCoverage>?>,
        statisticsMap: Map<String, List<StatisticsCoverage>?>,
        eventsMap: Map<String, Pair<String?, String?>>,
    ): Map<String, LiveEventVisualizationsDto?> = (pitchMap.keys + statisticsMap.keys).mapNotNull {
        val providerEventId = eventsMap[it]?.second ?: return@mapNotNull null
        it to LiveEventVisualizationsDto(
            eid = it,
            providerEventId = providerEventId,
            // Statistics of provider 6 are only usable with a provider event id
            statistics = statisticsMap[it]?.filterNot { coverage ->
                coverage.providerId == 6 && coverage.providerEventId.isNullOrBlank()
            }?.map { coverage ->
                LiveEventStatisticDto(
                    coverage.providerId,
                    coverage.providerEventId,
                    coverage.tab,
                    coverage.isDetailed,
                )
            },
            pitches = pitchMap[it]?.map { coverage ->
                LiveEventPitchDto(pid = coverage.providerId, supportedVersion = coverage.supportedVersion)
            },
        )
    }.toMap()
}
