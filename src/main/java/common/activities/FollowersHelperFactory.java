/*
 * Creates a FollowersDelegate that reads and writes follower state through four caller-supplied
 * functions, while relationship, mapping and dispatcher dependencies come from the switching
 * provider's componentImpl, moduleComponent and parentFactory.
 */
package common.activities;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.followers.presentation.helpers.FollowersDelegate;
import social.followers.presentation.models.FollowRequestsUiModel;
import social.followers.presentation.models.FollowerUiModel;
import social.profile.data.mappers.ProfileDataMapper;

public final class FollowersHelperFactory implements FollowersDelegate.Factory {
    public FollowersHelperFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.component = switchingProvider;
    }

    @Override // social.followers.presentation.helpers.FollowersDelegate.Factory
    public final FollowersDelegate create(Function0<? extends List<FollowerUiModel>> followersGetter, Function1<? super List<FollowerUiModel>, Unit> followersSetter, Function1<? super Integer, Unit> countUpdater, Function1<? super FollowRequestsUiModel, Unit> followRequestsUpdater) {
        // A new ProfileDataMapper is built on every call; the four functions go last in the order
        // received: getter, setter, count updater, follow requests updater.
        return new FollowersDelegate(this.component.componentImpl.relationshipManagerProvider.get(), new ProfileDataMapper(), this.component.moduleComponent.relationshipButtonMapper(), this.component.parentFactory.createFollowersMapper(), this.component.componentImpl.dispatchersProvider.get(), followersGetter, followersSetter, countUpdater, followRequestsUpdater);
    }

    public final ViewModelComponentImpl.SwitchingProvider<?> component;
}
