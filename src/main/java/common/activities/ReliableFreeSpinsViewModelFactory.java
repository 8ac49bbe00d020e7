/*
 * Creates the reliable free spins eligibilities view model for an entry info. It combines the
 * reliable free spins use case, a fresh eligibility lookup use case, and analytics and resources
 * from the component.
 */
package common.activities;

import casino.usecase.reliablefreespins.GetAvailableEligibilitiesUseCase;
import casino.viewModels.reliablefreespins.ReliableFreeSpinsEntryInfo;
import casino.viewModels.reliablefreespins.RfsEligibilitiesViewModel;

public final class ReliableFreeSpinsViewModelFactory implements RfsEligibilitiesViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider<?> applicationComponent;

  public ReliableFreeSpinsViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> provider) {
    this.applicationComponent = provider;
  }

  @Override
  public final RfsEligibilitiesViewModel create(ReliableFreeSpinsEntryInfo entryInfo) {
    // GetAvailableEligibilitiesUseCase is built on each call from the bonus controller and
    // dispatchers; entryInfo passes through unchanged as the first argument.
    return new RfsEligibilitiesViewModel(
        entryInfo,
        applicationComponent.componentImpl.reliableFreeSpinsUseCase.get(),
        new GetAvailableEligibilitiesUseCase(
            applicationComponent.componentImpl.bonusControllerProvider.get(),
            applicationComponent.componentImpl.dispatchersProvider.get()),
        applicationComponent.componentImpl.analyticsHelperProvider.get(),
        applicationComponent.componentImpl.resourcesProvider.get());
  }
}
