/*
 * Creates a LeaderboardPointsViewModel for a leaderboard type, filter and rank item. Dependencies
 * come from three sources on the switching provider. componentImpl supplies analytics, the points
 * mapper factory, the social user, dispatchers and the relationship manager. parentFactory
 * supplies the mutuals use case, and moduleComponent supplies the social handler and the
 * relationships use case.
 */
package common.activities;

import social.leaderboard.presentation.models.LeaderboardFilter;
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel;
import social.leaderboard.presentation.models.LeaderboardType;
import social.leaderboardPoints.presentation.mappers.LeaderboardConnectionsMapper;
import social.leaderboardPoints.presentation.points.LeaderboardPointsViewModel;
import social.profile.data.mappers.RelationshipStatusMapper;
import social.profile.helpers.FollowersLabelHelper;
import social.profile.presentation.mappers.AvatarPaletteMapper;

public final class LeaderboardPointsViewModelFactory implements LeaderboardPointsViewModel.LeaderboardPointsViewModelFactory {
    public final ViewModelComponentImpl.SwitchingProvider<?> component;

    public LeaderboardPointsViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> component) {
        this.component = component;
    }

    @Override
    public final LeaderboardPointsViewModel create(LeaderboardType type, LeaderboardFilter filter, LeaderboardRankItemUiModel rankItem) {
        // The connections mapper, followers label helper, avatar palette mapper and relationship
        // status mapper are created new on each call, while the rest come from providers. The
        // three caller values lead the argument list.
        return new LeaderboardPointsViewModel(type, filter, rankItem, component.parentFactory.createMutualsUseCase(), new LeaderboardConnectionsMapper(new FollowersLabelHelper(), new AvatarPaletteMapper(0)), component.componentImpl.analyticsHelper.get(), component.componentImpl.leaderboardPointsMapperFactory.get(), component.moduleComponent.socialHandlerProvider.get(),
                component.componentImpl.socialUserProvider.get(), component.componentImpl.dispatchersProvider.get(), component.componentImpl.relationshipManagerProvider.get(), component.moduleComponent.createRelationshipsUseCase(), new RelationshipStatusMapper());
    }
}
