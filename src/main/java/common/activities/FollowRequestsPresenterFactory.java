/*
 * Builds a FollowRequestsViewModel for one user id, wiring three request use cases, a row mapper
 * and analytics, relationship and dispatcher dependencies from the switching provider.
 */
package common.activities;

import social.followrequests.domain.usecases.ApproveFollowRequestUseCase;
import social.followrequests.domain.usecases.DeclineFollowRequestUseCase;
import social.followrequests.domain.usecases.GetFollowRequestsUseCase;
import social.followrequests.presentation.FollowRequestsViewModel;
import social.followrequests.presentation.mappers.FollowRequestMapper;

public final class FollowRequestsPresenterFactory implements FollowRequestsViewModel.Factory {
    public FollowRequestsPresenterFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.component = switchingProvider;
    }

    @Override // social.followrequests.presentation.FollowRequestsViewModel.Factory
    public final FollowRequestsViewModel create(long userId) {
        // followRequestsRepository() is called three times, once per get, approve and decline use
        // case; the mapper combines the account card mapper and social handler source from
        // moduleComponent, the grid helper from componentImpl, and the analytics mapper and social
        // helper from parentFactory, with userId passed first unchanged.
        return new FollowRequestsViewModel(userId, new GetFollowRequestsUseCase(this.component.componentImpl.followRequestsRepository()), new ApproveFollowRequestUseCase(this.component.componentImpl.followRequestsRepository()), new DeclineFollowRequestUseCase(this.component.componentImpl.followRequestsRepository()), new FollowRequestMapper(this.component.moduleComponent.createAccountInfoCardMapper(), this.component.componentImpl.socialCoreGridHelperFactory.get(), this.component.parentFactory.createAnalyticsMapper(), this.component.parentFactory.createSocialHelper()), this.component.componentImpl.relationshipManagerProvider.get(), this.component.componentImpl.analyticsHelper.get(), this.component.componentImpl.followRequestsAnalyticsFactory.get(), this.component.componentImpl.dispatchersProvider.get(), this.component.moduleComponent.socialHandlerProvider.get());
    }

    public final ViewModelComponentImpl.SwitchingProvider<?> component;
}
