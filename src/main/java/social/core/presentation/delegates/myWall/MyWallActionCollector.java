/*
 * Collects post actions for the user's own wall and turns each one into a wall action or a state
 * update on the shared delegate. Most branches pass a MyWallAction to delegate.actionChannel.p and
 * return that call's result when it is the suspension marker, so the coroutine resumes later;
 * otherwise they return Unit. Feed item updates instead rewrite the delegate's UI state directly,
 * and back navigation and comment updates are ignored. Any other action type ends in
 * NoWhenBranchMatchedException.
 */
package social.core.presentation.delegates.myWall;

import com.betano.sportsbook.R;
import com.selrinix.ui.utils.UiText;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import social.core.analytics.models.AnalyticsPageType;
import social.core.presentation.delegates.post.PostAction;
import social.core.presentation.models.common.dialog.ConfirmDialog;
import social.core.presentation.models.feed.FeedItem;
import social.core.presentation.models.feed.FeedListUiModel;

public final class MyWallActionCollector<T> implements FlowCollector {
    public final MyWallDelegateImpl delegate;

    public MyWallActionCollector(MyWallDelegateImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The flow must emit PostAction values; anything else fails this cast with a
        // ClassCastException.
        PostAction action = (PostAction) value;
        final MyWallDelegateImpl delegate = this.delegate;
        if (action instanceof PostAction.CloseDialog) {
            Object p = delegate.actionChannel.p(MyWallAction.CloseDialog.INSTANCE, continuation);
            // Returning the suspension marker unchanged lets the coroutine machinery resume this
            // emit later; the same check follows every channel call below.
            if (p == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return p;
            }
            return Unit.INSTANCE;
        }
        if (action instanceof PostAction.ConfirmDeletePost) {
            PostAction.ConfirmDeletePost postTransactionalAction = (PostAction.ConfirmDeletePost) action;
            // Builds a delete-confirmation dialog from the action's title and description, with
            // cancel and confirm-delete resource labels and a DeletePost option that carries the
            // post id, type and owner type, so confirming identifies the post to delete.
            Object p2 = delegate.actionChannel.p(new MyWallAction.OpenDialog(new ConfirmDialog.DeleteDialog(false, postTransactionalAction.getTitle(), postTransactionalAction.getDescription(), new UiText.ResourceText(R.string.social___dialog_cancel), new UiText.ResourceText(R.string.social___dialog_confirm_delete), new ConfirmDialog.DeleteDialog.DeleteOption.DeletePost(postTransactionalAction.getPostId(), postTransactionalAction.getPostType(), postTransactionalAction.getPostOwnerType()))), continuation);
            if (p2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return p2;
            }
            return Unit.INSTANCE;
        }
        if (action instanceof PostAction.HideBottomSheet) {
            Object p3 = delegate.actionChannel.p(MyWallAction.CloseBottomSheet.INSTANCE, continuation);
            if (p3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return p3;
            }
            return Unit.INSTANCE;
        }
        if (action instanceof PostAction.OpenShare) {
            Object p4 = delegate.actionChannel.p(new MyWallAction.OpenShare(((PostAction.OpenShare) action).getUrl()), continuation);
            if (p4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return p4;
            }
            return Unit.INSTANCE;
        }
        if (action instanceof PostAction.ShowMessage) {
            PostAction.ShowMessage showMessage = (PostAction.ShowMessage) action;
            Object p5 = delegate.actionChannel.p(new MyWallAction.ShowInformativeMessage(showMessage.getMessage(), showMessage.getType()), continuation);
            if (p5 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return p5;
            }
            return Unit.INSTANCE;
        }
        if (action instanceof PostAction.ReportPost) {
            PostAction.ReportPost reportTransactionalPost = (PostAction.ReportPost) action;
            // The analytics page type is fixed here rather than taken from the action; the post
            // type, owner type and id come from the action.
            Object p6 = delegate.actionChannel.p(new MyWallAction.ReportPost(AnalyticsPageType.PROFILE_UPPER_HOME_PAGE, reportTransactionalPost.getPostType(), reportTransactionalPost.getPostOwnerType(), reportTransactionalPost.getPostId()), continuation);
            if (p6 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return p6;
            }
            return Unit.INSTANCE;
        }
        if (action instanceof PostAction.UpdateDialogToLoadingState) {
            Object p7 = delegate.actionChannel.p(MyWallAction.UpdateDialogToLoadingState.INSTANCE, continuation);
            if (p7 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return p7;
            }
            return Unit.INSTANCE;
        }
        if (action instanceof PostAction.UpdatedFeedItems) {
            List<FeedItem> newFeedItems = ((PostAction.UpdatedFeedItems) action).getUpdatedFeedItems();
            MutableStateFlow stateFlowImpl = delegate.uiState;
            Object value2 = stateFlowImpl.getValue();
            // Only a Content state holds a feed; in any other state the new items are dropped, and
            // the branch returns Unit without suspending.
            MyWallState.Content content = value2 instanceof MyWallState.Content ? (MyWallState.Content) value2 : null;
            if (content != null) {
                // Publishes a copy of the content whose feed list model is rebuilt with the new
                // items, so collectors of uiState see the updated feed.
                stateFlowImpl.setValue(MyWallState.Content.copy$default(content, FeedListUiModel.copy$default(content.feedListItems, newFeedItems, false, 2), false, 30));
            }
            return Unit.INSTANCE;
        }
        if (action instanceof PostAction.NavigateToPostDetails) {
            // Opens the post's comments by id; the second argument is always false on this path.
            Object p8 = delegate.actionChannel.p(new MyWallAction.OpenComment(((PostAction.NavigateToPostDetails) action).getPostId(), false), continuation);
            if (p8 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return p8;
            }
            return Unit.INSTANCE;
        }
        // Back navigation and comment updates complete at once with no effect here.
        if (action instanceof PostAction.NavigateBack) {
            return Unit.INSTANCE;
        }
        if (action instanceof PostAction.UpdateComments) {
            return Unit.INSTANCE;
        }
        // Reached only by a PostAction subtype that none of the checks above match.
        throw new NoWhenBranchMatchedException();
    }
}
