/*
 * No-argument factory that builds a navigate-to-profile value from a captured user id and
 * ProfileTab. The variant field picks the type: variant 0 gives
 * FollowRequestsEffect.NavigateToProfileScreen.
 */
package social.followrequests.presentation;

import kotlin.jvm.functions.Function0;

import social.followrequests.FollowRequestsEffect;
import social.profile.presentation.models.ProfileTab;
import social.singlePost.presentation.SinglePostPageAction;

public final class FollowRequestsTabFactory implements Function0 {
    // Selects which navigation effect this factory builds
    public final int variant;
    public final long $userId;
    public final ProfileTab $tab;

    public FollowRequestsTabFactory(long userId, ProfileTab profileTab, int variant) {
        this.variant = variant;
        this.$userId = userId;
        this.$tab = profileTab;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new FollowRequestsEffect.NavigateToProfileScreen(this.$userId, this.$tab);
            // Every non-zero variant, including negative ones, builds a
            // SinglePostPageAction.NavigateToProfile instead.
            default:
                return new SinglePostPageAction.NavigateToProfile(this.$userId, this.$tab);
        }
    }
}
