/*
 * Keeps a bets list in sync with the shared BetsManager singleton while the fragment is visible.
 * Showing the fragment registers it as an observer, fetches push subscriptions, starts the refresh
 * spinner and requests bets. Hiding it unregisters it and clears the active-view flag in
 * ViewStateStore. Each BetsManager notification re-enables scrolling and repaints the adapter on
 * the UI thread from the manager's DTO. It also resets cashout state when a cashout status arrives
 * null or "Cancelled". Subclasses create the adapter, layout manager and views, and all uses here
 * except the cashout reset check them for null first.
 */
package gr.valdelor.sportsbook.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import common.helpers.AppUtils;
import common.helpers.ViewStateStore;

import common.interfaces.DiActivityComponent;

import gr.valdelor.sportsbook.adapters.BetsAdapter;
import gr.valdelor.sportsbook.helpers.BetsManager;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.models.CashoutStatusDto;
import gr.valdelor.sportsbook.ui.widgets.LinearLayoutManagerWrapper;

import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

/**
 * Base fragment for the bets screen.
 */
public class BetsBaseFragment extends BaseFragment implements Observer {

    BetsAdapter adapter;
    LinearLayoutManagerWrapper layoutManager;
    @Inject PushNotificationHelper pushHelper;

    SwipeRefreshLayout swipeRefresh;
    RecyclerView recyclerView;

    @Override
    public void onFragmentShown() {
        super.onFragmentShown();
        // Registered only while shown, so update() is not called for a hidden fragment;
        // onFragmentHidden removes it again.
        BetsManager.getInstance().addObserver(this);
        pushHelper.fetchSubscriptions(false,null, null);
        if (swipeRefresh != null && !swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(true);
        }
        // Paints whatever bets the manager already holds, then flags loading; the spinner stays on
        // until a DTO with a non-null bet list is painted.
        requestBets();
        // The key must match the one removed in onFragmentHidden.
        ViewStateStore.put("IsBetsViewActive", true);
    }

    @Override
    public void onFragmentHidden() {
        super.onFragmentHidden();
        BetsManager.getInstance().deleteObserver(this);
        ViewStateStore.remove(AppUtils.getAppContext(), "IsBetsViewActive");
    }

    /**
     * Request bets.
     */
    protected void requestBets() {
        updateBetsList();
        // The repaint comes before the loading flag is set.
        BetsManager.getInstance().setLoadingState(true);
    }

    /**
     * Updates the bets list UI with the bets.
     */
    protected void updateBetsList() {
        // Skipped when detached, since there is no activity to post the runnable to.
        if(getActivity() != null && isAdded())
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try{
                        // The adapter may not exist yet, and the DTO or its bet list may be null
                        // before the first load; in those cases nothing is painted and the spinner
                        // keeps running.
                        if (adapter !=null && isFragmentReady() && BetsManager.getInstance().getBetsDto() !=null && BetsManager.getInstance().getBetsDto().getBets() != null) {
                            adapter.setBets(BetsManager.getInstance().getBetsDto());
                            //stop refreshing anim when results are populated
                            if (swipeRefresh.isRefreshing()) {
                                swipeRefresh.setRefreshing(false);
                            }
                        }
                    }catch (Exception e){
                        // Errors while painting are logged instead of thrown, so they do not
                        // escape the UI-thread runnable.
                        AppUtils.logError(e);
                    }
                }
            });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fills pushHelper only when the host activity is a DiActivityComponent, so hosts must
        // implement it before onFragmentShown uses pushHelper.
        if(getActivity() instanceof DiActivityComponent) ((DiActivityComponent) getActivity()).getInjector().injectBetsBase(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof BetsManager) {
            // Re-enables scrolling that a subclass may have locked while loading.
            if(layoutManager!=null) layoutManager.setScrollEnabled(true);
            updateBetsList();

            // A null payload is a plain data change, already handled by the repaint above.
            if(data==null)
                return;

            // Example: a payload whose status is "Cancelled", or has no status, clears the
            // adapter's cashout state; any other status leaves it, and the comparison is
            // case-sensitive, so "cancelled" does not match.
            if(data instanceof CashoutStatusDto && (((CashoutStatusDto)data).getCashoutStatus()==null || ((CashoutStatusDto)data).getCashoutStatus().equals("Cancelled"))){
                adapter.resetCashoutState();
            }
        }
    }
}
