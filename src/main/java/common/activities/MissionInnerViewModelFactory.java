/*
 * Creates a CasinoMissionInnerScreenViewModel from an achievement id, mission name and login flag,
 * adding the bonus controller and analytics helper from the component.
 */
package common.activities;

import casino.viewModels.missions.inner.CasinoMissionInnerScreenViewModel;

public final class MissionInnerViewModelFactory implements CasinoMissionInnerScreenViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider<?> activityProvider;

    public MissionInnerViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.activityProvider = switchingProvider;
    }

    /**
     * The three caller values are passed unchanged after the two component dependencies.
     */
    @Override
    public final CasinoMissionInnerScreenViewModel create(String achievementId, String missionName, boolean isUserLoggedIn) {
        ViewModelComponentImpl.SwitchingProvider<?> provider = this.activityProvider;
        return new CasinoMissionInnerScreenViewModel(
                provider.componentImpl.bonusControllerProvider.get(),
                provider.componentImpl.analyticsHelperProvider.get(),
                achievementId, missionName, isUserLoggedIn);
    }
}
