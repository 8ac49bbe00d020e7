/*
 * Shows hot content (HomeDto) in a RecyclerView with a full-screen loader and pull-to-refresh.
 * onCreateView wires the views and starts the first fetch through contentRepository. The success
 * and failure callbacks both hide the loader, show the list, and re-enable and stop the refresh.
 * The adapter is created on the first successful load, and its events go to the
 * ContentActionListener the host sets, which must be set before any such event. Logged-in users
 * have push subscriptions fetched on creation and on each showing, where the adapter's sections
 * are then refreshed.
 */
package gr.valdelor.sportsbook.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.betano.sportsbook.R;

import common.activities.CommonActivity;
import common.helpers.AnalyticsEngine;
import common.helpers.AppUtils;
import common.helpers.OffersRecyclerSetup;
import common.helpers.SbCasinoUserHelper;
import common.image_processing.ImageUtilsIf;
import common.interfaces.DiActivityComponent;
import common.views.selfexclusion.interfaces.SelfExclusionContracts;
import common.views.selfexclusion.viewmodels.SelfExclusionViewModel;

import gr.valdelor.sportsbook.activities.BaseActivity;
import gr.valdelor.sportsbook.activities.SbActivity;
import gr.valdelor.sportsbook.adapters.HotContentAdapter;
import gr.valdelor.sportsbook.animations.ContentItemAnimator;
import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceController;
import gr.valdelor.sportsbook.models.HomeDto;
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto;

import javax.inject.Inject;

import kotlin.Unit;

public class HotFragment extends BaseFragment implements SelfExclusionContracts.SelfExclusionEventListener {
    /**
     * Optional; checked for null before use.
     */
    private OnViewDestroyedListener destroyListener;
    private FrameLayout loader;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    private HotContentAdapter adapter;
    /**
     * Not checked for null: every adapter event except onUrlClicked goes straight to it.
     */
    private ContentActionListener actionListener;

    @Inject
    AnalyticsEngine appConfig;
    @Inject
    SelfExclusionViewModel selfExclusionViewModel;
    @Inject
    NetworkServiceController contentRepository;
    @Inject
    ImageUtilsIf imageUtils;
    @Inject PushNotificationHelper pushHelper;

    @Inject ActionHelper offerHelper;

    /**
     * Disables pull-to-refresh.
     */
    private void disableSwipeRefresh() {
        if (swipeRefresh!=null) swipeRefresh.setEnabled(false);
    }

    /**
     * Enables pull-to-refresh.
     */
    private void enableSwipeRefresh() {
        if (swipeRefresh!=null) swipeRefresh.setEnabled(true);
    }

    /**
     * Makes the API call to fetch hot content.
     */
    private void loadHotContent(boolean reload) {
        // The request is tagged with the simple class name, and reload chooses mode 2 over 0: the
        // first load in onCreateView passes true, so 2, and pull-to-refresh passes false, so 0.
        contentRepository.fetchContent(getClass().getSimpleName(),reload ? 2 : 0,this::onHotContentLoaded,this::onHotContentFailed);
    }

    /**
     * Call back for successful content request.
     */
    private Unit onHotContentLoaded(HomeDto homeDto) {
        // Content is set first so the list already has data when it becomes visible.
        showContent(homeDto);
        loader.setVisibility(View.GONE);
        // Makes the list visible again, whether onCreateView left it GONE or setLoading left it
        // INVISIBLE.
        recyclerView.setVisibility(View.VISIBLE);
        enableSwipeRefresh();
        stopRefreshing();
        return null;
    }

    /**
     * Call back for failed response.
     */
    private Unit onHotContentFailed() {
        loader.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Keeps whatever content the adapter already had and undoes only the loading UI.
        enableSwipeRefresh();
        stopRefreshing();
        return null;
    }

    /**
     * Refresh content so it reflects updates on user's subscriptions to push categories.
     */
    private void refreshAdapter() {
        // May run from the subscription callback before any content has loaded, while adapter is
        // still null.
        if (null != adapter){
            adapter.refreshSections();
        }
    }

    public static HotFragment newInstance(){return new HotFragment();}

