package common.activities;

import common.viewmodels.sessionlimits.SessionLimitsViewModel;
import common.viewmodels.sessionlimits.data.SessionLimitsRepositoryImpl;
import common.viewmodels.sessionlimits.data.mapper.SessionLimitsResponseMapper;
import common.viewmodels.sessionlimits.domain.SubmitSessionLimitsUseCase;
import common.viewmodels.sessionlimits.mapper.SessionLimitDurationMapper;

/**
 * Builds the session limits view model for a string argument.
 */
public final class SessionLimitsViewModelFactory implements SessionLimitsViewModel.SessionLimitsViewModelFactory {
  public final ActivityComponent.ComponentFactory applicationComponent;

  public SessionLimitsViewModelFactory(ActivityComponent.ComponentFactory provider) {
    this.applicationComponent = provider;
  }

  @Override // common.viewmodels.sessionlimits.SessionLimitsViewModel.SessionLimitsViewModelFactory
  public final SessionLimitsViewModel create(String str) {
    // The repository, submit use case and mappers are new per call. The repository and use case
    // take the dispatcher from the owner's app component, while the view model takes it from the
    // direct one.
    return new SessionLimitsViewModel(str, this.applicationComponent.appComponent.dispatcherProvider.get(), new SubmitSessionLimitsUseCase(new SessionLimitsRepositoryImpl(this.applicationComponent.owner.appComponent.casinoControllerProvider.get(), this.applicationComponent.owner.appComponent.dispatcherProvider.get(), new SessionLimitsResponseMapper()), this.applicationComponent.owner.appComponent.dispatcherProvider.get()), new SessionLimitDurationMapper(), this.applicationComponent.appComponent.deepLinkJavascript.get(), this.applicationComponent.appComponent.analyticsHelperProvider.get());
  }
}
