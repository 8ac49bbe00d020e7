package common.activities;

import casino.viewModels.missions.inner.CasinoMissionInnerScreenViewModel;

/**
 * Builds the mission inner screen view model from the bonus controller, analytics and the values
 * the caller passes in.
 */
public final class MissionInnerViewModelFactory implements CasinoMissionInnerScreenViewModel.Factory {
    public final ActivityViewModelFactory.SwitchingProvider activityProvider;

    public MissionInnerViewModelFactory(ActivityViewModelFactory.SwitchingProvider switchingProvider) {
        this.activityProvider = switchingProvider;
    }

    @Override
    public final CasinoMissionInnerScreenViewModel create(String achievementId, String missionName, boolean isUserLoggedIn) {
        ActivityViewModelFactory.SwitchingProvider provider = this.activityProvider;
        // The three caller values go last, in the same order as the create() parameters.
        return new CasinoMissionInnerScreenViewModel(
                provider.appComponent.bonusControllerProvider.get(),
                provider.appComponent.analyticsHelperProvider.get(),
                achievementId, missionName, isUserLoggedIn);
    }
}
