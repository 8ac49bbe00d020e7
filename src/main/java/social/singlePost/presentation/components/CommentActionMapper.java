/*
 * Turns a follow click on a comment author into a SinglePostEvent.OnFollowProfileClick and hands
 * it to the screen's event callback; CommentListItems builds and remembers one instance per
 * comment row.
 */
package social.singlePost.presentation.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import social.core.presentation.analytics.AnalyticsUserType;
import social.core.presentation.models.comments.CommentUiModel;
import social.profile.domain.models.RelationshipStatus;
import social.profile.presentation.models.ProfileUiModel;
import social.singlePost.presentation.SinglePostEvent;

public final class CommentActionMapper implements Function1 {

    public final Function1<SinglePostEvent, Unit> onAction;
    public final int position;
    public final AnalyticsUserType userType;
    public final CommentUiModel comment;

    /**
     * Stores the values captured during composition; position and userType go into every event
     * unchanged.
     */
    public CommentActionMapper(Function1<? super SinglePostEvent, Unit> onAction, int position, AnalyticsUserType userType,
            CommentUiModel comment) {
        this.onAction = (Function1<SinglePostEvent, Unit>) onAction;
        this.position = position;
        this.userType = userType;
        this.comment = comment;
    }

    @Override
    public final Object invoke(Object profileIdArg) {
        long profileId = ((Number) profileIdArg).longValue();
        ProfileUiModel profile = this.comment.getUserProfileUiModel();
        RelationshipStatus status = profile.getRelationshipStatus();
        boolean isPublic = profile.isPublic();
        SinglePostEvent.OnFollowProfileClick event = new SinglePostEvent.OnFollowProfileClick(this.position, profileId, this.userType, status, isPublic);
        this.onAction.invoke(event);
        return Unit.INSTANCE;
    }
}
