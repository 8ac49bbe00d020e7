/*
 * Builds a FollowersViewModel for one profile from seven caller values (ids, flags, relationship,
 * counts, initial tab) plus use cases, mappers and helpers pulled from the switching provider on
 * each call.
 */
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

public final class FollowersPresenterFactory implements FollowersViewModel.Factory {
    public FollowersPresenterFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.component = switchingProvider;
    }

    @Override // social.followers.presentation.FollowersViewModel.Factory
    public final FollowersViewModel create(long userId, boolean isOwnProfile, boolean isPrivateProfile, RelationshipStatus relationshipStatus, int followersCount, int followingCount, int initialTab) {
        // The seven caller values lead in the order received. followersRepository.get() is called
        // twice, once for followers and once for following use cases, while
        // followRequestsRepository() is called once. ProfileDataMapper and SearchResultMapper are
        // created fresh, and the tab mapper wraps a row mapper around the account card mapper.
        // Both followersHelperFactory and followersDelegateFactoryProvider are passed, so changing
        // the view model's constructor order means keeping these two distinct.
        return new FollowersViewModel(userId, isOwnProfile, isPrivateProfile, relationshipStatus, followersCount, followingCount, initialTab, new GetFollowersUseCase(this.component.componentImpl.followersRepository.get()), new GetFollowingUseCase(this.component.componentImpl.followersRepository.get()), this.component.parentFactory.createMutualsUseCase(), new GetFollowRequestsUseCase(this.component.componentImpl.followRequestsRepository()), this.component.moduleComponent.followProfileUseCase(), this.component.parentFactory.createFollowersUiMapper(), new FollowersTabUiMapper(new FollowerRowUiMapper(this.component.moduleComponent.createAccountInfoCardMapper())), this.component.parentFactory.createFollowersMapper(), new ProfileDataMapper(), this.component.componentImpl.socialUserProvider.get(), new SearchResultMapper(), this.component.componentImpl.followersHelperFactory.get(), this.component.componentImpl.dispatchersProvider.get(), this.component.componentImpl.analyticsHelper.get(), this.component.componentImpl.followersAnalyticsFactory.get(), this.component.moduleComponent.socialHandlerProvider.get(), this.component.componentImpl.relationshipManagerProvider.get(), this.component.parentFactory.followersDelegateFactoryProvider.get());
    }

    /**
     * Holds the componentImpl, moduleComponent and parentFactory the call above reads.
     */
    public final ViewModelComponentImpl.SwitchingProvider<?> component;
}
