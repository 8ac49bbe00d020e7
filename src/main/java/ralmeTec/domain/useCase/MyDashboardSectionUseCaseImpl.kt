/*
 * Loads one dashboard section's user data from the bonus API and emits it as section lists.
 */
package ralmeTec.domain.useCase

import com.selrinix.network.states.ResultState
import common.controllers.bonus.BonusApi
import ralmeTec.domain.mapper.DashboardSectionsMapper
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.domain.model.all.copySection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class MyDashboardSectionUseCaseImpl(
    private val bonusServiceController: BonusApi,
    private val mapper: DashboardSectionsMapper,
) {

    /**
     * Emits a loading copy first, then exactly one final list: mapped data on success, or a
     * cleared non-loading copy on error or null data.
     */
    fun fetchSection(section: DashboardSection): Flow<List<DashboardSection>> = flow {
        emit(listOf(section.copySection(isLoading = true)))

        // flowOn moves this request and the emissions onto Dispatchers.Default.
        when (val response = bonusServiceController.getDashboardUser(section.sectionId)) {
            is ResultState.ErrorState -> {
                emit(listOf(DashboardSectionsMapper.clearSectionDetails(section.copySection(isLoading = false))))
            }

            is ResultState.SuccessState -> {
                response.data
                    ?.let { emit(mapper.mapSectionData(it, section)) }
                    ?: emit(listOf(DashboardSectionsMapper.clearSectionDetails(section.copySection(isLoading = false))))
            }
        }
    }.flowOn(Dispatchers.Default)
}
