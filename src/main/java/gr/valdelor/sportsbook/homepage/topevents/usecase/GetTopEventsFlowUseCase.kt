/*
 * Turns the top-events fetch for one sport into a stream of event view models that is rebuilt
 * whenever the live overview snapshots or the caller's filter emit. The repository is queried once
 * per collection, and each recombination maps that same result through TopEventsDtoMapper. It then
 * attaches a six-pack view model built from the sport's rendering options, which are looked up by
 * the sport's legacy id. Each emission also records the sport and cache key in a shared concurrent
 * set.
 */
package gr.valdelor.sportsbook.homepage.topevents.usecase

import com.selrinix.sportsbook.model.sport.SportType
import com.selrinix.sportsbook.network.model.ColumnsDto
import com.selrinix.sportsbook.network.model.HeadersDto
import com.selrinix.utils.datetime.LocalTimeZoneProvider
import gr.valdelor.sportsbook.enums.SixPackFooterOptions
import gr.valdelor.sportsbook.enums.SixPackHeaderOptions
import gr.valdelor.sportsbook.enums.SixPackMiddleOptions
import gr.valdelor.sportsbook.homepage.topevents.data.TopEventsRepository
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsRenderingOptions
import gr.valdelor.sportsbook.homepage.topevents.usecase.mapper.TopEventsDtoMapper
import gr.valdelor.sportsbook.live.danae.DanaeOverviewRepository
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewModels.MarketHeadersModel
import gr.valdelor.sportsbook.viewModels.SixPackRowsViewModel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class GetTopEventsFlowUseCase(
    private val repo: TopEventsRepository,
    private val danaeRepo: DanaeOverviewRepository,
    private val topEventsLegacyMapper: TopEventsDtoMapper,
    private val getLocalTimeZoneUseCase: LocalTimeZoneProvider
) {
    /**
     * Concurrent set of (sport, cache key) pairs; a pair re-added on every recombination is stored
     * once, and a null sport is allowed as part of a key.
     */
    private val activeKeys = ConcurrentHashMap.newKeySet<Pair<SportType?, Int>>()

    fun getTopEventsFlow(sportType: SportType?, filterFlow: MutableStateFlow<*>, cacheKey: Int): Flow<List<LiveEventViewModel>> {
        // Cold flow: repo.getTopEvents runs once each time the returned flow is collected, not on
        // each recombination.
        val topEventsFlow = flow {
            emit(repo.getTopEvents(sportType))
        }
        // combine emits nothing until all three sources have emitted once; the snapshot and filter
        // values are ignored and only trigger re-mapping of the already fetched top events.
        return combine(topEventsFlow, danaeRepo.overviewSnapshotsFlow, filterFlow) { topEvents, _, _ ->
            activeKeys.add(sportType to cacheKey)
            // A null sport gives no layout, so applySixPack returns early and the view models keep
            // no six-pack.
            val sportLayout = sportType?.let { topEvents.sportsLayout[it.legacySportId] }
            // onEach mutates each view model in place and yields the same list.
            topEventsLegacyMapper.mapToLiveEventDtos(topEvents).onEach { viewModel ->
                applySixPack(viewModel, sportLayout?.renderingOptions)
            }
        }
    }

    // Builds the six-pack view model from the sport's rendering options; a numeric layout type also sets the view model's layout.
    private fun applySixPack(viewModel: LiveEventViewModel, renderingOptions: TopEventsRenderingOptions?) {
        if (renderingOptions == null) return
        val layoutType = renderingOptions.layout
        // A column span that is null or not numeric becomes 0; each header's first column name is
        // passed as its third value, null when it has no columns.
        val headers = renderingOptions.headers.map { header ->
            HeadersDto(
                header.titles,
                header.columns.map { column -> ColumnsDto(column.columnSpan?.toIntOrNull() ?: 0, column.name) },
                header.columns.firstOrNull()?.name
            )
        }
        val sixPackViewModel = SixPackRowsViewModel(
            MarketHeadersModel(headers, layoutType?.toIntOrNull() ?: 0),
            viewModel,
            SixPackHeaderOptions.DEFAULT,
            SixPackMiddleOptions.DEFAULT,
            SixPackFooterOptions.DEFAULT
        )
        // Layout "3" sets 3 on both the headers model and the view model; "abc" or null gives 0 to
        // the headers model but leaves viewModel.layoutType unchanged.
        layoutType?.toIntOrNull()?.let { viewModel.layoutType = it }
        viewModel.sixpackViewModel = sixPackViewModel
    }
}
