/*
 * Shows the user's bets in a pull-to-refresh list driven by BetsListAdapter, on top of the
 * observer wiring in BetsBaseFragment. onViewCreated builds the adapter and a listener that turns
 * adapter events into bet selection, tooltips, link opening and loading. It also builds the
 * scroll-lockable layout manager. Paging goes through loadBets, which locks scrolling, shows
 * cached bets from BetsManager at once and then fetches fresh ones. The success callback caches
 * the result and unlocks; the failure callback only unlocks and stops the spinner.
 */
package gr.valdelor.sportsbook.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.betano.sportsbook.R;

import common.activities.CommonActivity;
import common.dependencyinjection.ViewComponentFactory;
import common.helpers.AppUtils;
import common.image_processing.ImageUtilsIf;
import common.interfaces.DiActivityComponent;
import common.views.selfexclusion.interfaces.SelfExclusionContracts;
import common.views.selfexclusion.viewmodels.SelfExclusionViewModel;

import gr.valdelor.sportsbook.activities.SbActivity;
import gr.valdelor.sportsbook.adapters.BetsAdapter;
import gr.valdelor.sportsbook.adapters.BetsListAdapter;
import gr.valdelor.sportsbook.helpers.BetsManager;
import gr.valdelor.sportsbook.helpers.SportsHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceController;
import gr.valdelor.sportsbook.models.BetDto;
import gr.valdelor.sportsbook.models.BetsDto;
import gr.valdelor.sportsbook.ui.widgets.LinearLayoutManagerWrapper;

import javax.inject.Inject;

import kotlin.Unit;

public class BetsFragment extends BetsBaseFragment implements SelfExclusionContracts.SelfExclusionEventListener {
    @Inject SportsHelper sportsHelper;
    @Inject ViewComponentFactory appDependencies;
    @Inject ImageUtilsIf imageUtils;
    @Inject SelfExclusionViewModel selfExclusionViewModel;
    @Inject NetworkServiceController betsRepository;

    /**
     * -1 means nothing saved yet; onFragmentHidden sets it to 0, so from the second showing on the
     * adapter is reset to position 0.
     */
    private int scrollPosition = -1;

    public BetsFragment() {
        setTitle(AppUtils.getString(R.string.app_sections___bets));
        setIconRes(AppUtils.getDrawable(R.drawable.bets));
        setTabId(R.id.sb_tab_bets);
        // Registered in the constructor, before any view exists, which is why scrollToTop checks
        // every view for null.
        setScrollToTopAction(() -> scrollToTop());
    }

    /**
     * Pull-to-refresh does not fetch here; it only turns loading on in the adapter.
     */
    private void onBetsRefresh() {
        adapter.setLoadingEnabled(true);
    }

    /**
     * Returns Unit to fit the Kotlin function type fetchBets takes; the value returned is null.
     */
    private Unit onBetsLoaded(final BetsDto betsDto) {
        if(layoutManager!=null) layoutManager.setScrollEnabled(true);
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // The cache is written after the adapter is updated, so the next loadBets can show this
        // result at once.
        adapter.updateBets(betsDto);
        BetsManager.getInstance().cacheBets(betsDto);
        return null;
    }

    private Unit onBetsLoadFailed() {
        if(layoutManager!=null) layoutManager.setScrollEnabled(true);
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        return null;
    }

    public static BetsFragment newInstance(){return new BetsFragment();}

    /**
     * Cached bets are painted before the network call so the list is filled while waiting;
     * onBetsLoaded later replaces them with the fetched ones.
     */
    private void loadBets() {
        if (!swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(true);
        }

        // Scrolling stays locked until onBetsLoaded or onBetsLoadFailed re-enables it.
        if(layoutManager!=null) layoutManager.setScrollEnabled(false);

        BetsDto cache = BetsManager.getInstance().getCachedBets();
        if(cache != null) adapter.updateBets(cache);

        // Both callbacks touch swipeRefresh without a null check, so this must run after
        // onViewCreated.
        betsRepository.fetchBets(dto -> onBetsLoaded(dto),()-> onBetsLoadFailed());
    }

