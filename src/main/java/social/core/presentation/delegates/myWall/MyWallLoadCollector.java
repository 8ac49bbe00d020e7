/*
 * Reacts to each pagination state of the user's wall by updating the delegate's UI state or its
 * loading-more flag. An error on the first load replaces the whole state with an error. Later
 * errors keep the content and turn the loading-more flag off. Successful pages are processed on
 * the background dispatcher. Empty and initialising states change nothing.
 */
package social.core.presentation.delegates.myWall;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.BuildersKt;

import social.core.domain.models.posts.Posts;
import social.core.domain.pagination.PaginationState;

public final class MyWallLoadCollector<T> implements FlowCollector {
    public final MyWallDelegateImpl delegate;

    public MyWallLoadCollector(MyWallDelegateImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result;
        PaginationState paginationState = (PaginationState) value;
        // EmptyList and Initialising fall straight through to Unit without touching any state.
        if (!(paginationState instanceof PaginationState.EmptyList) && !(paginationState instanceof PaginationState.Initialising)) {
            final MyWallDelegateImpl delegate = this.delegate;
            if (paginationState instanceof PaginationState.Error) {
                if (((PaginationState.Error) paginationState).isInitialLoad()) {
                    delegate.uiState.setValue(MyWallState.Error.INSTANCE);
                } else {
                    MutableStateFlow stateFlowImpl = delegate.uiState;
                    Object value2 = stateFlowImpl.getValue();
                    MyWallState.Content content = value2 instanceof MyWallState.Content ? (MyWallState.Content) value2 : null;
                    if (content != null) {
                        // If content is shown, a copy flagged with true replaces it; the
                        // loading-more flag is cleared below whether or not content was present.
                        stateFlowImpl.setValue(MyWallState.Content.copy$default(content, null, true, 27));
                    }
                    delegate.setLoadingMore(false);
                }
            } else if (paginationState instanceof PaginationState.LoadingMore) {
                delegate.setLoadingMore(true);
            } else if (paginationState instanceof PaginationState.Success) {
                PaginationState.Success success = (PaginationState.Success) paginationState;
                Posts posts = (Posts) success.getData();
                boolean isInitialLoad = success.isInitialLoad();
                // The posts and the initial-load flag go to a block that withContext runs on the
                // background dispatcher, so this emit suspends until that work finishes.
                result = BuildersKt.withContext(delegate.dispatchers.background, new MyWallDelegateImpl$handleSuccessPosts$2(delegate, posts, isInitialLoad, null), continuation);
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != singletons) {
                    result = Unit.INSTANCE;
                }
                // Passes the suspension marker through; otherwise reports Unit.
                return result == singletons ? result : Unit.INSTANCE;
            } else {
                // Thrown for any PaginationState subtype not listed above.
                throw new NoWhenBranchMatchedException();
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
