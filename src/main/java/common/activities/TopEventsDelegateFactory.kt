package common.activities

import androidx.lifecycle.viewmodel.internal.b_2
import common.helpers.LocalConfigurationHelper
import gr.valdelor.sportsbook.homepage.topevents.ui.TopEventsDelegate
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.*
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.indicator.*
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.onboarding.*
import gr.valdelor.sportsbook.homepage.topevents.ui.model.GoalsAnimationManager
import gr.valdelor.sportsbook.homepage.topevents.usecase.GetTopEventsFlowUseCase
import gr.valdelor.sportsbook.homepage.topevents.usecase.TopEventsFlowFactory
import gr.valdelor.sportsbook.homepage.topevents.usecase.TopEventsRepositoryHolder
import gr.valdelor.sportsbook.homepage.topevents.usecase.TopEventsRepositoryOwner
import gr.valdelor.sportsbook.homepage.topevents.usecase.mapper.TopEventsDtoMapper
import gr.valdelor.sportsbook.homepage.topevents.usecase.mapper.TopEventsMapperFactory
import gr.valdelor.sportsbook.homepage.topevents.usecase.mapper.TopEventsMapperHelper

/**
 * Builds a TopEventsDelegate by hand from the activity and app components, passing each dependency
 * positionally, so argument order must match the TopEventsDelegate constructor exactly.
 */
class TopEventsDelegateFactory(
    val component: ActivityComponent.ComponentFactory
) : TopEventsDelegate.Factory {

    /**
     * Each call builds a new mapper graph; only repositories and provider-backed helpers come from
     * the app component, so mappers are never shared between delegates.
     */
    override fun create(viewModelScope: b_2): TopEventsDelegate {
        // Dependencies reached through activityComponent and through component.appComponent are
        // mixed below; both sides must resolve to the same app component for the delegate to see
        // one topEventsRepository.
        val activityComponent = component.owner

        return TopEventsDelegate(
            GetTopEventsFlowUseCase(
                activityComponent.appComponent.topEventsRepository(),
                activityComponent.appComponent.danaeOverviewRepositoryProvider.get(),
                TopEventsDtoMapper(
                    androidx.compose.foundation.text.c1().also {
                        // Legacy mappers are constructed here but not used.
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.c()
                        // These calls create instances whose results are discarded; removing them
                        // changes nothing passed to TopEventsDtoMapper only if their constructors
                        // have no side effects.
                        TopEventsMapperHelper()
                        androidx.compose.foundation.gestures.snapping.h(0)
                    },
                    TopEventsMapperFactory(),
                    activityComponent.appComponent.dateTimeFormatter(),
                ),
                activityComponent.appComponent.dateTimeFormatter(),
            ),
            TopEventsFlowFactory(
                activityComponent.appComponent.topEventsRepository(),
                activityComponent.appComponent.danaeOverviewRepositoryProvider.get(),
                activityComponent.appComponent.dateTimeFormatter(),
            ),
            DateTimeUiMapper(),
            EventResultUiMapper(),
            BrandsUiMapper(),
            androidx.camera.core.processing.s(),
            EventSelectionMapperKt(),
            TerritoryUiMapper(),
            TopEventsUiMapper(
                TopEventsUiMappers(
                    activityComponent.createTopEventsMapper(),
                    ScoreUiMapper.ScoreUiMapperFactory(),
                    EventViewModelToSelectionUiDataMapper(
                        activityComponent.appComponent.oddsFormatterProvider.get(),
                        activityComponent.appComponent.localConfigurationProvider.get() as LocalConfigurationHelper,
                    ),
                    activityComponent.createIndicatorUiMapper(),
                    ConfigStatsUrlMapper(),
                    LineupsEventInfoUiMapper(
                        activityComponent.appComponent.chronosProvider.get(),
                    ),
                    QuickStatsVisibilityKt(),
                    androidx.camera.camera2.internal.n0(),
                    LeagueMapperKt(),
                    activityComponent.appComponent.serviceUrlHelper(),
                    activityComponent.appComponent.localConfigurationProvider.get() as LocalConfigurationHelper,
                    activityComponent.appComponent.serializerProvider.get(),
                ),
                TopEventsMapperDependencies(
                    activityComponent.createTopEventsMapper(),
                    ScoreUiMapper.ScoreUiMapperFactory(),
                    activityComponent.appComponent.betBuilderBoosterHelperProvider.get(),
                    SixPackSelectionUiDataMapper(
                        activityComponent.appComponent.oddsFormatterProvider.get(),
                        activityComponent.appComponent.localConfigurationProvider.get() as LocalConfigurationHelper,
                    ),
                    ConfigStatsUrlMapper(),
                    TopEventsIndicatorsUiMapper(
                        ShowStreamIndicatorUiMapper(
                            activityComponent.appComponent.streamsAvailabilityReaderProvider.get(),
                        ),
                        DateTimeIndicatorMapper(
                            activityComponent.appComponent.chronosProvider.get(),
                        ),
                        LiveTimeIndicatorUiMapper(),
                        activityComponent.appComponent.localConfigurationProvider.get() as LocalConfigurationHelper,
                    ),
                    QuickStatsVisibilityKt(),
                    LeagueMapperKt(),
                    activityComponent.appComponent.serviceUrlHelper(),
                    activityComponent.appComponent.serializerProvider.get(),
                    activityComponent.appComponent.localConfigurationProvider.get() as LocalConfigurationHelper,
                ),
            ),
            EventListMerger(),
            GoalsAnimationManager(),
            component.appComponent.themeDataStoreHelperProvider.get(),
            component.appComponent.deepLinkBridgeProvider.get(),
            component.appComponent.betBuilderBoosterHelperProvider.get(),
            component.appComponent.analyticsHelperProvider.get(),
            component.appComponent.localConfigurationProvider.get() as LocalConfigurationHelper,
            component.appComponent.assetsRepoProvider.get(),
            component.appComponent.betSlipProvider.get(),
            TopEventsRepositoryOwner(
                activityComponent.appComponent.topEventsRepository(),
            ),
            component.appComponent.regionFlagManagerProvider.get(),
            component.appComponent.dispatcherProvider.get(),
            component.appComponent.commonSelfRunningTimersManagerProvider.get(),
            TopEventsRepositoryHolder(
                activityComponent.appComponent.topEventsRepository(),
            ),
            OnboardingTopEventsMapper(),
            viewModelScope,
        )
    }
}
