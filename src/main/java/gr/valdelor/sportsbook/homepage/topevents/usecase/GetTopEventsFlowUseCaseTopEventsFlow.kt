/*
 * Wraps one top-events fetch in a cold flow that emits exactly once. It emits the fetched
 * TopEvents paired with its mapped view models, or null after logging when fetching or mapping
 * throws. combineTopEvents turns that null into Error.
 */
package gr.valdelor.sportsbook.homepage.topevents.usecase

import com.selrinix.logging.Logger3
import com.selrinix.sportsbook.model.sport.SportType
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEvents
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun GetTopEventsFlowUseCase.topEventsFlow(sportType: SportType?): Flow<Pair<TopEvents, List<LiveEventViewModel>>?> =
    flow {
        val result = try {
            repository.dataSource.fetchTopEvents(sportType?.legacySportId)
                .let { it to legacyMapper.map(it) }
        } catch (e: Exception) {
            Logger3.log(4, GetTopEventsFlowUseCase::class.java.simpleName, e)
            null
        }
        emit(result)
    }
