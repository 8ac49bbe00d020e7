/*
 * A no-argument action that has two variants, chosen by the constructor. Variant 0 builds a
 * navigate-to-profile effect from the id and a ProfileTab. Variant 1 passes the id to a
 * one-argument callback and returns Unit.
 */
package social.network.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.profile.presentation.models.ProfileTab;

public final class TabActionLambda implements Function0 {
    // 0 builds a profile navigation effect, any other value forwards the id to a callback
    public final int $variant;
    public final Object $target;
    public final long $eventId;

    /**
     * Sets variant 1, so invoke passes eventId to onEvent.
     */
    public TabActionLambda(long eventId, Function1 onEvent) {
        this.$variant = 1;
        this.$target = onEvent;
        this.$eventId = eventId;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                {
                    ProfileTab tab = (ProfileTab) this.$target;
                    // For example, id 42 with a tab gives NavigateToProfileScreen(42, tab).
                    return new SocialNetworkEffect.NavigateToProfileScreen(this.$eventId, tab);
                }
            default:
                {
                    ((Function1) this.$target).invoke(this.$eventId);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets variant 0, so invoke returns a navigation effect instead of calling a callback.
     */
    public TabActionLambda(long eventId, ProfileTab tab) {
        this.$variant = 0;
        this.$eventId = eventId;
        this.$target = tab;
    }
}
