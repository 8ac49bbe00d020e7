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

/**
 * Builds the live overview view model; each call to create() gives a fresh tracker and adapter
 * delegate along with the shared services.
 */
public final class LiveOverviewViewModelFactory implements LiveOverviewViewModelRefactoring.ViewModelFactory {
    public final ActivityViewModelFactory.SwitchingProvider activityProvider;

    public LiveOverviewViewModelFactory(ActivityViewModelFactory.SwitchingProvider activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public final LiveOverviewViewModelRefactoring create() {
        ActivityViewModelFactory.SwitchingProvider provider = this.activityProvider;
        GetSportsUseCase getSportsUseCase = provider.appComponent.getSportsUseCaseProvider.get();
        // The quick stats delegate comes from a factory method on the component, not a provider,
        // so each view model gets its own delegate.
        QuickStatsDelegateImpl quickStatsDelegateImpl = provider.appComponent.createQuickStatsDelegate();
        DispatcherProvider dispatcherProvider = provider.appComponent.dispatcherProvider.get();
        // The stats tracker wraps the analytics helper taken from the owner's component and is
        // built new on every call.
        LiveOverviewStatsTracker liveOverviewStatsTracker = new LiveOverviewStatsTracker(provider.owner.appComponent.analyticsHelperProvider.get());
        FooterLoader footerLoader = provider.appComponent.footerOperation();
        DeepLinkBridge deepLinkBridge = provider.appComponent.deepLinkJavascript.get();
        DefaultDataStoreHelper dataStoreHelper = provider.appComponent.defaultDataStoreHelperProvider.get();
        RegionFlagManager regionFlagManager = provider.appComponent.helperProvider.get();
        // The adapter delegate takes its dependencies from the owner's component; the favorite
        // leagues provider belongs to the owner itself, not to its app component.
        LiveOverviewAdapterDelegateRefactoring adapterDelegate = new LiveOverviewAdapterDelegateRefactoring((TerritoryManager) provider.owner.appComponent.localConfigurationProvider.get(), provider.owner.appComponent.sportsbookHelperProvider2.get(), (SbCasinoUserHelper) provider.owner.appComponent.userHelperProvider.get(), provider.owner.appComponent.analyticsHelperProvider.get(), provider.owner.appComponent.dispatcherProvider.get(), provider.owner.appComponent.defaultDataStoreHelperProvider.get(), provider.owner.appComponent.timer(), provider.owner.appComponent.streamsAvailabilityReaderProvider.get(), provider.owner.favoriteLeaguesProvider.get(), provider.owner.appComponent.dateTimeFormatter());
        ConfigurationProvider configurationProvider = provider.appComponent.configurationProvider.get();
        // Argument order must match the LiveOverviewViewModelRefactoring constructor.
        return new LiveOverviewViewModelRefactoring(getSportsUseCase, quickStatsDelegateImpl, dispatcherProvider, liveOverviewStatsTracker, footerLoader, deepLinkBridge, dataStoreHelper, regionFlagManager, adapterDelegate, configurationProvider);
    }
}
