/*
 * Creates the free-spins game selection view model for an entry info and builds two use cases on
 * each call. One fetches eligibility details and the other selects an eligible game. Both are
 * backed by the bonus controller and dispatchers, and the second also by the serializer.
 */
package common.activities;

import casino.usecase.reliablefreespins.GetEligibilityDetailsUseCase;
import casino.usecase.reliablefreespins.SelectEligibleGameUseCase;
import casino.viewModels.reliablefreespins.RfsGameSelectionEntryInfo;
import casino.viewModels.reliablefreespins.RfsGameSelectionViewModel;

public final class RfsGameSelectionViewModelFactory implements RfsGameSelectionViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider<?> applicationComponent;

  public RfsGameSelectionViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> provider) {
    this.applicationComponent = provider;
  }

  @Override // casino.viewModels.reliablefreespins.RfsGameSelectionViewModel.Factory
  public final RfsGameSelectionViewModel createViewModel(RfsGameSelectionEntryInfo entryInfo) {
    // Apart from entryInfo and the two new use cases, every argument is a provider value:
    // notifications manager, reliable free spins use case and analytics helper.
    return new RfsGameSelectionViewModel(entryInfo, new GetEligibilityDetailsUseCase(this.applicationComponent.componentImpl.bonusControllerProvider.get(), this.applicationComponent.componentImpl.dispatchersProvider.get()), new SelectEligibleGameUseCase(this.applicationComponent.componentImpl.bonusControllerProvider.get(), this.applicationComponent.componentImpl.serializerProvider.get(), this.applicationComponent.componentImpl.dispatchersProvider.get()), this.applicationComponent.componentImpl.notificationsManager.get(), this.applicationComponent.componentImpl.reliableFreeSpinsUseCase.get(), this.applicationComponent.componentImpl.analyticsHelperProvider.get());
  }
}
