package gr.valdelor.sportsbook.live;

import androidx.lifecycle.Observer;

import gr.valdelor.sportsbook.live.adapter.LiveOverviewAdapter;
import gr.valdelor.sportsbook.live.adapter.LiveOverviewAdapterDelegateRefactoring;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Observer responsible for responding to changes in the live overview list state.
 *
 * When a [LiveOverviewAdapterDelegateRefactoring.ListState.Success] state is received,
 * it submits the new list to the adapter.
 *
 * @param fragment The [LiveOverviewFragmentRefactoring] that contains this observer.
 */
public final class LiveOverviewObserver implements Observer {

    public final LiveOverviewFragmentRefactoring fragment;

    public LiveOverviewObserver(LiveOverviewFragmentRefactoring fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only the Success state updates the adapter. Other states are ignored.
        LiveOverviewAdapterDelegateRefactoring.ListState listState = (LiveOverviewAdapterDelegateRefactoring.ListState) obj;
        boolean isSuccess = listState instanceof LiveOverviewAdapterDelegateRefactoring.ListState.Success;
        LiveOverviewFragmentRefactoring liveOverviewFragmentRefactoring = this.fragment;
        if (isSuccess) {
            LiveOverviewAdapterDelegateRefactoring.ListState.Success success = (LiveOverviewAdapterDelegateRefactoring.ListState.Success) listState;
            LiveOverviewAdapter adapter = liveOverviewFragmentRefactoring.adapter;
            // Skipped when the adapter has not been created yet.
            if (adapter != null) {
                List<Object> currentList = (List) CollectionsKt.E0((Iterable) success.getListDiff().items);
                adapter.differ.b(currentList, null);
            }
        }
    }
}