    private boolean scrollToTop() {
        // Returns false, meaning nothing was done, when views are missing or a refresh is running.
        if (swipeRefresh == null || adapter == null || recyclerView == null || swipeRefresh.isRefreshing()) return false;

        // Resets the adapter's own stored scroll position as well as the view offset.
        if (adapter instanceof BetsListAdapter && ((BetsListAdapter) adapter).getScrollPosition() != 0){
            ((BetsListAdapter) adapter).setScrollPosition(0);
        }

        // Scrolls only when the list is not already at the top, judged by pixel offset rather than
        // adapter position.
        if (recyclerView.computeVerticalScrollOffset() != 0){
            recyclerView.smoothScrollToPosition(0);
        }
        return true;
    }

    @Override
    public void onFragmentShown() {
        super.onFragmentShown();
        // Runs after super has requested bets; on the first showing scrollPosition is still -1 and
        // nothing is restored.
        if (adapter instanceof BetsListAdapter &&
                scrollPosition != -1) ((BetsListAdapter) adapter).setScrollPosition(scrollPosition);

        if (getActivity() != null) AppUtils.setAnalyticsParam("Fragment name", "Bets");
    }

    @Override
    public void onFragmentHidden() {
        super.onFragmentHidden();
        // Always stores 0, not the current offset.
        scrollPosition = 0;
    }

    @Override
    public void onSelfExclusionAction() {
        // The value 2 is passed unchanged to the view model.
        selfExclusionViewModel.updateExclusionState(2);
    }

    @Override
    public void onContactClicked() {
        ((SbActivity) requireActivity()).openSection("contact");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injects this subclass's fields; super.onAttach has already injected the base fields such
        // as pushHelper.
        if(getActivity() instanceof DiActivityComponent) ((DiActivityComponent) getActivity()).getInjector().injectBets(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bets, container, false); }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv_bets);
        swipeRefresh = view.findViewById(R.id.srl_refresh);

        // pushHelper comes from the base class's injection in onAttach, which runs before the view
        // is created.
        adapter = new BetsListAdapter(appDependencies, imageUtils, null, ((CommonActivity)requireActivity()).getDependencies().getAppConfig(), this, this, sportsHelper, pushHelper);
        adapter.setListener(new BetsAdapter.BetsListener() {
            @Override
            public void onBetClicked(BetDto bet) {
                // betListener comes from BaseFragment; when it is null the click is ignored.
                if (betListener != null) betListener.onBetSelected(bet);
            }

            @Override
            public void onTooltipRequested(View anchor, String content) {
                showTooltip(anchor, content);
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                // Ignored once the fragment is detached or before the layout manager exists.
                if (getActivity() != null && isAdded() && layoutManager != null) {
                    // Loading on calls requestBets, which repaints and flags BetsManager as
                    // loading; loading off only repaints.
                    if (isLoading) {
                        requestBets();
                    } else {
                        updateBetsList();
                    }
                }
            }

            @Override
            public void onNavigate(String url, String locale, boolean isWebView, boolean isLive) {
                if (url != null) {
                    // The fixed arguments false, false and an empty string are passed as they are
                    // to openLink.
                    openLink(url, locale, false, isWebView, false, "", isLive);
                }
            }

            @Override
            public void onLoadMore() {
                if(getActivity() != null && isAdded() && layoutManager!=null){
                    // Locked here and again in loadBets; the fetch callbacks unlock it.
                    layoutManager.setScrollEnabled(false);
                    loadBets();
                }
            }
        });

        layoutManager = new LinearLayoutManagerWrapper(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Places the spinner's resting position 72 dp below the top, with scaling enabled.
        swipeRefresh.setProgressViewOffset(true,0,AppUtils.dpToPx(72));

        swipeRefresh.setOnRefreshListener(() -> onBetsRefresh());
    }
}
