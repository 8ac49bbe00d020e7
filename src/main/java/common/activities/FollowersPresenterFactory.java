package common.activities;

import social.core.presentation.mappers.search.SearchResultMapper;
import social.followers.domain.usecases.GetFollowersUseCase;
import social.followers.domain.usecases.GetFollowingUseCase;
import social.followers.presentation.FollowersViewModel;
import social.followers.presentation.mappers.FollowerRowUiMapper;
import social.followers.presentation.mappers.FollowersTabUiMapper;
import social.followrequests.domain.usecases.GetFollowRequestsUseCase;
import social.profile.data.mappers.ProfileDataMapper;
import social.profile.domain.models.RelationshipStatus;

/**
 * Builds the followers view model from the profile context and the initial counts and tab.
 */
public final class FollowersPresenterFactory implements FollowersViewModel.Factory {
    public FollowersPresenterFactory(ActivityViewModelFactory.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override // social.followers.presentation.FollowersViewModel.Factory
    public final FollowersViewModel create(long userId, boolean isOwnProfile, boolean isPrivateProfile, RelationshipStatus relationshipStatus, int followersCount, int followingCount, int initialTab) {
        // The caller-supplied values come first, in constructor order. The followers and following
        // use cases each wrap the same followers repository, and the follow-requests use case is
        // built fresh. The tab UI mapper nests a row mapper around an account card mapper. The
        // relationships use case and the social handler come from the subcomponent; the delegate
        // factory comes from the owner.
        return new FollowersViewModel(userId, isOwnProfile, isPrivateProfile, relationshipStatus, followersCount, followingCount, initialTab, new GetFollowersUseCase(this.component.owner.appComponent.followersRepository.get()), new GetFollowingUseCase(this.component.owner.appComponent.followersRepository.get()), this.component.owner.createMutualsUseCase(), new GetFollowRequestsUseCase(this.component.owner.appComponent.followRequestsRepository()), this.component.subComponent.createRelationshipsUseCase(), this.component.owner.createFollowersUiMapper(), new FollowersTabUiMapper(new FollowerRowUiMapper(this.component.owner.activityComponent.createAccountInfoCardMapper())), this.component.owner.createFollowersMapper(), new ProfileDataMapper(), this.component.appComponent.socialUserProvider.get(), new SearchResultMapper(), this.component.appComponent.followersHelperFactory.get(), this.component.appComponent.dispatcherProvider.get(), this.component.appComponent.analyticsHelper.get(), this.component.appComponent.followersAnalyticsFactory.get(), this.component.subComponent.socialHandlerProvider.get(), this.component.appComponent.relationshipManagerProvider.get(), this.component.owner.followersDelegateFactoryProvider.get());
    }

    public final ActivityViewModelFactory.SwitchingProvider component;
}
