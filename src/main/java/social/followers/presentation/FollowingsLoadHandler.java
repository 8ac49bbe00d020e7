/*
 * Page loader for the followings tab: given a page number, it reads the tab's search query,
 * applies a state update, then launches a coroutine on the view model's scope and default
 * dispatcher that fetches either alias search results or the plain followings list for that page.
 * The query is captured before updateState, while the search flag is read from the state after it
 * returns.
 */
package social.followers.presentation;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import com.selrinix.utils.concurrency.DispatcherProvider;

import common.helpers.analytics.betanoJackpots.UserOptinLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import social.followers.FollowersState;

public final class FollowingsLoadHandler implements Function1 {
    public final FollowersViewModel viewModel;

    public FollowingsLoadHandler(FollowersViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object pageObject) {
        // The argument must be an Integer; null fails on unboxing and any other type fails on the
        // cast.
        int page = (Integer)pageObject;
        FollowersViewModel viewModel = this.viewModel;
        DispatcherProvider dispatcherProvider = viewModel.dispatcherProvider;
        String searchQuery = ((FollowersState)viewModel.getState()).getFollowingsTabUiModel().getSearchQuery();
        // Applied before the search check, so that check sees the state as it stands after this
        // update.
        viewModel.updateState(new UserOptinLambda(true, 1));
        // an active search with a query loads by alias, otherwise the plain list is loaded
        if(((FollowersState)viewModel.getState()).getFollowingsTabUiModel().isSearchActive && searchQuery.length() > 0) {
            long profileId = viewModel.profileId;
            // Only the search path sets the followings visibility flag before launching.
            viewModel.setFollowingsVisible(true);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), dispatcherProvider.getDefaultDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FollowersViewModel$getFollowingsByAlias$1(viewModel, profileId, searchQuery, page, null));
            return Unit.INSTANCE;
        }
        long profileId = viewModel.profileId;
        // Example: search inactive, or active with an empty query, loads page 3 of the plain
        // followings list for the viewed profile.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), dispatcherProvider.getDefaultDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FollowersViewModel$getFollowings$1(viewModel, profileId, page, null));
        return Unit.INSTANCE;
    }
}
