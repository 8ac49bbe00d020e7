/*
 * Page request callback for the select post screen. Given a page number, it applies a
 * PreEventLambda update built from the current loaded state. It then launches
 * SelectPostViewModel$getNextPrePosts$1 on the view model's io dispatcher.
 */
package social.createPost.selectPost.presentation;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import com.selrinix.mvi.UiState;

import gr.valdelor.sportsbook.preeventpage.PreEventLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NextPrePostsLoader implements Function1 {
    public final SelectPostViewModel viewModel;

    public NextPrePostsLoader(SelectPostViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Requests the given page of pre-posts, only while the screen is in its loaded state.
    @Override
    public final Object invoke(Object obj) {
        // Unboxes the argument, so a null or non-Integer value throws before any state is touched.
        int page = (Integer) obj;
        SelectPostViewModel selectPostViewModel = this.viewModel;
        String str = selectPostViewModel.userId;
        UiState state = selectPostViewModel.getState();
        SelectPostState.SelectPostLoadedState selectPostLoadedState = state instanceof SelectPostState.SelectPostLoadedState ? (SelectPostState.SelectPostLoadedState) state : null;
        if (selectPostLoadedState != null) {
            selectPostViewModel.updateState(new PreEventLambda(selectPostLoadedState, 15));
            // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared.
            // The coroutine receives the page, the user id and the loaded state that was read
            // before the update above.
            BuildersKt.launch(ViewModelKt.getViewModelScope(selectPostViewModel), selectPostViewModel.dispatchers.io, kotlinx.coroutines.CoroutineStart.DEFAULT, new SelectPostViewModel$getNextPrePosts$1(selectPostViewModel, page, selectPostLoadedState, str, null));
        }
        return Unit.INSTANCE;
    }
}
