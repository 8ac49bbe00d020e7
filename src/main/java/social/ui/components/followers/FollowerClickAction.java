/*
 * Adapts a tap on a follower row into a no-argument callback. Invoking it builds an
 * OnFollowerItemClick event from the stored item's id and analytics user type, passes it to the
 * stored onClick handler, then returns Unit.
 */
package social.ui.components.followers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.followers.FollowersEvent;
import social.followers.presentation.models.FollowerUiModel;

public final class FollowerClickAction implements Function0<Unit> {
    public final Function1<FollowersEvent, Unit> onClick;
    public final FollowerUiModel item;

    @Override
    public final Unit invoke() {
        FollowersEvent.OnFollowerItemClick event = new FollowersEvent.OnFollowerItemClick(this.item.getId(), this.item.getAnalyticsUserType());

        this.onClick.invoke(event);
        return Unit.INSTANCE;
    }

    public FollowerClickAction(Function1<? super FollowersEvent, Unit> onClick, FollowerUiModel item) {
        // The cast only narrows the wildcard type, because a handler that accepts any supertype of
        // FollowersEvent also accepts the events built in invoke.
        this.onClick = (Function1<FollowersEvent, Unit>) onClick;
        this.item = item;
    }
}
