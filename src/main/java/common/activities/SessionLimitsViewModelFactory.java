/*
 * Creates a SessionLimitsViewModel for a string argument. It wires a submit use case over a
 * repository that calls the casino controller and maps its responses, and adds a duration mapper,
 * the deep-link object and analytics.
 */
package common.activities;

import common.viewmodels.sessionlimits.SessionLimitsViewModel;
import common.viewmodels.sessionlimits.data.SessionLimitsRepositoryImpl;
import common.viewmodels.sessionlimits.data.mapper.SessionLimitsResponseMapper;
import common.viewmodels.sessionlimits.domain.SubmitSessionLimitsUseCase;
import common.viewmodels.sessionlimits.mapper.SessionLimitDurationMapper;

public final class SessionLimitsViewModelFactory implements SessionLimitsViewModel.SessionLimitsViewModelFactory {
  public final ViewModelComponentImpl.SwitchingProvider<?> applicationComponent;

  public SessionLimitsViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> provider) {
    this.applicationComponent = provider;
  }

  @Override // common.viewmodels.sessionlimits.SessionLimitsViewModel.SessionLimitsViewModelFactory
  public final SessionLimitsViewModel create(String str) {
    // dispatchersProvider.get() is called three times, for the view model, the repository and the
    // use case. Repository, use case and both mappers are new objects on every call.
    return new SessionLimitsViewModel(str, this.applicationComponent.componentImpl.dispatchersProvider.get(), new SubmitSessionLimitsUseCase(new SessionLimitsRepositoryImpl(this.applicationComponent.componentImpl.casinoControllerProvider.get(), this.applicationComponent.componentImpl.dispatchersProvider.get(), new SessionLimitsResponseMapper()), this.applicationComponent.componentImpl.dispatchersProvider.get()), new SessionLimitDurationMapper(), this.applicationComponent.componentImpl.deepLinkJavascript.get(), this.applicationComponent.componentImpl.analyticsHelperProvider.get());
  }
}
