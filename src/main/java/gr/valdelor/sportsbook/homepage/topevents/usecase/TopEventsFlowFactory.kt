/*
 * Builds the e-leagues top-events state from the live sports snapshot and recomputes it whenever
 * the snapshot or the filter emits. Each pass reads the e-leagues config and keeps only sports
 * with a non-blank id and at least one zone. It then collects live events in those zones, capped
 * at maxEvents. A null snapshot gives Loading. Otherwise the result is Success with an empty
 * TopEvents and the collected list, which is empty under the Upcoming filter or when no sport
 * survives.
 */
package gr.valdelor.sportsbook.homepage.topevents.usecase

import com.selrinix.contracts.configuration.configs.LeagueConfigKey
import com.selrinix.utils.datetime.LocalTimeZoneProvider
import gr.valdelor.sportsbook.homepage.topevents.data.TopEventsRepository
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.ELeaguesConfig as LeaguesConfig
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.ELeaguesEnabledSport as LeaguesEnabledSport
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEvents
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsSports
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsStatus
import gr.valdelor.sportsbook.homepage.topevents.usecase.model.TopEventsState
import gr.valdelor.sportsbook.live.danae.DanaeOverviewRepository
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class TopEventsFlowFactory(
    val repo: TopEventsRepository,
    val danaeRepo: DanaeOverviewRepository,
    val getLocalTimeZoneUseCase: LocalTimeZoneProvider,
) {
    /**
     * combine emits nothing until both the snapshot flow and the filter flow have produced a
     * value.
     */
    fun eLeaguesTopEventsFlow(
        filterFlow: StateFlow<TopEventsStatus>,
        maxEvents: Int,
    ): Flow<TopEventsState> =
        combine(
            danaeRepo.sportsList,
            filterFlow,
        ) { status, statusFilter ->
            if (status == null) return@combine TopEventsState.Loading

            // The config is read on every emission, so a config change shows up at the next
            // snapshot or filter change.
            val config =
                repo.dataSource.configurationProvider.getConfig(LeagueConfigKey.ELeaguesConfigKey.INSTANCE)
            val leaguesConfig = config
                ?.enabledSports
                ?.mapNotNull { sport ->
                    val sportId = sport?.sportId?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                    val zones = sport.zoneIds
                        ?.filterNotNull()
                        ?.takeIf { it.isNotEmpty() }
                        ?: return@mapNotNull null
                    LeaguesEnabledSport(sportId = sportId, zoneIds = ArrayList(zones))
                }
                ?.takeIf { it.isNotEmpty() }
                ?.let { LeaguesConfig(enabledSports = ArrayList(it)) }

            // Only live events are produced here, so the Upcoming filter always gives an empty
            // list.
            val liveEvents = if (statusFilter is TopEventsStatus.Upcoming || leaguesConfig == null) {
                emptyList()
            } else {
                buildList {
                    for (enabled in leaguesConfig.enabledSports) {
                        // Only the first snapshot sport with a matching id is used. A sport
                        // missing from the snapshot, or one with null events, is skipped.
                        val sportDto = status.sports
                            ?.firstOrNull { it?.sportId == enabled.sportId }
                            ?: continue
                        val events = sportDto.events ?: continue
                        for (zoneId in enabled.zoneIds) {
                            // Zone ids are compared as text with regionId, so zone 12 matches
                            // regionId "12".
                            val regionId = zoneId.toString()
                            for (event in events) {
                                // The cap is checked before every event and ends all three loops
                                // at once. Order follows config sports, then zones, then snapshot
                                // order. A zone id listed twice adds its events twice.
                                if (size >= maxEvents) return@buildList
                                if (event?.regionId == regionId) {
                                    add(LiveEventViewModel(
                                        dto = event,
                                        clock = getLocalTimeZoneUseCase,
                                    ).apply { liveEvent.setLiveNow(true) })
                                }
                            }
                        }
                    }
                }
            }

            // The TopEvents carries no ids, layouts or events, so consumers rely only on the live
            // list.
            TopEventsState.Success(
                TopEvents(
                    emptyList(),
                    emptyMap(),
                    emptyMap(),
                    emptyMap(),
                    emptyMap(),
                    TopEventsSports(
                        allIds = emptyList(),
                        byId = emptyMap(),
                    ),
                    emptyMap(),
                    emptyMap(),
                ),
                liveEvents,
            )
        }

}
