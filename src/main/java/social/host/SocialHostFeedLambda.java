/*
 * No-argument callback that tells the fragment's navigator to go to the Feed destination and
 * returns Unit.
 */
package social.host;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import social.feed.navigation.Feed;

public final class SocialHostFeedLambda implements Function0 {
    public final SocialHostFragment fragment;

    public SocialHostFeedLambda(SocialHostFragment socialHostFragment) {
        this.fragment = socialHostFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getNavigator().goTo(Feed.INSTANCE);
        return Unit.INSTANCE;
    }
}
