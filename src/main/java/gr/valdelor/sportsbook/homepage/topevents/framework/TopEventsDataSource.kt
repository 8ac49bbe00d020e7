/*
 * Turns the top-events response from the home service into the TopEvents domain model. The one
 * public method picks the endpoint from configuration, makes a single service call, and then
 * converts each section (events, leagues, markets, selections, sports, zones, sport layouts) on
 * its own. Within each section, an entry missing a required field is dropped and optional fields
 * get defaults. A missing section becomes an empty list or map, so the result is always fully
 * built and no section can fail another.
 */
package gr.valdelor.sportsbook.homepage.topevents.framework

import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.contracts.configuration.configs.OnboardingConfigKey
import com.selrinix.sportsbook.network.model.TopEventsResponseDto

import common.helpers.DebugBuildChecker
import common.helpers.DefaultDataStoreHelper

import gr.valdelor.sportsbook.helpers.serializers.DanaeToLegacyTransformationHelper
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEvents
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsEventItem
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsLeagueItem
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsMarketItem
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsMarketListItem
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsParticipant
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsRenderingHeaders
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsRenderingOptions
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsRenderingOptionsColumn
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsSelectionItem
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsSportItem
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsSportLayout
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsSportLayoutMarket
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsSports
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsStats
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsZonesItem
import gr.valdelor.sportsbook.homepage.topevents.framework.mapper.EventDtoMapper
import gr.valdelor.sportsbook.homepage.topevents.framework.mapper.EventTimeMapper

/**
 * Only the service and the configuration provider are used by the shown code; the other
 * constructor parameters are taken but never read here.
 */
