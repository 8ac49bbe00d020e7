/*
 * Shows jackpot content in a pull-to-refresh list backed by JackpotAdapter. Every onResume calls
 * loadJackpot, which hides the list, shows the loader and fetches the jackpot for
 * selectedJackpotId. On success the adapter is filled and the list is shown; on failure only the
 * loader is hidden. currentJackpot keeps the jackpot loaded with no selection, jackpot holds the
 * latest response, and selectedJackpotId links the two across reloads. The adapter's listener
 * handles selection, reloads, background colour, messages, a webview loader and the
 * betting-jackpot popup, which launches JackpotPopupActivity with the serialized jackpot.
 */
package gr.valdelor.sportsbook.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.betano.sportsbook.R;

import common.helpers.AppUtils;
import common.interfaces.DiActivityComponent;

import gr.valdelor.sportsbook.activities.BaseActivity;
import gr.valdelor.sportsbook.activities.JackpotPopupActivity;
import gr.valdelor.sportsbook.activities.SbActivity;
import gr.valdelor.sportsbook.adapters.BaseBlockAdapter;
import gr.valdelor.sportsbook.adapters.JackpotAdapter;
import gr.valdelor.sportsbook.helpers.serializers.JsonSerializer2;
import gr.valdelor.sportsbook.interfaces.NetworkServiceController;
import gr.valdelor.sportsbook.models.JackPotDto;
import gr.valdelor.sportsbook.models.JackPotPopupDto;
import gr.valdelor.sportsbook.ui.widgets.LoadMoreScrollListener;
import gr.valdelor.sportsbook.ui.widgets.NonScrollableLinearManager;

import javax.inject.Inject;

import kotlin.Unit;

public class JackpotFragment extends BaseFragment {

    JackpotAdapter adapter;
    RecyclerView recyclerView;
    NonScrollableLinearManager layoutManager;
    LoadMoreScrollListener loadMoreScrollListener;
    SwipeRefreshLayout swipeRefresh;

    FrameLayout loadingView;
    FrameLayout webviewLoadingView;

    @Inject
    NetworkServiceController jackpotRepository;

    /**
     * null requests the default jackpot; it is set by onJackpotSelected and by each loaded
     * response.
     */
    private String selectedJackpotId = null;

    /**
     * Replaced only when it or selectedJackpotId is null; its history and current flag are what
     * the adapter shows.
     */
    public JackPotDto currentJackpot;
    public JackPotDto jackpot;

    public JackpotFragment () {
        setTitle(AppUtils.getString(R.string.app_sections___jackpot));
    }

    private Unit onJackpotLoaded(JackPotDto jackPot) {
        // Makes sure an adapter exists even if this callback runs before onCreateView created one.
        setupAdapter();

        // Example: the first load, or any load with no selection, stores the response as
        // currentJackpot; once an id is selected, currentJackpot keeps the earlier jackpot.
        if((this.currentJackpot==null || this.selectedJackpotId==null)) this.currentJackpot = jackPot;
        this.jackpot = jackPot;

        if (adapter!=null){
            // When the loaded jackpot is the current one the selection is cleared, so the next
            // load fetches the default; otherwise its id is kept as a string for the next fetch.
            if(jackpot.getSelectedJackpot().getId() == currentJackpot.getSelectedJackpot().getId()){
                selectedJackpotId=null;
            }else{
                selectedJackpotId=String.valueOf(jackpot.getSelectedJackpot().getId());
            }

            if(jackpot.getAlerts() != null){
                // Each alert of this response is added to the adapter, one at a time.
                for(String alert: jackpot.getAlerts()) adapter.addAlert(alert);
            }

            // The current flag and history come from currentJackpot, while the eligibility message
            // comes from the latest response.
            adapter.setCurrentJackpot(this.currentJackpot.getSelectedJackpot().isCurrentJackpot());
            adapter.setEligibilityMessage(jackpot.getEligibleForParticipationMessage());

            adapter.setJackpotHistory(currentJackpot.getJackpotHistory());
            adapter.notifyDataSetChanged();
        }
        // The load-more listener is reset only when a pull-to-refresh was running.
        if (swipeRefresh.isRefreshing()){
            swipeRefresh.setRefreshing(false);
            loadMoreScrollListener.reset();
        }

        recyclerView.setVisibility(View.VISIBLE);
        setLoadingVisibility(View.GONE);
        // Stops the spinner whether or not the branch above ran; the list shown just before was
        // hidden by loadJackpot.
        swipeRefresh.setRefreshing(false);

        return null;
    }

    private Unit onJackpotLoadFailed() {
        // Unlike the success path, this checks the views for null, and it leaves recyclerView as
        // loadJackpot set it, GONE.
        if (swipeRefresh!=null && loadMoreScrollListener !=null && swipeRefresh.isRefreshing()){
            swipeRefresh.setRefreshing(false);
            loadMoreScrollListener.reset();
        }

        setLoadingVisibility(View.GONE);

        return null;
    }

    public static JackpotFragment newInstance(){return new JackpotFragment();}


