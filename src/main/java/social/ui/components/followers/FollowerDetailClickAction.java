/*
 * Adapts a follow-button tap into a no-argument callback. Invoking it reads the stored item's id
 * and relationship button type, wraps them in an OnFollowButtonClick event and passes that event
 * to onClick.
 */
package social.ui.components.followers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.followers.FollowersEvent;
import social.followers.presentation.models.FollowerUiModel;
import social.profile.presentation.models.RelationshipButtonType;

public final class FollowerDetailClickAction implements Function0<Unit> {
    public final Function1<FollowersEvent, Unit> onClick;
    public final FollowerUiModel item;

    @Override
    public final Unit invoke() {
        FollowerUiModel follower = this.item;
        // The type is read when the callback runs, not at construction, so the event carries
        // whatever type the item reports at the moment of the tap.
        RelationshipButtonType isFollowing = follower.getRelationshipButtonUiModel().getType();
        FollowersEvent.OnFollowButtonClick event = new FollowersEvent.OnFollowButtonClick(follower.getId(), isFollowing);
        this.onClick.invoke(event);
        return Unit.INSTANCE;
    }

    public FollowerDetailClickAction(Function1<? super FollowersEvent, Unit> onClick, FollowerUiModel item) {
        this.onClick = (Function1<FollowersEvent, Unit>) onClick;
        this.item = item;
    }
}
