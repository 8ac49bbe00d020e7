/*
 * Page loader for mutual connections: it applies a state update, then launches
 * getMutualConnections for the viewed profile and the given page on the view model's scope and
 * default dispatcher. Unlike the followers and followings loaders, it has no search branch.
 */
package social.followers.presentation;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import common.multiplefactorauth.unicofaceauth.StateReducer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MutualConnectionsRefresh implements Function1 {
    public final FollowersViewModel viewModel;

    public MutualConnectionsRefresh(FollowersViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object pageObject) {
        int page = (Integer)pageObject;
        // The reducer is built and applied before the coroutine is created, so the update precedes
        // the fetch.
        StateReducer reducer = new StateReducer(true, 1);
        FollowersViewModel viewModel = this.viewModel;
        viewModel.updateState(reducer);
        long profileId = viewModel.profileId;
        // The page goes to the fetch exactly as received, with no range check here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.defaultDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new FollowersViewModel$getMutualConnections$1(viewModel, profileId, page, null));
        return Unit.INSTANCE;
    }
}
