/*
 * Shows the markets of one upcoming sports event in a list, loads them over the network and
 * watches for the event going live. The event id, market sort and Match Combo flag arrive as
 * arguments. The view creation step builds the adapter and fetches the event, and the adapter's
 * action callbacks reload tabs, switch to another event or open links. Live updates trigger a
 * delayed check that expands a banner and starts a repeating poll. A poll error, a banner tap or a
 * 422 load error reports the event as ended to the host listener, while resume and pause subscribe
 * and unsubscribe, register and unregister Match Combo, and start or stop the poller.
 */
package gr.valdelor.sportsbook.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.betano.sportsbook.R;

import common.activities.CommonActivity;
import common.helpers.AppUtils;
import common.helpers.LocalConfiguration;
import common.helpers.AnalyticsEngine;
import common.helpers.OffersRecyclerSetup;
import common.helpers.RepeatingFetcher;
import common.helpers.PollingManagerFactory;
import common.helpers.SbCasinoUserHelper;
import common.helpers.ViewAnimationUtils2;
import common.image_processing.ImageUtilsIf;
import common.models.BaseResponse;
import common.views.selfexclusion.interfaces.SelfExclusionContracts;
import common.views.selfexclusion.viewmodels.SelfExclusionViewModel;

import gr.valdelor.sportsbook.activities.SbActivity;
import gr.valdelor.sportsbook.adapters.PreEventAdapter;
import gr.valdelor.sportsbook.animations.CustomItemAnimator;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.LiveEventsHelper;
import gr.valdelor.sportsbook.helpers.BetSlipHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceController;
import gr.valdelor.sportsbook.models.EventIdDto;
import gr.valdelor.sportsbook.models.events.EventDto;
import gr.valdelor.sportsbook.sealedClasses.TabItem;
import gr.valdelor.sportsbook.signalR.LiveDataHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Acts as its own live-data listener and self-exclusion listener, and passes itself to the adapter
 * in both roles.
 */
public class PreEventFragment extends BaseFragment implements LiveDataHelper.LiveEventListener, SelfExclusionContracts.SelfExclusionEventListener {


    @Inject
    NetworkServiceController networkServiceController;
    @Inject
    ImageUtilsIf imageUtils;
    @Inject
    AnalyticsEngine commonHelper;
    @Inject
    SelfExclusionViewModel selfExclusionViewModel;
    @Inject
    PushNotificationHelper pushNotificationHelper;
    @Inject
    LocalConfiguration appConfigManager;
    /**
     * Supplies the repeating poller used while the banner is shown; it is taken from the helpers
     * in onCreate, so banner polling depends on onCreate having run.
     */
    private PollingManagerFactory bannerHelper;
    /**
     * Repeating poll of this event while it is live; it is null until the first live check, and
     * again after onStop or an event switch, so a later check builds a new one.
     */
    private RepeatingFetcher<BaseResponse<EventIdDto>> eventRequest;
    RecyclerView recyclerView;
    View liveBannerView;
    
    private void showLiveBanner() {
        // Expands the banner with a 40dp target, then the callback pads the list top and scrolls
        // to the start so the first row is not hidden beneath it.
        ViewAnimationUtils2.expand(liveBannerView, AppUtils.dpToPx(40), 500, this::applyBannerPaddingAndScroll);
    }

    /**
     * A tap on the live banner is reported to the host the same way as the event ending; it is
     * ignored when no listener was set.
     */
    private void onLiveBannerClick(View view) {
        if (eventEndedListener != null) {
            eventEndedListener.onEventEnded();
        }
    }
    
