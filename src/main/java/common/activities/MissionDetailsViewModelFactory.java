package common.activities;

import casino.mappers.missions.MissionProgressMapper;
import casino.viewModels.missions.details.MissionDetailsViewModel;

import com.selrinix.utils.concurrency.DispatcherProvider;
import com.selrinix.utils.concurrency.Timer;

import common.controllers.bonus.BonusApi;
import common.helpers.AnalyticsEventListener;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TerritoryManager;

/**
 * Assisted-injection factory for the mission details screen: services come from the switching
 * provider's app component, the mission id and login flag come from the caller.
 */
public final class MissionDetailsViewModelFactory implements MissionDetailsViewModel.Factory {
    public final ActivityViewModelFactory.SwitchingProvider switchingProvider;

    public MissionDetailsViewModelFactory(ActivityViewModelFactory.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MissionDetailsViewModel create(String missionId, boolean isLoggedIn) {
        ActivityViewModelFactory.SwitchingProvider provider = this.switchingProvider;
        BonusApi bonusApi = provider.appComponent.bonusControllerProvider.get();
        Timer timer = provider.appComponent.timer();
        SbCasinoUserHelper userHelperIf = (SbCasinoUserHelper) provider.appComponent.userHelperProvider.get();
        TerritoryManager localizationManager = (TerritoryManager) provider.appComponent.localConfigurationProvider.get();
        DispatcherProvider dispatcherProvider = provider.appComponent.dispatcherProvider.get();
        // A new mapper is built on every call from the owner's component, so each view model gets
        // its own mapper instead of sharing one.
        MissionProgressMapper progressMapper = new MissionProgressMapper(provider.owner.appComponent.chronosProvider2.get(), provider.owner.appComponent.chronosProvider.get(), (TerritoryManager) provider.owner.appComponent.localConfigurationProvider.get(), provider.owner.appComponent.resourceProvider.get(), provider.owner.appComponent.oddsFormatterProvider.get());
        AnalyticsEventListener eventListener = provider.appComponent.analyticsHelperProvider.get();
        // Argument order must match the MissionDetailsViewModel constructor; several of these
        // parameters may share a type, so a swap can still compile.
        return new MissionDetailsViewModel(bonusApi, timer, userHelperIf, localizationManager, dispatcherProvider, progressMapper, eventListener, missionId, isLoggedIn);
    }
}
