/*
 * Builds the dashboard screen state as a flow. It loads the section configuration and emits the
 * configured section order. Then it fetches the section contents and emits a final state. That
 * state holds either the received sections or an error model. The choice comes from comparing
 * configured section ids with received ones under a generic error rule from the cached territory
 * configuration. It also depends on whether anything other than terms is still visible.
 */
package ralmeTec.domain.useCase

import common.models.rewards.domain.error.MyDashboardErrorCondition
import common.models.rewards.domain.error.MyDashboardErrorModel
import common.models.rewards.domain.error.RewardsOfferError
import ralmeTec.domain.model.Result2
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.domain.model.all.flattenAllSections
import ralmeTec.domain.model.all.flattenMessageSections
import ralmeTec.domain.model.all.flattenVisibleSections
import ralmeTec.domain.model.config.MyDashboardSectionsConfig
import ralmeTec.ui.MyDashboardState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MyDashboardUseCaseImpl internal constructor(
    private val sectionsConfigUseCase: MyDashboardSectionsConfigUseCaseImpl,
    private val sectionsAllCase: MyDashboardSectionsAllCaseImpl,
    private val requiredSectionsUseCase: LocalConfigurationHolder
) {

    /**
     * On success, collectors get two states: first the configured sections, then the loaded
     * result.
     */
    fun fetchMyDashboard(): Flow<MyDashboardState> = flow {
        when (val configState = sectionsConfigUseCase.getMyDashboardSectionsConfig()) {
            is Result2.Error -> {
                // A config failure emits a single error state and ends the flow, so the sections
                // are never fetched.
                emit(MyDashboardState(errorModel = MyDashboardErrorModel(true, error = configState.error)))
            }
            is Result2.Success -> {
                val config = configState.data
                emit(MyDashboardState(data = config.orderedSections))

                // The same config is passed on, because mapping and missing-id detection both
                // depend on it.
                val accountInfoState = fetchAllSections(config)
                emit(accountInfoState)
            }
        }
    }

    private suspend fun fetchAllSections(
        config: MyDashboardSectionsConfig
    ): MyDashboardState {
        return when (val result = sectionsAllCase.getMyDashboardSections(config)) {
            is Result2.Error -> {
                MyDashboardState(errorModel = MyDashboardErrorModel(true, error = result.error))
            }
            is Result2.Success -> {
                val data = result.data
                // With no dashboard config or rule, the required list is empty and the condition
                // is null, so no generic error can fire.
                val requiredSections = requiredSectionsUseCase.localConfiguration.getCachedConfiguration()
                    .myRewardsDashboardConfig?.genericErrorRule?.sectionIds.orEmpty()
                val condition = requiredSectionsUseCase.localConfiguration.getCachedConfiguration()
                    .myRewardsDashboardConfig?.genericErrorRule?.condition
                val orderedSections = data.sections

                // Configured section ids that are missing from the received sections
                val keys = flattenAllSections(config.orderedSections).map { it.getSectionId() } -
                    flattenMessageSections(orderedSections).map { it.getSectionId() }.toSet()
                // Example: configured ids a, b, c and received ids a, c leave the key b; an ANY
                // rule with ids b, d then fails, but ALL does not, since d is not missing.
                if (keys.isNotEmpty()) {
                    if (condition == MyDashboardErrorCondition.ANY.value && requiredSections.any { it in keys }) {
                        return MyDashboardState(
                            errorModel = MyDashboardErrorModel(true, error = RewardsOfferError.Generic)
                        )
                    }
                    // An empty required list makes all true, so an ALL rule with no ids fails
                    // whenever any section is missing.
                    if (condition == MyDashboardErrorCondition.ALL.value && requiredSections.all { it in keys }) {
                        return MyDashboardState(
                            errorModel = MyDashboardErrorModel(true, error = RewardsOfferError.Generic)
                        )
                    }
                }

                // The dashboard counts as empty unless some visible section is not Terms; terms
                // alone give EmptyDashboard.
                flattenVisibleSections(orderedSections).takeIf { sections ->
                    sections.isNotEmpty() && sections.any { section ->
                        section.isVisible() && section !is DashboardSection.Terms
                    }
                }?.let {
                    // The unflattened section list is kept, so nesting reaches the UI unchanged.
                    MyDashboardState(data = orderedSections)
                } ?: MyDashboardState(
                    errorModel = MyDashboardErrorModel(true, error = RewardsOfferError.EmptyDashboard)
                )
            }
        }
    }

}