    /**
     * Takes a View visibility constant and does nothing before the loading view is bound.
     */
    private void setLoadingVisibility(int view) {
        if (this.loadingView!=null) {
            this.loadingView.setVisibility(view);
        }
    }

    @Override
    public void onFragmentShown() {
        super.onFragmentShown();
        if (getActivity()!=null) AppUtils.setAnalyticsParam("Fragment name", "Jackpot");
    }

    @Override
    void onStartLoading(){
        if (swipeRefresh!=null && isAdded()){
            // Posted to the spinner's view, so the spinner and adapter.refresh run from the UI
            // thread's message queue.
            swipeRefresh.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefresh.setRefreshing(true);
                    adapter.refresh();
                }
            });
        }
    }

    public void loadJackpot() {
        // recyclerView is used without a check, so this must run after onCreateView.
        recyclerView.setVisibility(View.GONE);
        setLoadingVisibility(View.VISIBLE);
        jackpotRepository.fetchJackpot(selectedJackpotId,this::onJackpotLoaded, this::onJackpotLoadFailed);

    }

    public void setupAdapter () {
        // Created once; onCreateView and onJackpotLoaded both call this.
        if (adapter !=null) return;
        // The activity is cast to SbActivity, so the host must be one.
        adapter = new JackpotAdapter((SbActivity) getActivity(), this);
        adapter.setActionListener(new BaseBlockAdapter.OfferActionListener() {
            @Override
            public void onAction(String actionType, String label, String url, boolean openInApp){
                // reloadPending is BaseFragment state, cleared before the offer action is handled.
                reloadPending = false;
                handleOfferAction(actionType, url, openInApp);
            }
        });
        adapter.setUrlListener(new BaseBlockAdapter.UrlListener() {
            @Override
            public void onUrlClicked(String url) {
                if (getActivity() instanceof BaseActivity){
                    ((BaseActivity) getActivity()).openWebUrl((BaseActivity) getActivity(),url,"",true);
                }
            }
        });
        adapter.setJackpotListener(new JackpotAdapter.JackpotListener() {

            // Reload JackpotFragment content.
            @Override
            public void onReload() {
                loadJackpot();
            }

            @Override
            public void onBackgroundColorChanged(int color) {
                if (getView() != null && isAdded()) getView().setBackgroundColor(color);
            }

            @Override
            public void onBettingJackpotClicked() {
                // Failures are ignored: emptyResult only returns null.
                jackpotRepository.fetchBettingJackpot(this::showBettingJackpotPopup,this::emptyResult);
            }

            @Override
            public void onJackpotSelected(String id) {
                // Only stores the id; the next loadJackpot uses it.
                selectedJackpotId = id;
            }

            @Override
            public void onMessage(String message) {
                AppUtils.showToast(message);
            }

            @Override
            public void onWebviewLoadingChanged(int loading) {
                // Receives a View visibility constant and applies it directly.
                webviewLoadingView.setVisibility(loading);
            }

            // For Betting Jackpot participation.
            private Unit showBettingJackpotPopup(JackPotPopupDto jackPotPopupDto){
                // The popup opens only when a DTO arrived and the user has not already
                // participated; it gets the betting jackpot as JSON under the "bettingJackpot"
                // extra.
                if(jackPotPopupDto != null && !jackPotPopupDto.hasAlreadyParticipated()){
                    String jackPotPopupString = JsonSerializer2.getInstance().serialize(jackPotPopupDto.getBettingJackpot());

                    Intent jackPotPopUpActivity = new Intent(getActivity(), JackpotPopupActivity.class);
                    jackPotPopUpActivity.putExtra("bettingJackpot",jackPotPopupString);
                    startActivity(jackPotPopUpActivity);
                }
                return null;
            }

            private Unit emptyResult(){return null;}

        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if(getActivity() instanceof DiActivityComponent) ((DiActivityComponent) getActivity()).getInjector().injectJackpot(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_jackpot, container, false);
        setTitle(AppUtils.getString(R.string.app_sections___jackpot));
        recyclerView = rootView.findViewById(R.id.rv_jackpot);
        swipeRefresh = rootView.findViewById(R.id.srl_refresh);
        loadingView = rootView.findViewById(R.id.fl_loading);
        webviewLoadingView = rootView.findViewById(R.id.fl_webview_loading);

        // The adapter must exist before it is attached below.
        setupAdapter();
        layoutManager = new NonScrollableLinearManager(getActivity());
        // onPageScrolled is empty; the listener is kept so reset() can be called after a refresh.
        loadMoreScrollListener = new LoadMoreScrollListener(layoutManager) {
            @Override
            public void onPageScrolled(int itemCount, int dy) {
            }
        };
        recyclerView.addOnScrollListener(loadMoreScrollListener);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        swipeRefresh.setProgressViewOffset(true,0,AppUtils.dpToPx(72));
        swipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Pull-to-refresh asks the adapter to refresh instead of calling
                        // loadJackpot.
                        adapter.refresh();
                    }
                }
        );
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including a return from the popup activity.
        loadJackpot();
    }
}
