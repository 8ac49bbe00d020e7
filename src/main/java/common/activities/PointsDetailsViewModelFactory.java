/*
 * Creates the points details view model for a leaderboard, combining the caller's leaderboard
 * type, filter, event id and index with a newly built points use case and repository. The
 * repository draws its data mapper, error network, dispatchers and service from the component,
 * while the social handler comes from the provider's module component instead of the main
 * component.
 */
package common.activities;

import social.leaderboard.presentation.models.LeaderboardFilter;
import social.leaderboard.presentation.models.LeaderboardType;
import social.leaderboardPoints.data.repositories.LeaderboardPointsRepositoryImpl;
import social.leaderboardPoints.domain.usecases.LeaderboardPointsUseCase;
import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsViewModel;

public final class PointsDetailsViewModelFactory implements PointsDetailsViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider<?> provider;

  public PointsDetailsViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> provider) {
    this.provider = provider;
  }

  @Override
  public final PointsDetailsViewModel create(LeaderboardType leaderboardType,
      LeaderboardFilter leaderboardFilter, long eventId, int ind) {
    // The four caller values are passed first and unchanged, in the same order create receives
    // them.
    return new PointsDetailsViewModel(leaderboardType,
        leaderboardFilter,
        eventId,
        ind,
        new LeaderboardPointsUseCase(
            new LeaderboardPointsRepositoryImpl(
                provider.componentImpl.leaderboardPointsDataMapperFactory.get(),
                provider.componentImpl.socialErrorNetwork.get(),
                provider.componentImpl.dispatchersProvider.get(),
                provider.componentImpl.leaderboardServiceFactory.get())),
        provider.moduleComponent.socialHandlerProvider.get(),
        provider.componentImpl.leaderboardPointsPresentationMapperFactory.get());
  }
}
