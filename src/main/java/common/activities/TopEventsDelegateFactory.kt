/*
 * Assembles a top events delegate for a given view model scope by building its whole object graph
 * by hand from a switching provider's components. Data comes from the top events repository and an
 * overview repository, passes through a use case and a flow factory that share one date-time
 * formatter source, and reaches a delegate that also gets UI mappers, helpers from providers and
 * two repository wrappers. Nothing is cached: each create call builds a new delegate with fresh
 * mapper instances, while objects taken from providers are whatever those providers return.
 */
package common.activities

import kotlinx.coroutines.CoroutineScope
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
 * component is the switching provider. Its own componentImpl supplies most delegate-level helpers,
 * and its parentFactory supplies repositories and methods that create mappers. Both must be ready
 * before create is called, because create reads them on every call.
 */
class TopEventsDelegateFactory(
    val component: ViewModelComponentImpl.SwitchingProvider<*>
) : TopEventsDelegate.Factory {

    /**
     * The scope passed in goes unchanged to the delegate as its last argument. The argument order
     * must match the delegate's constructor exactly. Several types repeat: for example,
     * ScoreUiMapperFactory, ConfigStatsUrlMapper and SportAndBadgeUiMapper each appear in both the
     * UI mappers bundle and the mapper dependencies bundle, as separate instances.
     */
    override fun create(viewModelScope: CoroutineScope): TopEventsDelegate {
        // Repositories and createTopEventsMapper come through this parent component, while theme,
        // deep link, bet slip, analytics and dispatcher helpers come from component.componentImpl.
        // The local configuration is read from both and cast to LocalConfigurationHelper each
        // time, which throws ClassCastException if a provider returns another type.
        val activityComponent = component.parentFactory

        // topEventsRepository() is called four times, for the use case, the flow factory and the
        // two repository wrappers, and danaeOverviewRepositoryProvider.get() is called twice.
        // dateTimeFormatter() is called three times: for the DTO mapper inside the use case, for
        // the use case itself and for the flow factory. Whether these calls share instances
        // depends on those methods. The DTO mapper's first argument is the instance made at the
        // start of the also block.
        return TopEventsDelegate(
            GetTopEventsFlowUseCase(
                activityComponent.componentImpl.topEventsRepository(),
                activityComponent.componentImpl.danaeOverviewRepositoryProvider.get(),
                TopEventsDtoMapper(
                    androidx.compose.foundation.text.c1().also {
                        // Legacy mappers are constructed here but not used.
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.c()
                        TopEventsMapperHelper()
                        androidx.compose.foundation.gestures.snapping.h(0)
                    },
                    TopEventsMapperFactory(),
                    activityComponent.componentImpl.dateTimeFormatter(),
                ),
                activityComponent.componentImpl.dateTimeFormatter(),
            ),
            TopEventsFlowFactory(
                activityComponent.componentImpl.topEventsRepository(),
                activityComponent.componentImpl.danaeOverviewRepositoryProvider.get(),
                activityComponent.componentImpl.dateTimeFormatter(),
            ),
            DateTimeUiMapper(),
            EventResultUiMapper(),
            BrandsUiMapper(),
            androidx.camera.core.processing.s(),
            TopEventsBetSlipUiMapper(),
            TerritoryUiMapper(),
            TopEventsUiMapper(
                TopEventsUiMappers(
                    activityComponent.createTopEventsMapper(),
                    ScoreUiMapper.ScoreUiMapperFactory(),
                    EventViewModelToSelectionUiDataMapper(
                        activityComponent.componentImpl.oddsFormatterProvider.get(),
                        activityComponent.componentImpl.localConfigurationProvider.get() as LocalConfigurationHelper,
                    ),
                    activityComponent.createIndicatorUiMapper(),
                    ConfigStatsUrlMapper(),
                    LineupsEventInfoUiMapper(
                        activityComponent.componentImpl.relativeDateFormatterProvider.get(),
                    ),
                    TopEventsShowStatisticsUiMapper(),
                    androidx.camera.camera2.internal.n0(),
                    SportAndBadgeUiMapper(),
                    activityComponent.componentImpl.serviceUrlHelper(),
                    activityComponent.componentImpl.localConfigurationProvider.get() as LocalConfigurationHelper,
                    activityComponent.componentImpl.serializerProvider.get(),
                ),
                TopEventsMapperDependencies(
                    activityComponent.createTopEventsMapper(),
                    ScoreUiMapper.ScoreUiMapperFactory(),
                    activityComponent.componentImpl.betBuilderBoosterHelperProvider.get(),
                    SixPackSelectionUiDataMapper(
                        activityComponent.componentImpl.oddsFormatterProvider.get(),
                        activityComponent.componentImpl.localConfigurationProvider.get() as LocalConfigurationHelper,
                    ),
                    ConfigStatsUrlMapper(),
                    TopEventsIndicatorsUiMapper(
                        ShowStreamIndicatorUiMapper(
                            activityComponent.componentImpl.streamsAvailabilityReaderProvider.get(),
                        ),
                        DateTimeIndicatorMapper(
                            activityComponent.componentImpl.relativeDateFormatterProvider.get(),
                        ),
                        LiveTimeIndicatorUiMapper(),
                        activityComponent.componentImpl.localConfigurationProvider.get() as LocalConfigurationHelper,
                    ),
                    TopEventsShowStatisticsUiMapper(),
                    SportAndBadgeUiMapper(),
                    activityComponent.componentImpl.serviceUrlHelper(),
                    activityComponent.componentImpl.serializerProvider.get(),
                    activityComponent.componentImpl.localConfigurationProvider.get() as LocalConfigurationHelper,
                ),
            ),
            EventListMerger(),
            GoalsAnimationManager(),
            component.componentImpl.themeDataStoreHelperProvider.get(),
            component.componentImpl.deepLinkBridgeProvider.get(),
            component.componentImpl.betBuilderBoosterHelperProvider.get(),
            component.componentImpl.analyticsHelperProvider.get(),
            component.componentImpl.localConfigurationProvider.get() as LocalConfigurationHelper,
            component.componentImpl.assetsRepoProvider.get(),
            component.componentImpl.betSlipProvider.get(),
            TopEventsRepositoryOwner(
                activityComponent.componentImpl.topEventsRepository(),
            ),
            component.componentImpl.regionFlagManagerProvider.get(),
            component.componentImpl.dispatchersProvider.get(),
            component.componentImpl.commonSelfRunningTimersManagerProvider.get(),
            TopEventsRepositoryHolder(
                activityComponent.componentImpl.topEventsRepository(),
            ),
            OnboardingTopEventsMapper(),
            viewModelScope,
        )
    }
}