    // Shows or hides the live banner depending on whether the event is live
    private void updateLiveBannerVisibility() {
        // Does nothing without an activity, an event id or a visible fragment, so checks that fire
        // after leaving the screen have no effect.
        if (getActivity() != null && AppUtils.isNotEmpty(eventId) && isFragmentVisible) {
            final boolean isEventLive = LiveEventsHelper.isLive(eventId);

            // When the event is live, the banner is shown and its click listener attached only
            // once, but startBannerPolling is called on every check because it only builds a
            // poller when none exists.
            if (isEventLive) {
                if (liveBannerView.getVisibility() != View.VISIBLE) {
                    getActivity().runOnUiThread(this::showLiveBanner);
                    liveBannerView.setOnClickListener(this::onLiveBannerClick);
                }
                startBannerPolling();
            } else if (liveBannerView.getVisibility() == View.VISIBLE) {
                getActivity().runOnUiThread(this::hideLiveBanner);
                if (eventRequest != null) {
                    eventRequest.stop();
                }
            }
        }
    }

    public interface EventEndedListener {
        void onEventEnded();
    }

    /**
     * Host callback for the event having ended; it is set by newInstance or setEventEndedListener
     * and null-checked before each use.
     */
    private EventEndedListener eventEndedListener;

    @Override
    public void onBannerRefresh() {
        // Defers the check instead of acting on the pushed update directly.
        scheduleBannerCheck();
    }
    
    private void scheduleBannerCheck() {
        // Runs 1000ms later on the fragment's handler; onDestroy clears checks that are still
        // pending.
        handler.postDelayed(() -> {
            updateLiveBannerVisibility();
        }, 1000); // Check 1 second later
    }
    
    private void subscribeToSignalR() {
        // Subscribes only while attached; it is called from several lifecycle points and load
        // callbacks, so it runs repeatedly for the same fragment.
        if (getActivity() != null && isAdded()) {
            LiveDataHelper.getInstance().subscribe(this);
        }
    }
    
    private void startBannerPolling() {
        if (getActivity() == null) {
            return;
        }
        
        // Multiplied by 1000 in long arithmetic so large values do not overflow int, e.g. a
        // configured 30 gives 30000 for the poller.
        long bannerTime = LocalConfiguration.getInstance().getConfiguration().getBannerTime() * 1000l;
        
        if (eventRequest == null) {
            // Any poll error is reported to the host as the event having ended.
            eventRequest = bannerHelper.createPoller(eventId, bannerTime, handler, new RepeatingFetcher.FetchListener<BaseResponse<EventIdDto>>() {
                @Override
                public void onError(VolleyError error) {
                    if (eventEndedListener != null) {
                        eventEndedListener.onEventEnded();
                    }
                }
    
                @Override
                public void onSuccess(BaseResponse<EventIdDto> eventDtoBaseResponse) {
                }
            });

            eventRequest.start();
        }
    }
    
    private void hideLiveBanner() {
        ViewAnimationUtils2.collapse(liveBannerView, this::resetBannerPadding);
    }

    private void resetBannerPadding() {
        // Top padding returns to the generic_padding dimension passed through dpToPx; left and
        // right become 0 and the bottom is kept.
        int originalPadding = AppUtils.dpToPx(AppUtils.getDimen(R.dimen.generic_padding));
        recyclerView.setPadding(
                0,
                originalPadding,
                0,
                recyclerView.getPaddingBottom()
        );
    }

    private void applyBannerPaddingAndScroll() {
        // 44dp is 4dp more than the banner's 40dp expand target, so the first row sits just below
        // the banner.
        int bannerHeightDp = AppUtils.dpToPx(44);
        
        int bottomPadding = recyclerView.getPaddingBottom();
        
        // Set top padding to the banner height
        recyclerView.setPadding(
            0, // left
            bannerHeightDp, // top
            0, // right
            bottomPadding // bottom
        );
        
        // Scrolls back to the first row so the newly padded top is in view.
        recyclerView.smoothScrollToPosition(0);
    }
        
    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        subscribeToSignalR();

        // The adapter exists only after onCreateView, so an earlier resume only subscribes to live
        // data.
        if (adapter == null) return;
        
        // Apply Match Combo state for this event
        if (matchComboEnabled) {
            // Registers this event for Match Combo with the bet slip; onPauseFragment unregisters
            // it.
            BetSlipHelper.getInstance().registerMatchComboEvent(eventId);
        }
        adapter.setMatchComboEnabled(matchComboEnabled);

