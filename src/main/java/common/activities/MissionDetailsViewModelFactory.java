/*
 * Creates a MissionDetailsViewModel for one mission id and login state. It resolves bonus, timing,
 * user, localisation, dispatcher and analytics dependencies into locals and builds a
 * MissionProgressMapper inline. The two caller values go last in the constructor.
 */
package common.activities;

import casino.mappers.missions.MissionProgressMapper;
import casino.viewModels.missions.details.MissionDetailsViewModel;

import com.selrinix.utils.concurrency.DispatcherProvider;
import com.selrinix.utils.concurrency.Timer;

import common.controllers.bonus.BonusApi;
import common.helpers.AnalyticsEventListener;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TerritoryManager;

public final class MissionDetailsViewModelFactory implements MissionDetailsViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider<?> switchingProvider;

    public MissionDetailsViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MissionDetailsViewModel create(String missionId, boolean isLoggedIn) {
        ViewModelComponentImpl.SwitchingProvider<?> provider = this.switchingProvider;
        BonusApi bonusApi = provider.componentImpl.bonusControllerProvider.get();
        Timer timer = provider.componentImpl.timer();
        // Cast to the concrete user helper the view model takes; this throws ClassCastException if
        // the component binds another type.
        SbCasinoUserHelper userHelperIf = (SbCasinoUserHelper) provider.componentImpl.userHelperProvider.get();
        TerritoryManager localizationManager = (TerritoryManager) provider.componentImpl.localConfigurationProvider.get();
        DispatcherProvider dispatcherProvider = provider.componentImpl.dispatchersProvider.get();
        // The mapper combines clock, relative date formatting, territory, resources and odds
        // formatting; it reads the local configuration provider a second time rather than reusing
        // localizationManager.
        MissionProgressMapper progressMapper = new MissionProgressMapper(provider.componentImpl.clockProvider.get(), provider.componentImpl.relativeDateFormatterProvider.get(), (TerritoryManager) provider.componentImpl.localConfigurationProvider.get(), provider.componentImpl.resourceProvider.get(), provider.componentImpl.oddsFormatterProvider.get());
        AnalyticsEventListener eventListener = provider.componentImpl.analyticsHelperProvider.get();
        // missionId and isLoggedIn are passed unchanged, after every component dependency.
        return new MissionDetailsViewModel(bonusApi, timer, userHelperIf, localizationManager, dispatcherProvider, progressMapper, eventListener, missionId, isLoggedIn);
    }
}
