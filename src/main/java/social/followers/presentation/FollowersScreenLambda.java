/*
 * Repeats a FollowersScreen call with the user id, own-profile and loading flags, relationship
 * status, three counts, selected tab, a content slot, user-click and back callbacks and the view
 * model, all captured at construction. It ignores the mask it receives and forces the call with a
 * fixed mask of 1.
 */
package social.followers.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.followers.presentation.models.FollowerTabItem;
import social.profile.domain.models.RelationshipStatus;

public final class FollowersScreenLambda implements Function2 {
    public final long userId;
    public final boolean isOwnProfile;
    public final boolean isLoading;
    public final RelationshipStatus relationshipStatus;
    /**
     * The three counts reach FollowersScreen positionally in the order followers, followings,
     * mutual connections; all are int, so swapping them still compiles and only this order keeps
     * them right.
     */
    public final int followersCount;
    public final int followingsCount;
    public final int mutualConnectionsCount;
    public final FollowerTabItem selectedTab;
    public final Function2 content;
    public final Function1 onUserClick;
    public final Function0 onBackClick;
    public final FollowersViewModel viewModel;

    public FollowersScreenLambda(long userId, boolean isOwnProfile, boolean isLoading, RelationshipStatus relationshipStatus, int followersCount, int followingsCount, int mutualConnectionsCount, FollowerTabItem selectedTab, Function2 content, Function1 onUserClick, Function0 onBackClick, FollowersViewModel viewModel, int changed) {
        this.userId = userId;
        this.isOwnProfile = isOwnProfile;
        this.isLoading = isLoading;
        this.relationshipStatus = relationshipStatus;
        this.followersCount = followersCount;
        this.followingsCount = followingsCount;
        this.mutualConnectionsCount = mutualConnectionsCount;
        this.selectedTab = selectedTab;
        this.content = content;
        this.onUserClick = onUserClick;
        this.onBackClick = onBackClick;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        // Only the Composer is taken from the arguments; updateChangedFlags(1) sets just the force
        // bit, so FollowersScreen runs its body on every repeat instead of skipping it.
        FollowersScreenKt.FollowersScreen(this.userId, this.isOwnProfile, this.isLoading, this.relationshipStatus, this.followersCount, this.followingsCount, this.mutualConnectionsCount, this.selectedTab, this.content, this.onUserClick, this.onBackClick, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