        // Restarts a poller kept from before a pause; without one, it runs a live check a second
        // later, which may create one.
        if(eventRequest != null) {
            eventRequest.start();
        } else {
            scheduleBannerCheck();
        }
    }

    

    public void setEventEndedListener(EventEndedListener listener) {
        this.eventEndedListener = listener;
    }
    

    /**
     * Handler for the looper of the thread that ran onCreate, used for delayed banner checks and
     * passed to the poller; onDestroy removes all its callbacks.
     */
    private Handler handler;

    /**
     * Built in onCreateView and null before that.
     */
    PreEventAdapter adapter;
    private String eventId;
    /**
     * Market sort from the arguments; when it is non-empty, the first load sends it as ?ms=value
     * and the list scrolls to its matching position.
     */
    private String marketSort;
    /**
     * Replaced by the event of each load response, which may be null.
     */
    EventDto event = new EventDto();
    /**
     * Blocks a second web dialog; only the close button clears it.
     */
    boolean webDialogShown = false;
    /**
     * Match Combo mode; it is set from the arguments, changed by the toggle callback and cleared
     * on an event switch.
     */
    private boolean matchComboEnabled = false;

    public PreEventFragment() {
        new ArrayList<>();
    }

    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
        // Undoes the resume steps: live updates and Match Combo registration end and the poller
        // stops, but its reference is kept for the next resume.
        LiveDataHelper.getInstance().unsubscribe(this);
        BetSlipHelper.getInstance().unregisterMatchComboEvent(eventId);

        if(eventRequest != null) {
            eventRequest.stop();
        }
    }

    @Override
    public void openSelfExclusion() {
        selfExclusionViewModel.handleAction(2);
    }

    @Override
    public void openContact() {
        ((SbActivity) requireActivity()).openPage("contact");
    }

    @Override
    public void onAttach(@NonNull Context activity) {
        super.onAttach(activity);
        // Dependencies are injected only when hosted by SbActivity; otherwise the injected fields
        // stay null.
        if (getActivity() instanceof SbActivity) {
            ((SbActivity) getActivity()).getComponent().inject(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setScreenName("PreEventFragment");

        if (getArguments() != null) {
            eventId = this.getArguments().getString("EVENT_ID");
            marketSort = this.getArguments().getString("MARKET_SORT");
            matchComboEnabled = this.getArguments().getBoolean("isMatchComboEnabled", false);
        }

        // Looper.myLooper returns the calling thread's looper, and onCreate runs on the main
        // thread, so delayed checks run there too.
        handler = new Handler(Looper.myLooper());
        bannerHelper = getHelpers().getPollingManagerFactory();
    }

    /**
     * Loads the markets of a tab (e.g. Main Markets, subtabs, Match Combo).
     * @param marketSort The query appended to the request (e.g. "?bt=1", "?mc=true")
     * @param indexTab The index of the newly opened tab
     * @param isMatchCombo Determines if this new Tab is a Match Combo Tab
     */
    private void loadMarketTab(String marketSort, int indexTab, boolean isMatchCombo) {
        // Sends the tab query in the second query slot, whereas loadEventDetails uses the third;
        // the result updates markets instead of replacing the whole event.
        networkServiceController.fetchEvent(eventId, marketSort, "", true, eventDtoBaseResponse -> onMarketTabsLoaded(isMatchCombo, eventDtoBaseResponse), error -> onEventLoadError(error));
    }

    private void loadEventDetails() {
        // An empty sort sends no query; e.g. a sort of "total" becomes "?ms=total".
        String marketSort = "";
        if (AppUtils.isNotEmpty(this.marketSort)) {
            marketSort = "?ms=" + this.marketSort;
        }

        networkServiceController.fetchEvent(eventId, "", marketSort, true,
                eventDtoBaseResponse -> onEventLoaded(eventDtoBaseResponse),
                volleyError -> onEventLoadError(volleyError));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_pre_event, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        liveBannerView = view.findViewById(R.id.fl_live_banner);

        // The fragment itself fills two listener parameters of the adapter.
        adapter = new PreEventAdapter((CommonActivity) getActivity(), this.imageUtils, this.commonHelper, getHelpers().getViewFactory(), getHelpers().getFormatter(), selfExclusionViewModel, this, this, networkServiceController, pushNotificationHelper, appConfigManager.getConfiguration());

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new CustomItemAnimator(false) {
            @Override
            public void r(RecyclerView.ViewHolder holder) {
                super.r(holder);
            }
        });

        adapter.setActionListener(new PreEventAdapter.ActionListener() {

            // Reuses the pause and resume paths to move to another event. Pause drops live updates
            // and Match Combo for the old id, and the poller is discarded so the next live check
            // builds one for the new id. Sort and Match Combo are reset before resuming and doing
            // a full reload.
            private Unit switchToEvent(String newEventId) {
                onPauseFragment();
                eventRequest = null;
                eventId = newEventId;
                marketSort = "";
                matchComboEnabled = false;
                onResumeFragment();
                loadEventDetails();
                return null;
            }

            @Override
            public void onEventInfoClicked(EventDto event) {
                getHelpers().getNavigator().showEventInfo(getParentFragmentManager(), event, newEventId -> switchToEvent(newEventId));
            }

            @Override
            public void onTabSelected(int indexTab) {
                // The tab index becomes the bt query; e.g. tab 3 with Match Combo on gives
                // ?bt=3&mc=true.
                String mSort = "?bt=" + indexTab;

                if (matchComboEnabled) {
                    mSort += "&mc=true";
                }

                loadMarketTab(mSort, indexTab, matchComboEnabled);
            }

            @Override
            public void onMatchComboToggled(int indexTab, boolean isMatchCombo) {
                // Stores the mode before loading so later tab selections add &mc=true; switching
                // it off loads with an empty query.
                matchComboEnabled = isMatchCombo;
                String marketSort = isMatchCombo ? "?mc=true" : "";
                loadMarketTab(marketSort, indexTab, isMatchCombo);
            }

            @Override
            public void onLinkClicked(String eventId, String marketSort) {
                // With a marketSort, eventId and marketSort are concatenated and shown in the web
                // dialog; with none, eventId alone is opened through the navigator.
                if (AppUtils.isNotEmpty(marketSort)) {
                    showWebDialog(String.format("%s%s", eventId, marketSort));
                } else {
                    getHelpers().getNavigator().openUrl(eventId, "", true);
                }
            }

            @Override
            public void onShowTabs(String eventId, List<TabItem<?>> tabs) {
                // Tabs open only from SbActivity; any other host ignores the request.
                if (!(getActivity() instanceof SbActivity)) {
                    return;
                }
                ((SbActivity) getActivity()).openMarketTabs(eventId, tabs);
            }
        });

        recyclerView.setAdapter(adapter);
        // The first load for the event, which runs on every view creation.
        loadEventDetails();

        new OffersRecyclerSetup(recyclerView, (ViewGroup) view, AppUtils.getScreenSize(getActivity())[1], null, null);

        return view;
    }

    private Unit onEventLoaded(EventIdDto eventResponse) {
        event = eventResponse.getEvent();

        // Each successful load schedules a live check a second later.
        scheduleBannerCheck();
        
        // mark whether the event is subscribed for push notifications
        if (event != null && SbCasinoUserHelper.getInstance().isLoggedIn() && pushNotificationHelper.isSportEnabled(event.getSportId()) && (!event.isOutrightEvent())) {
            // The flag is set only for logged-in users, enabled sports and non-outright events;
            // otherwise the event keeps the flag it arrived with.
            event.setSubscribed(pushNotificationHelper.isEventSubscribed(event.getEventId()));
        }

        subscribeToSignalR();
        if (event != null) {
            adapter.setEvent(eventResponse, false);
        }

        // Runs even when the event is null, jumping to the position the adapter reports for the
        // stored sort.
        recyclerView.scrollToPosition(adapter.getPositionForMarketSort(marketSort));
        return Unit.INSTANCE;
    }

    private Unit onMarketTabsLoaded(boolean isMatchCombo, EventIdDto eventResponse) {
        event = eventResponse.getEvent();
        subscribeToSignalR();
        // With an event, the tab's markets are updated; with only tab data, just the tab list is
        // replaced.
        if (event != null) {
            adapter.updateMarkets(eventResponse, isMatchCombo, true);
        } else if (eventResponse.getMarketTabs() != null) {
            adapter.setMarketTabs(eventResponse.getMarketTabs());
        }
        return Unit.INSTANCE;
    }

    private Unit onEventLoadError(VolleyError error) {
        if (messageListener != null) {
            // Every load failure shows the same message; only HTTP 422 also reports the event as
            // ended.
            messageListener.showMessage(AppUtils.getString(R.string.event_fragment_event_started), true);
        }
        
        // Volley leaves networkResponse null for failures with no HTTP reply, such as timeouts, so
        // those do not end the event.
        if (error != null && error.networkResponse != null) {
            int statusCode = error.networkResponse.statusCode;
            if (statusCode == 422) {
                if (eventEndedListener != null) {
                    eventEndedListener.onEventEnded();
                }
            }
        }
        
        return Unit.INSTANCE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes every pending callback on this handler, including delayed banner checks.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribeToSignalR();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only drops the reference, so the next live check creates a fresh poller instead of
        // restarting the old one.
        eventRequest = null;
    }

    private void showWebDialog(String url) {
        // One dialog at a time; link taps are ignored until it is closed.
        if (webDialogShown) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = getLayoutInflater().inflate(R.layout.dialog_webview, null);

        builder.setView(view);
        // Not cancelable, so back presses and outside taps do not dismiss it, and the close
        // button, which resets webDialogShown, is the only way out.
        builder.setCancelable(false);

        final AlertDialog dialog = builder.create();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height fitted to the
        // content.
        dialog.getWindow().setLayout(-1, -2);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageButton ibClose = (ImageButton) view.findViewById(R.id.ib_close);
        View holder = view.findViewById(R.id.ll_holder);
        WebView webView = (WebView) view.findViewById(R.id.wv_draw);
        final View loader = view.findViewById(R.id.loader);

        // The loader stays until onPageFinished hides it.
        loader.setVisibility(View.VISIBLE);

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loader.setVisibility(View.GONE);
            }
        });
        webView.getSettings().setJavaScriptEnabled(false);
        webView.loadUrl(url);

        ((GradientDrawable) holder.getBackground()).setColor(AppUtils.getColor(R.color.white));

        ibClose.setOnClickListener(view1 -> closeWebDialog(dialog, view1));

        // The slide-up starts once the dialog is shown and its holder is laid out.
        dialog.setOnShowListener(dialogInterface -> {
            onWebDialogShown(holder, dialogInterface);
        });

        dialog.show();

        webDialogShown = true;

    }

    private void closeWebDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
        webDialogShown = false;
    }

    private void onWebDialogShown(View view, DialogInterface dialogInterface) {
        slideUpView(view);
    }

    private void slideUpView(View view) {
        // The view starts two of its own heights below its final place and moves up into it;
        // fillAfter keeps it at the end position.
        TranslateAnimation slideUp = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 2f, TranslateAnimation.RELATIVE_TO_SELF, 0f);

        slideUp.setDuration(400);
        slideUp.setFillAfter(true);
        view.startAnimation(slideUp);
    }

    /**
     * eventId, marketSort and the Match Combo flag are read back in onCreate under these keys; the
     * listener is set directly on the fragment.
     */
    public static PreEventFragment newInstance(String eventId, String marketSort, boolean isMatchComboEnabled, EventEndedListener eventEndedListener) {
        PreEventFragment fragment = new PreEventFragment();
        Bundle args = new Bundle();
        args.putString("EVENT_ID", eventId);
        args.putString("MARKET_SORT", marketSort);
        args.putBoolean("isMatchComboEnabled", isMatchComboEnabled);
        fragment.setArguments(args);
        fragment.setEventEndedListener(eventEndedListener);
        return fragment;
    }
}
