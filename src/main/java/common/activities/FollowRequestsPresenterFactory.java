package common.activities;

import social.followrequests.domain.usecases.ApproveFollowRequestUseCase;
import social.followrequests.domain.usecases.DeclineFollowRequestUseCase;
import social.followrequests.domain.usecases.GetFollowRequestsUseCase;
import social.followrequests.presentation.FollowRequestsViewModel;
import social.followrequests.presentation.mappers.FollowRequestMapper;

/**
 * Builds the follow-requests view model for one user.
 */
public final class FollowRequestsPresenterFactory implements FollowRequestsViewModel.Factory {
    public FollowRequestsPresenterFactory(ActivityViewModelFactory.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override // social.followrequests.presentation.FollowRequestsViewModel.Factory
    public final FollowRequestsViewModel create(long userId) {
        // Get, accept and decline each receive their own use case instance, all built from the
        // follow-requests repository. The UI mapper combines an account card mapper, a grid
        // helper, an analytics mapper and a social helper. The social handler comes from the
        // subcomponent.
        return new FollowRequestsViewModel(userId, new GetFollowRequestsUseCase(this.component.owner.appComponent.followRequestsRepository()), new ApproveFollowRequestUseCase(this.component.owner.appComponent.followRequestsRepository()), new DeclineFollowRequestUseCase(this.component.owner.appComponent.followRequestsRepository()), new FollowRequestMapper(this.component.owner.activityComponent.createAccountInfoCardMapper(), this.component.owner.appComponent.socialCoreGridHelperFactory.get(), this.component.owner.createAnalyticsMapper(), this.component.owner.createSocialHelper()), this.component.appComponent.relationshipManagerProvider.get(), this.component.appComponent.analyticsHelper.get(), this.component.appComponent.followRequestsAnalyticsFactory.get(), this.component.appComponent.dispatcherProvider.get(), this.component.subComponent.socialHandlerProvider.get());
    }

    public final ActivityViewModelFactory.SwitchingProvider component;
}
