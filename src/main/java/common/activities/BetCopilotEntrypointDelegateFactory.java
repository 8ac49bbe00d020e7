/*
 * Builds a BetCopilotEntrypointDelegate for a prompt area and coroutine scope, taking its
 * dependencies from the view-model component held by the switching provider. Each create call
 * constructs new mappers, a dependencies bundle, and a prompts use case over a newly created
 * repository. The remaining dependencies come from componentImpl providers.
 */
package common.activities;

import common.helpers.SbCasinoUserHelper;
import common.helpers.TerritoryManager;

import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotPromptArea;
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEntrypointDelegate;
import gr.valdelor.sportsbook.betcopilot.ui.analytics.BetCopilotAnalyticsEventMapper;
import gr.valdelor.sportsbook.betcopilot.ui.components.BetCopilotDependencies;
import gr.valdelor.sportsbook.betcopilot.ui.mapper.BetcopilotUiMapper;
import gr.valdelor.sportsbook.betcopilot.usecase.GetBetCopilotPromptsUseCase;

public final class BetCopilotEntrypointDelegateFactory implements BetCopilotEntrypointDelegate.Factory {
    /**
     * Gives access to componentImpl, whose providers supply every injected dependency; it is set
     * once and never reassigned.
     */
    public final ViewModelComponentImpl.SwitchingProvider<?> component;

    public BetCopilotEntrypointDelegateFactory(ViewModelComponentImpl.SwitchingProvider<?> component) {
        this.component = component;
    }

    /**
     * The analytics helper is requested twice: once for the dependencies bundle and once for the
     * delegate itself. The local configuration and user helper are cast to TerritoryManager and
     * SbCasinoUserHelper, so a provider bound to another type throws ClassCastException here.
     */
    @Override
    public final BetCopilotEntrypointDelegate create(BetCopilotPromptArea area, kotlinx.coroutines.CoroutineScope scope) { return new BetCopilotEntrypointDelegate(new BetCopilotDependencies(component.componentImpl.navigationActionRouterProvider.get(), component.componentImpl.analyticsHelperProvider.get(), (TerritoryManager) component.componentImpl.localConfigurationProvider.get(), new BetCopilotAnalyticsEventMapper(0), component.componentImpl.createBetCopilotUi()),
            new GetBetCopilotPromptsUseCase(component.componentImpl.createBetCopilotRepository()), new BetcopilotUiMapper(), (SbCasinoUserHelper) component.componentImpl.userHelperProvider.get(), component.componentImpl.analyticsHelperProvider.get(), area, scope) ;
    }
}