class TopEventsDataSource(
    private val service: HomeService,
    topEventsResponseDtoMapper: EventTimeMapper,
    eLeaguesConfigDtoMapper: EventDtoMapper,
    val configurationProvider: ConfigurationProvider,
    private val defaultDataStoreHelper: DefaultDataStoreHelper,
    private val buildConfigWrapper: DebugBuildChecker
)
{

    /**
     * Suspends for the single service call, then does all mapping synchronously on the returned
     * DTO; any exception thrown by the service call or the configuration lookup reaches the caller
     * unchanged.
     */
    suspend fun fetchTopEvents(countryCode: String?): TopEvents {
        val configEndpoint = configurationProvider.getConfig(OnboardingConfigKey.EndpointKey.INSTANCE)
        // A configured endpoint takes priority; the hard-coded path is used only when the provider
        // returns null.
        val topEventsEndPoint = if (configEndpoint != null) configEndpoint else "api/home/top-events-v2/"

        // The country code is passed through as given, null included, together with the fixed
        // third argument "1".
        val response: TopEventsResponseDto = service.getTopEvents(topEventsEndPoint, countryCode,"1")

        // Ids keep the server order and are not checked against the events map, so an id here may
        // have no matching entry in events when that event was dropped below.
        val eventIdList = response.data?.topEvents?.eventIdList?.toMutableList() ?: emptyList()
        // Map keys arrive as strings and are parsed with toLongOrNull, so a key like "abc" drops
        // its entry. Keys like "01" and "1" both parse to 1, and toMap then keeps the later pair.
        val events = response.data?.topEvents?.events?.mapNotNull { entry ->
            entry.key?.toLongOrNull()?.let { id ->
                entry.value?.let {
                    // These five fields are required because the domain item takes them as
                    // non-null; an event missing any one of them is discarded entirely rather than
                    // partially filled.
                    if(it.id != null && it.zoneId != null && it.leagueId != null
                    && it.sportId != null &&    it.startTime != null){
                        id to TopEventsEventItem(
                            id = it.id,
                            zoneId = it.zoneId,
                            leagueId = it.leagueId,
                            sportId = it.sportId,
                            marketIdList = it.marketIdList?.toMutableList() ?: emptyList(),
                            totalMarketsAvailable = it.totalMarketsAvailable ?: 0,
                            participants = it.participants?.mapNotNull { p ->
                                p?.takeIf { it.teamId != null }?.let {
                                    // Participants without a teamId are dropped, and distinctBy
                                    // keeps only the first participant per teamId. For example,
                                    // teams [7, 7, 9] become [7, 9].
                                    TopEventsParticipant(
                                        teamId = it.teamId!!,
                                        name = it.name ?: "",
                                        color = it.color
                                    )
                                }
                            }?.distinctBy { it.teamId } ?: emptyList(),
                            willGoLive = it.willGoLive ?: false,
                            startTime = it.startTime,
                            url = it.url,
                            isStreamingAvailable = it.isStreamingAvailable ?: false,
                            betRadarMatchId = it.betRadarMatchId,
                            notes = it.notes?.toMutableList() ?: emptyList(),
                            venue = it.venue,
                            hasZeroRake = it.hasZeroRake ?: false,
                            hasExclusiveZeroRake = it.hasExclusiveZeroRake ?: false,
                            isSuspended = it.isSuspended ?: false,
                            stats = it.stats?.mapNotNull { it1 ->  it1?.let {
                                    // A stats entry needs both providerId and url; entries missing
                                    // either are silently removed from the list.
                                    if(it1.providerId != null && it1.url != null){
                                        TopEventsStats(
                                            providerId = it1.providerId, url = it1.url
                                        )
                                    }else{
                                        null
                                    }
                                }
                            } ?: emptyList(),
                            isReversedLayout = it.isReversedLayout ?: false,
                            hasLineupsAvailability = it.hasLineupsAvailability ?: false,
                            hasOptaStats = it.hasOptaStats ?: false
                        )
                    }
                    else {
                        null
                    }
                }
            }
        }?.toMap() ?: emptyMap()

        val leagues = response.data?.topEvents?.leagues?.mapNotNull { entry ->
            entry.key?.toLongOrNull()?.let { id ->
                entry.value?.let {
                    // Leagues follow the same key parsing and duplicate-key rule as events,
                    // requiring both id and name.
                    if(it.id != null && it.name != null){
                        id to TopEventsLeagueItem(
                            id = it.id, name = it.name
                        )
                    } else null
                }
            }
        }?.toMap() ?: emptyMap()

        val markets = response.data?.topEvents?.markets?.let { marketsDto ->
            marketsDto.mapNotNull { entry ->
                entry.key?.toLongOrNull()?.let { id ->
                    entry.value?.let {
                        // The selectionIdList null check here is repeated inside the constructor
                        // call, where the list must also be non-empty.
                        if(it.id != null && it.name != null && it.renderingLayout != null
                        && it.typeId != null && it.type != null && it.selectionIdList != null){
                            // The return@mapNotNull in selectionIdList leaves the whole mapNotNull
                            // lambda, so an empty selection list discards the market. When
                            // displayOrder is missing it falls back to the raw map size, counting
                            // entries dropped later. For example, with 5 raw entries the market
                            // gets 5.
                            id to TopEventsMarketItem(
                                id = it.id,
                                name = it.name,
                                renderingLayout = it.renderingLayout,
                                // markets without any selection are skipped
                                selectionIdList = it.selectionIdList?.toMutableList()?.takeIf { it.isNotEmpty()} ?: return@mapNotNull null,
                                typeId = it.typeId,
                                type = it.type,
                                displayOrder = it.displayOrder ?: marketsDto.size,
                                marketCloseTimeMillis = it.marketCloseTimeMillis,
                                isSuspended = it.isSuspended ?: false,
                                hasZeroRake = it.hasZeroRake ?: false,
                                hasExclusiveZeroRake = it.hasExclusiveZeroRake ?: false
                            )
                        }else null
                    }
                }
            }
        }?.toMap() ?: emptyMap()

        val selections = response.data?.topEvents?.selections?.mapNotNull { entry ->
            entry.key?.toLongOrNull()?.let { id ->
                entry.value?.let {
                    // A selection is kept only with id, name and price. A missing displayOrder
                    // becomes 0, so such selections share the lowest order value, while
                    // columnIndex, handicap and typeId stay nullable.
                    if(it.id != null && it.name != null && it.price != null){
                        id to TopEventsSelectionItem(
                            id = it.id,
                            name = it.name,
                            fullName = it.fullName ?: "",
                            shortName = it.shortName,
                            price = it.price,
                            columnIndex = it.columnIndex,
                            displayOrder = it.displayOrder ?: 0,
                            renderingLayout = it.renderingLayout,
                            isSuspended = it.isSuspended ?: false,
                            handicap = it.handicap,
                            typeId = it.typeId
                        )
                    }else null
                }
            }
        }?.toMap() ?: emptyMap()

        val sports = response.data?.topEvents?.sports?.let { sportsDto ->
            val allIds = sportsDto.allIds?.toMutableList() ?: return@let null
            // Unlike the other sections, byId keys are used as-is without Long parsing, and the
            // null-key check is part of the same condition as the required item fields.
            val byId = sportsDto.byId?.mapNotNull { (key, item) ->
                if(key != null && item?.id != null && item.sportId != null && item.name != null){
                    key to TopEventsSportItem(
                        id = item.id,
                        sportId = item.sportId,
                        name = item.name,
                        preEventMarketList = item.preEventMarketList?.mapNotNull { marketRef ->
                            if(marketRef?.id != null && marketRef.name != null
                            && marketRef.typeId != null && marketRef.marketTypes != null){
                                // A market reference whose marketTypes list is empty is dropped
                                // through the return@mapNotNull, just like a reference missing id,
                                // name, typeId or marketTypes.
                                TopEventsMarketListItem(
                                    id = marketRef.id,
                                    name = marketRef.name,
                                    typeId = marketRef.typeId,
                                    marketTypes = marketRef.marketTypes?.toMutableList()
                                        ?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                                )
                            }else null
                        } ?: emptyList(),
                        sportType = DanaeToLegacyTransformationHelper.getSportType(item.id).let { type ->
                            if (type.legacySportId != "UNKNOWN") type else null
                        },
                        isNew = item.isNew ?: false
                    )
                }else null
            }?.toMap() ?: emptyMap()
            // allIds is not filtered against byId, so an id may point to a sport that was dropped
            // for missing fields.
            TopEventsSports(allIds = allIds, byId = byId)
        } ?: run {
            TopEventsSports(allIds = emptyList(), byId = emptyMap())
        }

        val zones = response.data?.topEvents?.zones?.mapNotNull { (key, value) ->
            val id = key?.toLongOrNull()
            // Destructures the value's first three components in the order sportId, zoneId,
            // zoneName; a null value drops the zone before any field check.
            val (sportId, zoneId, zoneName) = value ?: return@mapNotNull null
            // All four values must be present, and the sportId is stored in the item's code field.
            if(id != null && zoneId != null && zoneName != null && sportId != null)
                id to TopEventsZonesItem(
                    code = sportId,
                    id = zoneId,
                    name =  zoneName
                )
                else null
        }?.toMap() ?: emptyMap()

        // Layout keys, like sports byId keys, are not parsed to Long; a null key or null value
        // skips the entry.
        val sportsLayout = response.data?.topEvents?.sportsLayout?.mapNotNull { (key, value) ->
            if (key != null) value?.let { layoutDto ->
                val topEventsMarketList = layoutDto.topEventsMarketList?.mapNotNull { markets->
                    markets?.takeIf { it.id != null && it.name != null}?.let {
                        // Layout markets need only id and name; typeId defaults to 0 and
                        // marketTypes may stay null, unlike the sport market list above.
                        TopEventsSportLayoutMarket(
                            id = it.id!!,
                            name = it.name!!,
                            typeId = it.typeId ?: 0,
                            marketTypes = it.marketTypes?.toMutableList()
                        )
                    }
                }
                // Every header entry, even a null one, yields a header with empty marketTypes and
                // columns lists, because the mapping lambda never returns null. Only columns
                // without a name are removed.
                val renderingOptions = layoutDto.renderingOptions?.let {renderingOptionsDto ->
                    TopEventsRenderingOptions(
                        headers = renderingOptionsDto.headers?.mapNotNull {headersDto ->
                            TopEventsRenderingHeaders(marketTypes = headersDto?.marketTypes?.toMutableList() ?: emptyList(),
                                columns = headersDto?.columns?.mapNotNull { column ->
                                    column?.takeIf { it.name != null }?.let {
                                        TopEventsRenderingOptionsColumn(name = it.name!!, columnSpan = it.columnSpan)
                                    }
                                } ?: emptyList())
                        } ?: emptyList(),
                        layout = renderingOptionsDto.layout
                    )
                }
                // a layout is kept when at least one of market list and rendering options is present
                if(topEventsMarketList != null || renderingOptions != null){
                    // A layout whose market list is an empty but non-null list is still kept,
                    // since the check is only for null.
                    key to TopEventsSportLayout(
                        topEventsMarketList = topEventsMarketList,
                        renderingOptions = renderingOptions,
                        sportId = layoutDto.sportId
                    )
                }else{
                    null
                }

            } else null
        }?.toMap() ?: emptyMap()

        // Each section is independent of the others, so a failure to map one section only empties
        // that section and never affects the rest.
        return TopEvents(
            eventIdList = eventIdList,
            events = events,
            leagues = leagues,
            markets = markets,
            selections = selections,
            sports = sports,
            zones = zones,
            sportsLayout = sportsLayout
        )
    }
}
