/*
 * Page loader for the followers tab: given a page number, it reads the tab's search query, applies
 * a state update, then launches a coroutine on the view model's scope and default dispatcher that
 * fetches either alias search results or the plain follower list for that page. The query is
 * captured before updateState, while the search flag is read from the state after it returns.
 */
package social.followers.presentation;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import com.selrinix.utils.concurrency.DispatcherProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import social.followers.FollowersState;

public final class FollowersLoadHandler implements Function1 {
    public final FollowersViewModel viewModel;

    public FollowersLoadHandler(FollowersViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object pageObject) {
        // The argument must be an Integer; null fails on unboxing and any other type fails on the
        // cast.
        int page = (Integer)pageObject;
        FollowersViewModel viewModel = this.viewModel;
        DispatcherProvider dispatcherProvider = viewModel.dispatcherProvider;
        String searchQuery = ((FollowersState)viewModel.getState()).getFollowersTabUiModel().getSearchQuery();
        viewModel.updateState(new io.getstream.chat.android.state.sync.internal.b_2(true, 1));
        // an active search with a query loads by alias, otherwise the plain list is loaded
        if(((FollowersState)viewModel.getState()).getFollowersTabUiModel().isSearchActive && searchQuery.length() > 0) {
            long profileId = viewModel.profileId;
            // Only the search path sets the followers visibility flag before launching.
            viewModel.setFollowersVisible(true);
            // launch returns at once; the fetch runs later on the default dispatcher and is
            // cancelled together with the view model's scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), dispatcherProvider.getDefaultDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FollowersViewModel$getFollowersByAlias$1(viewModel, profileId, searchQuery, page, null));
            return Unit.INSTANCE;
        }
        long profileId = viewModel.profileId;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), dispatcherProvider.getDefaultDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FollowersViewModel$getFollowers$1(viewModel, profileId, page, null));
        return Unit.INSTANCE;
    }
}