    @Override
    public void onFragmentShown() {
        super.onFragmentShown();
        // Guests skip the fetch; refreshAdapter runs once subscriptions arrive, and no failure
        // callback is passed.
        if (SbCasinoUserHelper.getInstance().isLoggedIn())
            pushHelper.fetchSubscriptions(false,() -> refreshAdapter(),null);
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

    public void showContent(HomeDto homeDto) {
        // Content that arrives after the activity is gone or finishing is dropped.
        if(getActivity() == null || getActivity().isFinishing()) return;
        // Created once; later loads reuse it and only replace its content.
        if (this.adapter == null) {
            adapter = new HotContentAdapter((CommonActivity)getActivity(), getAppDependencies().getViewFactory(), getAppDependencies().getAppConfig(), imageUtils, appConfig, selfExclusionViewModel,this, this, pushHelper, offerHelper);
            recyclerView.setAdapter(adapter);

            adapter.setListener(new HotContentAdapter.HotContentListener() {
                @Override
                public void onUnifiedOfferAction(UnifiedOfferActionDto action, String tag) {
                    // Each adapter event maps to a host callback: offer actions to onOfferAction,
                    // header clicks to onOfferActionCompleted, event clicks to onNavigate and
                    // bet-mentor clicks to onRetry.
                    actionListener.onOfferAction(action, tag);
                }

                @Override
                public void onHeaderClicked() {
                    actionListener.onOfferActionCompleted();
                }

                @Override
                public void onEventClicked(String url, String locale, boolean isWebView) {
                    actionListener.onNavigate(url, locale, isWebView);
                }

                @Override
                public void onUrlClicked(String url) {
                    // URLs open only when the host is a BaseActivity; otherwise the click is
                    // ignored.
                    if (getActivity() instanceof BaseActivity) {
                        ((BaseActivity) getActivity()).openWebUrl((BaseActivity) getActivity(), url, "", true);
                    }
                }

                @Override
                public void onBetMentorClicked() {
                    actionListener.onRetry();
                }
            });
        }
        // Re-attaches the adapter if the RecyclerView currently holds another one or none.
        if (recyclerView.getAdapter() != adapter) recyclerView.setAdapter(adapter);
        adapter.setContent(homeDto);
    }

    public void setLoading(boolean loading, boolean reload) {
        // With loading false the UI stays as it is while the fetch runs; either callback later
        // re-enables swipe and shows the list.
        if (loading) {
            loader.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
            // Disabled while the loader covers the list; both fetch callbacks enable it again.
            disableSwipeRefresh();
        }
        loadHotContent(reload);
    }

    public void scrollToTop() {
        if (recyclerView == null) return;
        recyclerView.smoothScrollToPosition(0);
    }

    public void setActionListener(ContentActionListener listener){
        this.actionListener = listener;
    }

    public void setDestroyListener(OnViewDestroyedListener listener) {
        this.destroyListener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if(getActivity() instanceof DiActivityComponent) ((DiActivityComponent) getActivity()).getInjector().injectHot(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.fragment_hot, container, false);

        setTitle("HotFragment");
        swipeRefresh = rootView.findViewById(R.id.srl_refresh);
        // A pull must travel 230 dp before it triggers a refresh.
        swipeRefresh.setDistanceToTriggerSync(AppUtils.dpToPx(230));
        swipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Pull-to-refresh fetches with mode 0, unlike the first load below.
                        loadHotContent(false);
                    }
                }
        );
        recyclerView = rootView.findViewById(R.id.rv_hot_content);
        LinearLayoutManager layoutManager = new LinearLayoutManager(AppUtils.getAppContext());
        recyclerView.setLayoutManager(layoutManager);
        // Hidden until the first fetch callback shows it; the loader is shown meanwhile.
        recyclerView.setVisibility(View.GONE);

        // The anonymous subclass only forwards r to super.
        recyclerView.setItemAnimator(new ContentItemAnimator(false) {
            @Override
            public void r(RecyclerView.ViewHolder item) {
                super.r(item);
            }
        });

        loader = rootView.findViewById(R.id.loader);

        if (SbCasinoUserHelper.getInstance().isLoggedIn()){
            pushHelper.fetchSubscriptions(false,null,null);
        }

        // loader and recyclerView are assigned above, before this fetch whose callbacks use them.
        loadHotContent(true);

        // Index 1 of the screen-size array is passed, and the created instance is not kept.
        new OffersRecyclerSetup(recyclerView, rootView,
                AppUtils.getScreenSize(getActivity())[1],
                null, null);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The host is notified after super has torn down the view.
        if(destroyListener != null) destroyListener.onViewDestroyed();
    }

    public void stopRefreshing() {
        // Does nothing before onCreateView has set swipeRefresh or when no refresh is running.
        if (swipeRefresh != null && swipeRefresh.isRefreshing()){
            swipeRefresh.setRefreshing(false);
        }
    }

    public interface OnViewDestroyedListener {
        void onViewDestroyed();
    }

    /**
     * Implemented by the host; receives the adapter's events as mapped in showContent.
     */
    public interface ContentActionListener {
        void onOfferAction(UnifiedOfferActionDto action, String tag);
        void onOfferActionCompleted();
        void onNavigate(String url, String locale, boolean isWebView);
        void onRetry();
    }
}
