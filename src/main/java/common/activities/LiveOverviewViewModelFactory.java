/*
 * Creates a LiveOverviewViewModelRefactoring by resolving each dependency into a local first and
 * then passing them all to the constructor. Most values come from view-model component providers,
 * and a few are built by component methods. The stats tracker and the adapter delegate are
 * constructed here per call, with the delegate taking its own set of helpers.
 */
package common.activities;

import com.selrinix.contracts.configuration.ConfigurationProvider;
import com.selrinix.scripting.deeplink.DeepLinkBridge;
import com.selrinix.utils.concurrency.DispatcherProvider;

import common.helpers.DefaultDataStoreHelper;
import common.helpers.RegionFlagManager;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TerritoryManager;
import common.operation.footer.FooterLoader;

import gr.valdelor.sportsbook.live.LiveOverviewViewModelRefactoring;
import gr.valdelor.sportsbook.live.adapter.LiveOverviewAdapterDelegateRefactoring;
import gr.valdelor.sportsbook.live.danae.GetSportsUseCase;
import gr.valdelor.sportsbook.live.danae.usecases.LiveOverviewStatsTracker;
import gr.valdelor.sportsbook.live.delegates.QuickStatsDelegateImpl;

public final class LiveOverviewViewModelFactory implements LiveOverviewViewModelRefactoring.ViewModelFactory {
    public final ViewModelComponentImpl.SwitchingProvider<?> activityProvider;

    public LiveOverviewViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> activityProvider) {
        this.activityProvider = activityProvider;
    }

    /**
     * Takes no input; every view model built here differs only in what the component's providers
     * hand out at call time.
     */
    @Override
    public final LiveOverviewViewModelRefactoring create() {
        ViewModelComponentImpl.SwitchingProvider<?> provider = this.activityProvider;
        GetSportsUseCase getSportsUseCase = provider.componentImpl.getSportsUseCaseProvider.get();
        // Obtained from a component method rather than a provider field.
        QuickStatsDelegateImpl quickStatsDelegateImpl = provider.componentImpl.createQuickStatsDelegate();
        DispatcherProvider dispatcherProvider = provider.componentImpl.dispatchersProvider.get();
        // A new tracker per view model, wrapping the analytics helper.
        LiveOverviewStatsTracker liveOverviewStatsTracker = new LiveOverviewStatsTracker(provider.componentImpl.analyticsHelperProvider.get());
        // Also built through a component method, not read from a provider.
        FooterLoader footerLoader = provider.componentImpl.footerOperation();
        DeepLinkBridge deepLinkBridge = provider.componentImpl.deepLinkJavascript.get();
        DefaultDataStoreHelper dataStoreHelper = provider.componentImpl.defaultDataStoreHelperProvider.get();
        RegionFlagManager regionFlagManager = provider.componentImpl.helperProvider.get();
        // The adapter delegate reads the dispatchers, analytics, user helper and default data
        // store providers again, so it gets whatever those providers return on that second get.
        // The local configuration and user helper are cast to TerritoryManager and
        // SbCasinoUserHelper, which throw if the component binds other types.
        LiveOverviewAdapterDelegateRefactoring adapterDelegate = new LiveOverviewAdapterDelegateRefactoring((TerritoryManager) provider.componentImpl.localConfigurationProvider.get(), provider.componentImpl.sportsbookHelperProvider2.get(), (SbCasinoUserHelper) provider.componentImpl.userHelperProvider.get(), provider.componentImpl.analyticsHelperProvider.get(), provider.componentImpl.dispatchersProvider.get(), provider.componentImpl.defaultDataStoreHelperProvider.get(), provider.componentImpl.timer(), provider.componentImpl.streamsAvailabilityReaderProvider.get(), provider.parentFactory.favoriteLeaguesProvider.get(), provider.componentImpl.dateTimeFormatter());
        ConfigurationProvider configurationProvider = provider.componentImpl.configurationProvider.get();
        // Argument order must match the constructor; it follows the order in which the locals
        // above are declared.
        return new LiveOverviewViewModelRefactoring(getSportsUseCase, quickStatsDelegateImpl, dispatcherProvider, liveOverviewStatsTracker, footerLoader, deepLinkBridge, dataStoreHelper, regionFlagManager, adapterDelegate, configurationProvider);
    }
}
