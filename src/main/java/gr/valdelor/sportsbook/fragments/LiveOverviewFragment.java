/*
 * Runs the live sportsbook overview screen. Live sport lists arrive through SportsFactory after a
 * SignalR subscription and are fed to an OverviewAdapter in a RecyclerView, with a strip of sport
 * tabs above it. Top banners, missions, bet ads and two polled personalised sections (highlights
 * and upcoming events) are layered onto the same adapter. onViewCreated finds the views and builds
 * the adapter, onSectionShown subscribes to live data and starts polling, and onSectionHidden and
 * onStop tear those down again. The callbacks share sportsList, favoriteCount, the two retry
 * counters and the static sortMode, which every instance of the fragment sees.
 */
package gr.valdelor.sportsbook.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.betano.sportsbook.R;
import com.google.android.material.appbar.AppBarLayout;

import common.activities.CommonActivity;
import common.adapters.TopBannersAdapter;
import common.helpers.AnalyticsEngine;
import common.helpers.AppUtils;
import common.helpers.Callback;
import common.helpers.EventLogger;
import common.helpers.IntentHelper;
import common.helpers.LocalConfiguration;
import common.helpers.MainHelper;
import common.helpers.OffersRecyclerSetup;
import common.helpers.PollingManagerFactory;
import common.helpers.RepeatingFetcher;
import common.helpers.RewardsAndCommsHelper;
import common.helpers.SbCasinoUserHelper;
import common.helpers.analytics.liveOverview.LiveOverviewAnalytics;
import common.image_processing.ImageUtilsIf;
import common.interfaces.DiActivityComponent;
import common.models.BaseResponse;
import common.models.SbTopBannersDto;
import common.views.TopBannersView;
import common.views.selfexclusion.interfaces.SelfExclusionContracts;
import common.views.selfexclusion.viewmodels.SelfExclusionViewModel;
import common.views.upcomingevents.UpcomingEventsView;

import gr.valdelor.sportsbook.activities.BaseActivity;
import gr.valdelor.sportsbook.activities.SbActivity;
import gr.valdelor.sportsbook.adapters.OverviewAdapter;
import gr.valdelor.sportsbook.animations.LiveItemAnimator;
import gr.valdelor.sportsbook.factories.SportsFactory;
import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.ContextHelper;
import gr.valdelor.sportsbook.helpers.DialogHelper;
import gr.valdelor.sportsbook.helpers.MissionsHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.SoundSettings;
import gr.valdelor.sportsbook.helpers.UserFavourites;
import gr.valdelor.sportsbook.interfaces.NetworkServiceController;
import gr.valdelor.sportsbook.models.BetAdDto;
import gr.valdelor.sportsbook.models.SportDto;
import gr.valdelor.sportsbook.models.TutorialModel;
import gr.valdelor.sportsbook.models.TutorialSequence;
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto;
import gr.valdelor.sportsbook.models.events.EventDto;
import gr.valdelor.sportsbook.models.events.HighlightEventsDto;
import gr.valdelor.sportsbook.models.events.UpcomingEventsDto;
import gr.valdelor.sportsbook.models.missions.MissionModel;
import gr.valdelor.sportsbook.signalR.SignalRManager;
import gr.valdelor.sportsbook.ui.widgets.LinearLayoutManagerWrapper;
import gr.valdelor.sportsbook.ui.widgets.LiveBadgeTabLayout;
import gr.valdelor.sportsbook.viewModels.SortOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import stories.analytics.StoriesAnalytics;
import stories.data.response.StoryGroup;
import stories.data.response.StoryItem;

/**
 * Navigation callbacks cast the host activity to SbActivity or BaseActivity, so those paths only
 * work when the fragment is hosted by such an activity.
 */
@SuppressWarnings("ConstantConditions")
public class LiveOverviewFragment extends BaseFragment implements TopBannersAdapter.Listener, SelfExclusionContracts.SelfExclusionEventListener {

    // index into sortItems; 4 is the "no filtering" option
    private static int sortMode = 4;
    /**
     * Inflated in onCreateView; setupBanners looks up the banner container inside it, so it must
     * exist before onViewCreated runs.
     */
    ViewGroup rootView;
    /**
     * From here through selfExclusionViewModel, these collaborators are never assigned in this
     * class. They must be set from outside, as by the inject call in onAttach, before
     * setupRecyclerView hands most of them to OverviewAdapter.
     */
    ImageUtilsIf imageUtils;
    AnalyticsEngine analyticsTracker;
    NetworkServiceController network;
    PushNotificationHelper pushRegistrationHelper;
    MissionsHelper missionsHelper;
    ActionHelper actionHelper;
    MainHelper mainHelper;
    RewardsAndCommsHelper rewardsAndCommsHelper;
    LocalConfiguration localConfiguration;
    SbCasinoUserHelper sessionManagement;
    SelfExclusionViewModel selfExclusionViewModel;
    ViewGroup backToTopContainer;

    /**
     * Tab strip of live sports. applySportsData matches each tab's tag against the selected sport
     * id, and the strip also carries the flag that hides or shows the highlights tab.
     */
    LiveBadgeTabLayout liveTabs;
    OverviewAdapter overviewAdapter;
    /**
     * Latest sports list. It is null until the first setSportsList call and never null afterwards,
     * which is why the tab listeners check it for null first.
     */
    ArrayList<SportDto> sportsList;
    ArrayList<SportDto> pendingSports;
    View loaderView;
    View liveContainer;
    View holderLayout;
    SwipeRefreshLayout swipeRefresh;
    private RelativeLayout sortLayout;
    /**
     * Built in a fixed order, so each index is a valid sortMode value and the dialog result can be
     * stored directly.
     */
    private ArrayList<SortOption> sortItems;
    /**
     * Flag from the last updateSports call, replayed when the user picks a new sort order so the
     * re-sort behaves like the last update.
     */
    private boolean isFromRefresh;
    /**
     * Created on each onSectionShown and released and nulled on onSectionHidden. It is only played
     * through playGoalSound, which the adapter calls.
     */
    private MediaPlayer goalSound;
    private AppBarLayout appBar;
    private TopBannersView topBannersView;
    private TopBannersAdapter bannerAdapter;
    /**
     * Last favourite count reported by the adapter. It is passed to every tab rebuild and saved
     * into the tabs before a swipe refresh clears the data.
     */
    private int favoriteCount;
    private PollingManagerFactory pollerFactory;
    /**
     * Both pollers stay null until their feature is enabled and start*Polling has run, so every
     * lifecycle method checks them for null before stopping or starting them.
     */
    private RepeatingFetcher<BaseResponse<HighlightEventsDto>> highlightsPoller;
    private RepeatingFetcher<BaseResponse<UpcomingEventsDto>> upcomingPoller;
    /**
     * Shared with the adapter. onSectionHidden drops all its pending callbacks and messages, which
     * cancels any work the adapter posted on it.
     */
    private Handler handler = new Handler();
    private OffersRecyclerSetup backToTopHelper;
    boolean isScrollAnimating;
    /**
     * Consecutive empty poll results already tolerated. A non-empty result resets the counter, and
     * each counter is compared with its configured retry limit.
     */
    private int highlightsRetryCount = 0;
    private int upcomingRetryCount = 0;
    /**
     * Optional outward listener. Every forwarding call checks it for null, so offer and mission
     * events are dropped while it is unset.
     */
    private LiveOverviewFragment.OfferActionListener listener;

    /**
     * Routes to the "contact" destination of the host activity; requireActivity throws if the
     * fragment is detached.
     */
    @Override
    public void onContactClicked() {
        ((SbActivity) requireActivity()).navigateTo("contact");
    }

    /**
     * Outward callbacks. The section and item listeners installed in setupRecyclerView forward to
     * these methods one to one.
     */
    public interface OfferActionListener {
        void onOfferAction(UnifiedOfferActionDto unifiedOfferActionDto, String s);

        void onOfferClosed();

        void onSectionStart();

        void onSectionEnd();

        void onOfferRefresh();

        void onMissionSelected(MissionModel mission);
    }

    /**
     * Sets the section's title, icon and tab id. Reselecting the live tab runs scrollToTop, which
     * returns false while the screen is loading or refreshing.
     */
    public LiveOverviewFragment() {
        setSectionTitle(AppUtils.getString(R.string.app_sections___live));
        setSectionIcon(AppUtils.getDrawable(R.drawable.thunder));

        setOnReselectHandler(() -> LiveOverviewFragment.this.scrollToTop());
        setTabId(R.id.sb_tab_live);
    }

    /**
     * Appends to filteredList every banner whose login status is 0 or equals status, so status-0
     * banners reach all users. Example: statuses [0, 1, 2] with status 1 keep the first two
     * banners.
     */
    private void filterBannersByLogin(final ArrayList<SbTopBannersDto.SbTopBannerDto> banners, ArrayList<SbTopBannersDto.SbTopBannerDto> filteredList, int status) {

        for (SbTopBannersDto.SbTopBannerDto banner : banners) {

            if (banner.getLoginStatus() == 0 || banner.getLoginStatus() == status) {
                filteredList.add(banner);
            }
        }
    }

    /**
     * Returns a new list and leaves the input untouched; the current login state decides which
     * status is matched.
     */
    private ArrayList<SbTopBannersDto.SbTopBannerDto> getVisibleBanners(final ArrayList<SbTopBannersDto.SbTopBannerDto> _banners) {
        ArrayList<SbTopBannersDto.SbTopBannerDto> filteredBanners = new ArrayList<>();
        // Login status filter - 1 logged in, 2 logged out
        int loginStatus = (SbCasinoUserHelper.getInstance().isLoggedIn()) ? 1 : 2;

        filterBannersByLogin(_banners, filteredBanners, loginStatus);

        return filteredBanners;
    }

    /**
     * Number of empty highlight responses tolerated while previously shown highlights are kept on
     * screen. Any null link in the config chain throws.
     */
    private int getHighlightsRetries() {
        return LocalConfiguration.getInstance().getAppConfig().getSportsbookPersonalisationConfig().getHighlightsLiveEventConfig().getRetries();
    }

    /**
     * Number of empty upcoming responses tolerated before the upcoming section is cleared.
     */
    private int getUpcomingRetries() {
        return LocalConfiguration.getInstance().getAppConfig().getSportsbookPersonalisationConfig().getUpcomingLiveEventsConfig().getRetries();
    }

    /**
     * Handles one highlights poll in three cases: a stop signal, an empty list, or data. The
     * highlights tab flag is flipped only when it actually changes, and tabs are rebuilt only when
     * sports are known.
     */
    private void onHighlightsResponse(BaseResponse<HighlightEventsDto> entity) {
        if (entity == null || overviewAdapter == null) {
            return;
        }

        HighlightEventsDto highlightEvents = entity.getData();

        // The stop signal halts this poller until something starts it again (restartPolling, swipe
        // refresh). The highlights tab is hidden only if the adapter currently holds no
        // highlights, so highlights that were already fetched stay visible.
        if (isStopPolling(highlightEvents.getErrorMessage())) {
            highlightsPoller.stop();
            boolean shouldHideHighlights =
                    (overviewAdapter.getHighlightSports() == null) || (overviewAdapter.getHighlightSports() != null && overviewAdapter.getHighlightSports().isEmpty());
            if (shouldHideHighlights && !liveTabs.getShouldHideHighlights()) {
                liveTabs.setShouldHideHighlights(true);

                // updateSportTabs rebuilds the tabs from sportsList so the changed hide flag takes
                // effect; with no sports there are no tabs to rebuild.
                if (sportsList != null && !sportsList.isEmpty()) {
                    liveTabs.updateSportTabs(sportsList, favoriteCount, sessionManagement, localConfiguration);
                }
            }
        } else if (highlightEvents.getSportsWithEventsList().isEmpty()) {
            // Keeps the old highlights for up to the configured number of empty responses, but
            // only while some are shown. Example with 3 retries: empty responses one to three
            // raise the counter to 3, and the fourth clears the section. If the adapter is already
            // empty, the first empty response clears it.
            if (highlightsRetryCount < getHighlightsRetries() && !overviewAdapter.getHighlightSports().isEmpty()) {
                highlightsRetryCount++;
            } else {
                // The retry budget is used up here, so the empty list replaces the old highlights.
                // The counter is not reset, so each later empty response also lands here.
                overviewAdapter.setHighlightSports(highlightEvents.getSportsWithEventsList());
                if (!liveTabs.getShouldHideHighlights()) {
                    liveTabs.setShouldHideHighlights(true);

                    if (sportsList != null && !sportsList.isEmpty()) {
                        liveTabs.updateSportTabs(sportsList, favoriteCount, sessionManagement, localConfiguration);
                    }
                }
            }
        } else {
            // Fresh data resets the retry budget and brings back a hidden highlights tab.
            highlightsRetryCount = 0;
            overviewAdapter.setHighlightSports(highlightEvents.getSportsWithEventsList());
            if (liveTabs.getShouldHideHighlights()) {
                liveTabs.setShouldHideHighlights(false);

                if (sportsList != null && !sportsList.isEmpty()) {
                    liveTabs.updateSportTabs(sportsList, favoriteCount, sessionManagement, localConfiguration);
                }
            }
        }
    }

    /**
     * Unlike highlights, a stop signal still falls through and applies the event list from the
     * same response. An empty list is ignored until the retry count reaches its limit. Example
     * with 2 retries: two empty responses raise the counter to 2 and keep the old events, then the
     * third clears them and resets the counter to 0.
     */
    private void onUpcomingResponse(UpcomingEventsDto upcomingEvents) {
        if (upcomingEvents == null || overviewAdapter == null) {
            return;
        }

        if (isStopPolling(upcomingEvents.getErrorMessage())) {
            upcomingPoller.stop();
        } else if (upcomingEvents.getEventList().isEmpty() && upcomingRetryCount < getUpcomingRetries()) {
            upcomingRetryCount++;
            return;
        }

        upcomingRetryCount = 0;
        overviewAdapter.setUpcomingEvents(upcomingEvents.getEventList());
        overviewAdapter.refreshUpcoming();
    }

    /**
     * Builds the five sort options and wires the sort header to the dialog. It runs from
     * onCreateView because it needs only the inflated root.
     */
    private void setupSortButton(ViewGroup v) {
        sortItems = new ArrayList<>();
        // Insertion order is the index scheme used by sortMode and by the sort call in the
        // adapter. Inserting or reordering entries changes what every stored sortMode means.
        sortItems.add(new SortOption(AppUtils.getString(R.string.sorting__alphabetical_A_Z), R.drawable.ic_sorting_a_z, R.drawable.ic_sorting_a_z_blue));
        sortItems.add(new SortOption(AppUtils.getString(R.string.sorting__alphabetical_Z_A), R.drawable.ic_sorting_z_a, R.drawable.ic_sorting_z_a_blue));
        sortItems.add(new SortOption(AppUtils.getString(R.string.sorting__ends_first), R.drawable.ic_sorting_endsfirst, R.drawable.ic_sorting_endsfirst_blue));
        sortItems.add(new SortOption(AppUtils.getString(R.string.sorting__starts_first), R.drawable.ic_sorting_startsfirst, R.drawable.ic_sorting_startsfirst_blue));
        sortItems.add(new SortOption(AppUtils.getString(R.string.sorting__no_filtering), R.drawable.ic_sorting_nofilter, R.drawable.ic_sorting_nofilter_blue));

        sortLayout = v.findViewById(R.id.rl_sort);
        sortLayout.setOnClickListener(view -> onSortClicked(v, view));
    }

    /**
     * Substitutes an empty list for null so later isEmpty calls cannot throw. A non-null list is
     * stored as the same reference, not a copy.
     */
    private void setSportsList(ArrayList<SportDto> sports) {
        if (sports == null) {
            this.sportsList = new ArrayList<>();
        } else {
            this.sportsList = sports;
        }
    }

    /**
     * Subscribes to the overview group first, then registers for sports and bet-ad updates. The
     * sports callback hops to the UI thread itself in onSignalRSports.
     */
    private void subscribeLiveData() {
        subscribeSignalR();
        SportsFactory.getInstance().subscribe(this::onSignalRSports, this::onBetAdsUpdated);
    }

    /**
     * Logged-in users depend on the enabled flag and logged-out users on the popularity flag. A
     * missing personalisation config disables the feature in both cases.
     */
    private boolean isHighlightsEnabled() {
        return (SbCasinoUserHelper.getInstance().isLoggedIn()
                && LocalConfiguration.getInstance().getAppConfig().getSportsbookPersonalisationConfig() != null
                && LocalConfiguration.getInstance().getAppConfig().getSportsbookPersonalisationConfig().getHighlightsLiveEventConfig().isEnabled())
                || (!SbCasinoUserHelper.getInstance().isLoggedIn()
                && LocalConfiguration.getInstance().getAppConfig().getSportsbookPersonalisationConfig() != null
                && LocalConfiguration.getInstance().getAppConfig().getSportsbookPersonalisationConfig().getHighlightsLiveEventConfig().isPopularityEnabled());
    }

    /**
     * Same rule as isHighlightsEnabled, applied to the upcoming-events config.
     */
    private boolean isUpcomingEnabled() {
        return (SbCasinoUserHelper.getInstance().isLoggedIn()
                && LocalConfiguration.getInstance().getAppConfig().getSportsbookPersonalisationConfig() != null
                && LocalConfiguration.getInstance().getAppConfig().getSportsbookPersonalisationConfig().getUpcomingLiveEventsConfig().isEnabled())
                || (!SbCasinoUserHelper.getInstance().isLoggedIn()
                && LocalConfiguration.getInstance().getAppConfig().getSportsbookPersonalisationConfig() != null
                && LocalConfiguration.getInstance().getAppConfig().getSportsbookPersonalisationConfig().getUpcomingLiveEventsConfig().isPopularityEnabled());
    }

    /**
     * Persists the flag that showTutorial checks, so the highlights tutorial is queued at most
     * once per stored flag. The same key names the tutorial sequence.
     */
    private void markHighlightsTutorialShown() {
        ContextHelper.Companion.setFlag(getActivity(), true, "personalization_highlights_tutorial");
    }

    /**
     * Index 1 is the tab whose view the highlights tutorial points at.
     */
    private void selectSecondTab() {
        liveTabs.getTabAt(1).select();
    }

    /**
     * Called by the adapter. It obeys the global sound setting and uses the player created in
     * onSectionShown.
     */
    private void playGoalSound() {
        if (SoundSettings.getInstance().isSoundEnabled()) {
            goalSound.start();
        }
    }

    /**
     * Both ids are required before opening the event. The loader is shown first so the screen
     * looks busy while the event opens. The analytics event fires only when the highlights tab is
     * active and has highlights, so taps coming from other tabs are not logged as highlight
     * selections.
     */
    private void onHighlightEventSelected(String eventId, String eventName, String sportId, boolean isDetails) {
        if (eventId == null || sportId == null) {
            return;
        }

        setLoading(true);

        openLiveEvent(eventId, sportId, isDetails);

        if (overviewAdapter.isHighlightsTabActive() && overviewAdapter.hasHighlights()) {
            Bundle bundle = new Bundle();
            bundle.putString("event_id", eventId);
            bundle.putString("event_name", eventName);
            bundle.putString("sport_id", sportId);
            EventLogger.logEvent("personalization_highlight_event_selected", bundle);
        }
    }

    /**
     * Only acts when the host is a BaseActivity. The link goes in the first argument, as in
     * onGameClicked, while onGameUrlClicked puts its link in the second.
     */
    private void openLink(String link) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).openGame((BaseActivity) getActivity(), link, "", true);
        }
    }

    /**
     * Runs when the adapter reports upcoming events loaded. The highlights tutorial is queued only
     * with at least MIN_EVENTS upcoming events, but pending tutorials are asked to show either
     * way.
     */
    private void onLoadMore() {
        if (overviewAdapter.hasUpcoming()) {
            if ((overviewAdapter.getUpcomingEvents() != null)
                    && overviewAdapter.getUpcomingEvents().size() >= UpcomingEventsView.Companion.MIN_EVENTS) {
                showTutorial();
            }
        }

        getComponent().getTutorialManager().showPending();
    }

    /**
     * Opens the sort dialog preselected at the current sortMode. Because sortMode is static, the
     * choice carries over to new instances of this fragment for the life of the process.
     */
    private void onSortClicked(final ViewGroup v, View view) {
        analyticsTracker.track(LiveOverviewAnalytics.Companion.sortClicked(UserFavourites.getInstance().getSelectedSportId()));

        DialogHelper.showSortDialog(getContext(), AppUtils.getString(R.string.sorting__live_dialog_title), sortItems, sortMode, new Callback<Integer>() {
            @Override
            public void onResult(Integer newValue) {
                sortMode = newValue;

                analyticsTracker.track(LiveOverviewAnalytics.Companion.sortSelected(UserFavourites.getInstance().getSelectedSportId(), sortItems.get(sortMode).label));
                // The yellow arrows mark that a real sort is active; index 4 restores the plain
                // icon.
                if (sortMode != 4) {
                    ((ImageView) v.findViewById(R.id.iv_sort_icon)).setImageResource(R.drawable.ic_sort_arrows_yellow);
                } else {
                    ((ImageView) v.findViewById(R.id.iv_sort_icon)).setImageResource(R.drawable.ic_sort_arrows);
                }
                // The re-sort is applied to the sports list currently held by the fragment.
                updateSports(sportsList, isFromRefresh);
            }
        }, null);
    }

    /**
     * Passed to the back-to-top helper so the app bar expands, with animation, when the list jumps
     * back to the top.
     */
    private void expandAppBar() {
        appBar.setExpanded(true, true);
    }

    /**
     * Order matters. The loader is hidden first, an adapter is built if none is attached yet, then
     * the list is stored and pushed to the adapter, and only after a refresh is the tab selection
     * restored.
     */
    private void applySportsData(ArrayList sports, boolean fromRefresh) {
        if (loaderView.getVisibility() == View.VISIBLE && liveContainer.getVisibility() == View.GONE) {
            setLoading(false);
        }
        boolean found = false;
        if (recyclerView.getAdapter() == null) {
            setupRecyclerView();
        }
        setSportsList(sports);
        updateSports(sports, fromRefresh);

        // After a refresh the tab whose tag equals the stored selected sport id is reselected.
        // Example: tabs tagged A, B, C with B selected selects tab 1 and restores the adapter's
        // selection. If no tag matches, or a tab with a null tag throws and the exception is
        // logged, the first tab is selected instead.
        if (fromRefresh && (liveTabs != null && liveTabs.getTabCount() > 0)) {


            try {
                for (int i = 0; i < liveTabs.getTabCount(); i++) {
                    if (liveTabs.getTabAt(i) != null) {
                        if (liveTabs.getTabAt(i).getTag().equals(UserFavourites.getInstance().getSelectedSportId())) {
                            liveTabs.getTabAt(i).select();
                            overviewAdapter.restoreSelection();
                            found = true;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }

            if (liveTabs.getTabAt(0) != null && !found) {
                liveTabs.getTabAt(0).select();
                overviewAdapter.selectSportTab(0);
            }
        }
    }

    /**
     * A null or empty result leaves any missions already in the adapter unchanged; both branches
     * return Unit for the Kotlin caller.
     */
    private Unit onItemsLoaded(List missions) {
        if (missions != null && missions.size() > 0) {
            overviewAdapter.setMissions(missions);
            overviewAdapter.refreshMissions();
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }

    /**
     * Item width is the screen width, index 0 of getScreenSize. The banner view is shown only if
     * the tabs allow banners, but the filtered banners are loaded into the adapter either way.
     * With no activity or no banners, the view is hidden.
     */
    private Unit onTopBannersLoaded(SbTopBannersDto sbTopBanners) {
        if (getActivity() != null && (sbTopBanners != null && (AppUtils.hasItems(sbTopBanners.getSbTopBanners())))) {
            bannerAdapter.setItemWidth(AppUtils.getScreenSize(getActivity())[0]);

            if (liveTabs.shouldShowBanners()) {
                topBannersView.show();
            }

            bannerAdapter.setBanners(getVisibleBanners(sbTopBanners.getSbTopBanners()));
        } else {
            topBannersView.hide();
        }

        return null;
    }

    /**
     * A failed banner request simply hides the banner area.
     */
    private Unit onTopBannersFailed() {
        topBannersView.hide();
        return null;
    }

    public static LiveOverviewFragment newInstance() {
        return new LiveOverviewFragment();
    }

    /**
     * Returns false, leaving the reselect unhandled, while any view is missing, a swipe refresh is
     * running or the loader is visible. Otherwise it selects the first tab and expands the app
     * bar. It smooth-scrolls only when the list is not already at offset 0.
     */
    private boolean scrollToTop() {
        if (swipeRefresh == null || loaderView == null || recyclerView == null
                || liveTabs == null || appBar == null || swipeRefresh.isRefreshing() || (loaderView != null && loaderView.getVisibility() == View.VISIBLE)) {
            return false;
        }

        if (liveTabs.getSelectedTabPosition() != 0) {
            liveTabs.selectTab(liveTabs.getTabAt(0));
        }

        appBar.setExpanded(true, true);

        if (recyclerView.computeVerticalScrollOffset() != 0) {
            recyclerView.smoothScrollToPosition(0);
        }

        return true;
    }

    /**
     * Gives the back-to-top helper the current screen height, index 1 of getScreenSize;
     * onConfigurationChanged calls it after rotation.
     */
    private void updateScrollOffset() {
        if (getActivity() != null) {
            backToTopHelper.setScreenHeight(AppUtils.getScreenSize(getActivity())[1]);
        }
    }

    /**
     * Ignores updates while detached or when no list is given. Others are applied on the UI thread
     * because they change views and the adapter.
     */
    private void onSignalRSports(ArrayList<SportDto> sports, boolean fromRefresh) {
        if (getActivity() == null) {
            AppUtils.logDebug("SignalR", "Activity was null .");
            return;
        }
        if (sports == null) {
            return;
        }

        getActivity().runOnUiThread(() -> applySportsData(sports, fromRefresh));
    }

    /**
     * Banner rows scroll horizontally. The adapter reports banner actions back to this fragment
     * through its Listener methods.
     */
    private void setupBanners() {
        bannerAdapter = new TopBannersAdapter(imageUtils, this);
        FrameLayout cont = rootView.findViewById(R.id.top_banners_container);
        topBannersView = new TopBannersView(requireActivity(), getLayoutInflater(), cont);
        cont.addView(topBannersView.getContentView());
        topBannersView.setupRecycler(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false), new o(), bannerAdapter);
    }

    /**
     * The server signals an end to polling with this exact message; a null message means no
     * signal.
     */
    private boolean isStopPolling(String errorMessage) {
        return errorMessage != null && errorMessage.equals("stop_polling");
    }

    /**
     * Shows the loader until the first sports update hides it again in applySportsData or
     * updateSports, then subscribes to live data.
     */
    private void refreshOnResume() {
        if (loaderView != null && loaderView.getVisibility() == View.GONE) {
            setLoading(true);
        }

        subscribeLiveData();

        if (getActivity() != null) {
            AppUtils.setCrashKey("Fragment name", "LiveOverview");
        }
    }

    /**
     * Does nothing without a factory or when highlights are disabled for the current login state.
     * The interval comes from config, and each poller gets its own Handler. Errors are ignored
     * here, so only successful responses reach onHighlightsResponse.
     */
    private void startHighlightsPolling() {
        if (pollerFactory == null) {
            return;
        }

        if (isHighlightsEnabled()) {
            highlightsPoller = pollerFactory.createHighlightsPoller(
                    LocalConfiguration.getInstance().getAppConfig().getSportsbookPersonalisationConfig().getHighlightsLiveEventConfig().getPeriodInterval(),
                    new Handler(),
                    new RepeatingFetcher.FetchListener<BaseResponse<HighlightEventsDto>>() {
                        @Override
                        public void onSuccess(BaseResponse<HighlightEventsDto> entity) {
                            onHighlightsResponse(entity);
                        }

                        @Override
                        public void onError(VolleyError error) {
                        }
                    });
            highlightsPoller.start();
        }
    }

    /**
     * Runs only while the fragment is visible. Existing pollers are started again; missing ones
     * are created, which still requires their feature to be enabled.
     */
    private void restartPolling() {
        if (!isVisible()) {
            return;
        }

        if (highlightsPoller != null) {
            highlightsPoller.start();
        } else {
            startHighlightsPolling();
        }

        if (upcomingPoller != null) {
            upcomingPoller.start();
        } else {
            startUpcomingPolling();
        }
    }

    /**
     * Mirrors startHighlightsPolling for upcoming events. onSuccess unwraps the data, and
     * onUpcomingResponse returns early when that data is null.
     */
    private void startUpcomingPolling() {
        if (pollerFactory == null) {
            return;
        }

        if (isUpcomingEnabled()) {
            upcomingPoller = pollerFactory.createUpcomingPoller(
                    LocalConfiguration.getInstance().getAppConfig().getSportsbookPersonalisationConfig().getUpcomingLiveEventsConfig().getPeriodInterval(),
                    new Handler(),
                    new RepeatingFetcher.FetchListener<BaseResponse<UpcomingEventsDto>>() {
                        @Override
                        public void onSuccess(BaseResponse<UpcomingEventsDto> entity) {
                            onUpcomingResponse(entity.getData());
                        }

                        @Override
                        public void onError(VolleyError error) {
                        }
                    });
            upcomingPoller.start();
        }
    }

    /**
     * Injection happens only when the host activity provides a DI component; otherwise the
     * injected fields stay null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (getActivity() instanceof DiActivityComponent) {
            ((DiActivityComponent) requireActivity()).getActivityComponent().inject(LiveOverviewFragment.this);
        }
    }

    /**
     * The poller factory must be set before start*Polling, which returns early while it is null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pollerFactory = getComponent().getPollingManagerFactory();

        ContextHelper baseUrlManager = new ContextHelper(requireActivity());

        restartPolling();
    }

    /**
     * Inflates without attaching to the container, as the fragment manager adds the view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_live, container, false);

        AppUtils.logDebug("Debug", LiveOverviewFragment.this + " OnCreateView " + rootView.getParent() + "  container " + container);
        setupSortButton(rootView);

        return rootView;
    }

    /**
     * Recomputes size-dependent state after a configuration change: screen height, adapter layout,
     * banner layout, fresh banner and mission loads, and the back-to-top offset reset to 0. It
     * assumes onViewCreated already created the adapter, banner view and helper.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        updateScrollOffset();
        overviewAdapter.reload();
        topBannersView.refreshLayout();
        refreshSubscriptions();
        observeSportsUpdates();
        overviewAdapter.onScreenSizeChanged();
        overviewAdapter.invalidateLayout();
        backToTopHelper.setScrollOffset(0);
    }

    /**
     * Releases the shared sports source before the view is torn down.
     */
    @Override
    public void onDestroyView() {
        SportsFactory.getInstance().release();
        super.onDestroyView();
    }

    /**
     * Stops both pollers. They start again through restartPolling from onSectionShown, or through
     * a swipe refresh.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (highlightsPoller != null) {
            highlightsPoller.stop();
        }

        if (upcomingPoller != null) {
            upcomingPoller.stop();
        }
    }

    /**
     * Order matters. Views are looked up first, then banners, the banner fetch, the SignalR
     * connection, the tab listener and the back-to-top helper, which needs recyclerView and
     * liveContainer. The adapter and the mission load come last.
     */
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        loaderView = v.findViewById(R.id.loader);
        appBar = v.findViewById(R.id.app_bar_layout);
        swipeRefresh = v.findViewById(R.id.srl_refresh);
        // A longer pull of 230 dp, converted to pixels, is needed before a refresh fires.
        int offset = AppUtils.dpToPx(230);
        swipeRefresh.setDistanceToTriggerSync(offset);

        // Refresh sequence: unsubscribe while keeping listeners, reset the sports source, and
        // remember the favourite count for the rebuilt tabs. Then clear the adapter, show the
        // loader, resubscribe after a short delay, restart both pollers and reload missions. The
        // spinner stops when setLoading(false) runs on new data.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                unsubscribeSignalR(false);
                SportsFactory.getInstance().reset();
                liveTabs.setFavoriteCountBeforeRefresh(favoriteCount);

                if (overviewAdapter != null) {
                    overviewAdapter.clearData();
                    overviewAdapter.notifyDataSetChanged();
                }

                if (loaderView != null && loaderView.getVisibility() == View.GONE) {
                    setLoading(true);
                }

                // Uses a new Handler rather than the shared field, so the resubscription 300 ms
                // later is not cancelled by onSectionHidden clearing that field.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        subscribeLiveData();
                    }
                }, 300);

                if (upcomingPoller != null) {
                    upcomingPoller.stop();
                    upcomingPoller.start();
                }

                if (highlightsPoller != null) {
                    highlightsPoller.stop();
                    highlightsPoller.start();
                }

                missionsHelper.refresh();

                observeSportsUpdates();
            }
        });

        liveContainer = v.findViewById(R.id.rl_live_container);
        holderLayout = v.findViewById(R.id.fl_holder);
        // Content stays hidden until the first sports data arrives and setLoading(false) reveals
        // it.
        liveContainer.setVisibility(View.GONE);
        recyclerView = v.findViewById(R.id.rv_live_sports);
        liveTabs = v.findViewById(R.id.tabs);

        setupBanners();
        refreshSubscriptions();
        SignalRManager.getInstance().connect();

        // Tab selection shows banners only for a loaded tab and moves the adapter to that sport.
        // Reselecting a tab hides banners and scrolls to the sport. Both do nothing until the
        // adapter and sports exist.
        liveTabs.setupTabs(analyticsTracker, new LiveBadgeTabLayout.TabSelectionListener() {
            @Override
            public void onTabSelected(int position, boolean isLoaded) {
                if (overviewAdapter == null || sportsList == null) {
                    return;
                }

                if (isLoaded) {
                    topBannersView.show();
                } else {
                    topBannersView.hide();
                }

                overviewAdapter.selectSportTab(position);
            }

            @Override
            public void onTabReselected(int position) {
                if (overviewAdapter == null || sportsList == null) {
                    return;
                }

                topBannersView.hide();
                overviewAdapter.scrollToSport(position);
            }
        });

        backToTopContainer = v.findViewById(R.id.fl_back_to_top_button_container);

        backToTopHelper = new OffersRecyclerSetup(recyclerView, (ViewGroup) liveContainer,
                AppUtils.getScreenSize(requireActivity())[1], this::expandAppBar, backToTopContainer);

        // The adapter is also built lazily by applySportsData and onBetAdsUpdated if updates
        // arrive while none is attached.
        setupRecyclerView();
        observeSportsUpdates();
    }

    /**
     * Fetches the top banners for the "sportsbook" section; the result goes to onTopBannersLoaded
     * or onTopBannersFailed.
     */
    public void refreshSubscriptions() {
        network.getTopBanners("sportsbook", this::onTopBannersLoaded, this::onTopBannersFailed);
    }

    /**
     * Only acts while attached and with an adapter; it restores the adapter's selection before
     * reloading it.
     */
    public void refresh() {
        if (getActivity() != null && isAdded()) {
            if (overviewAdapter != null) {
                overviewAdapter.restoreSelection();
                overviewAdapter.reload();
            }
        }
    }

    public void setListener(LiveOverviewFragment.OfferActionListener listener) {
        this.listener = listener;
    }

    /**
     * The value is passed straight to navigateTo as the destination.
     */
    @Override
    public void onNavigate(String teamId) {
        ((SbActivity) getActivity()).navigateTo(teamId);
    }

    /**
     * The link goes in the second argument of openGame, with an empty first argument.
     */
    @Override
    public void onGameUrlClicked(String link) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).openGame((BaseActivity) getActivity(), "", link, true);
        }
    }

    /**
     * Matches markers in a fixed order, so an id containing several markers goes to the first one
     * checked. Any exception, including a host that is not an SbActivity, is logged by message
     * only.
     */
    @Override
    public void openSection(String sectionId) {
        try {
            if (sectionId.contains("/casino") && LocalConfiguration.getInstance().getAppConfig().isCasinoAvailable()) {
                ((SbActivity) getActivity()).openCasino();
            } else if (sectionId.contains("/virtuals")) {
                if (LocalConfiguration.getInstance().getAppConfig().isVirtualsEnabled() || LocalConfiguration.getInstance().getAppConfig().isInstantGamesEnabled()) {
                    getComponent().getNavigator().openVirtuals("");
                } else {
                    AppUtils.showToast(AppUtils.getString(R.string.virtuals___not_available));
                }
            } else if (sectionId.contains("/fantasy")) {
                ((SbActivity) getActivity()).openFantasy();
            } else if (sectionId.contains("/unifiedOffers")) {
                getComponent().getNavigator().openUnifiedOffers("");
            } else if (sectionId.contains("/master")) {
                // With the sports caller disabled, a "/master" id is dropped silently and never
                // reaches the deep-link handler.
                if (!LocalConfiguration.getInstance().getAppConfig().isSportsCallerEnabled()) {
                    return;
                }
                // Takes the text after "/master" and keeps it only if it is "/" plus at least one
                // character. Examples: "/x/master/ABC" gives "ABC"; "/x/master" and "/x/masterABC"
                // both give "".
                String masterCode = sectionId.substring(sectionId.indexOf("/master") + 7);
                if (!(AppUtils.hasText(masterCode)) || !masterCode.startsWith("/") || masterCode.length() <= 1) {
                    masterCode = "";
                } else {
                    masterCode = masterCode.substring(1);
                }
                ((SbActivity) getActivity()).openSportsCaller(masterCode);
            } else {
                // Every section id that matches none of the known paths is handed to the deep-link
                // handler. A casino link reaches this point only when the casino is not available.
                actionHelper.handleDeepLink((SbActivity) getActivity(), sectionId, 1100);
            }
        } catch (Exception e) {
            AppUtils.logError(e.getMessage());
        }
    }

    /**
     * The isActive guard makes repeated show calls do nothing. On a real show the fragment
     * registers for push, syncs tags for logged-in users, creates a new goal sound, subscribes to
     * live data and restarts polling.
     */
    @Override
    public void onSectionShown() {
        if (isActive) {
            return;
        }
        super.onSectionShown();

        pushRegistrationHelper.register();
        if (SbCasinoUserHelper.getInstance().isLoggedIn()) {
            pushRegistrationHelper.syncTags(false, null, null);
        }
        goalSound = MediaPlayer.create(AppUtils.getAppContext(), R.raw.goalshort);

        refreshOnResume();
        restartPolling();
    }

    /**
     * The shared handler is cleared and the adapter emptied even when the section is already
     * inactive. The rest runs only when it was active: stop the sports source, unsubscribe with
     * listener removal, release the goal sound and stop both pollers.
     */
    @Override
    public void onSectionHidden() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (overviewAdapter != null) {
            overviewAdapter.clearData();
            overviewAdapter.notifyDataSetChanged();
        }

        if (!isActive) {
            return;
        }
        super.onSectionHidden();

        SportsFactory.getInstance().stop();
        unsubscribeSignalR(true);

        if (goalSound != null) {
            goalSound.release();
            goalSound = null;
        }

        if (highlightsPoller != null) {
            highlightsPoller.stop();
        }

        if (upcomingPoller != null) {
            upcomingPoller.stop();
        }
    }

    /**
     * Queues the highlights tutorial only when all checks pass: no "BR" region with virtuals or
     * instant games available, the fragment not hidden, highlights present, the anchor view
     * present, and the tutorial flag not yet set.
     */
    public void showTutorial() {

        boolean anyVirtualsAccessible = LocalConfiguration.getInstance().getAppConfig().isVirtualsEnabled() || LocalConfiguration.getInstance().getAppConfig().isInstantGamesEnabled();

        if (LocalConfiguration.getInstance().getRegionSettings().getCountry().equalsIgnoreCase("BR") && anyVirtualsAccessible) {
            return;
        }

        if (isHidden() || !overviewAdapter.hasHighlights()) {
            return;
        }

        // The tutorial anchors to the second child of liveTabs' first child; while that view does
        // not exist there is nothing to point at.
        if (((ViewGroup) liveTabs.getChildAt(0)).getChildAt(1) == null) {
            return;
        }

        if (!ContextHelper.Companion.isFlagSet(getActivity(), "personalization_highlights_tutorial")) {
            final List<TutorialModel> models = Arrays.asList(
                    new TutorialModel(((ViewGroup) liveTabs.getChildAt(0)).getChildAt(1),
                            AppUtils.getString(R.string.personalization_tutorial_highlights_title),
                            AppUtils.getString(R.string.personalization_tutorial_highlights), null,
                            () -> {
                                // These two callbacks mark the tutorial as shown and switch to the
                                // tab at index 1.
                                markHighlightsTutorialShown();
                            },
                            () -> {
                                selectSecondTab();
                            }, true));

            getComponent().getTutorialManager().enqueue(new TutorialSequence(models, "personalization_highlights_tutorial"),
                    44);
        }
    }

    /**
     * Passes the game key in the first argument of openGame; nothing happens while detached.
     */
    @Override
    public void onGameClicked(String gameKey) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).openGame((BaseActivity) getActivity(), gameKey, "", true);
        }
    }

    @Override
    public void openUrl(String url) {

        // Hands the URL to whichever app handles ACTION_VIEW for it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void onSelfExcludeClicked() {
        selfExclusionViewModel.requestSelfExclusion(2);
    }

    /**
     * Ignored while detached; IntentHelper picks the target app from the platform value.
     */
    @Override
    public void onExternalAppClicked(String platform) {
        if (getActivity() != null) {
            IntentHelper.openExternalApp(getActivity(), platform);
        }
    }

    /**
     * Builds a new adapter on every call, dropping any previous one, and wires all its listeners
     * before attaching it. If the layout manager reports an exception, it is logged and the
     * SignalR overview subscription is dropped and renewed, so a fresh data push rebuilds the
     * list.
     */
    public void setupRecyclerView() {
        if (getActivity() == null) {
            return;
        }

        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(getActivity(),
                new Callback<Exception>() {
                    @Override
                    public void onResult(Exception value) {
                        AppUtils.logException(value);
                        unsubscribeSignalR(false);
                        AppUtils.logDebug("SignalR", "subscribe from exception in linearlayoutmanager");
                        subscribeSignalR();
                    }
                });

        overviewAdapter = null;
        overviewAdapter = new OverviewAdapter((CommonActivity) getActivity(),
                layoutManager,
                handler,
                this::playGoalSound,
                selfExclusionViewModel,
                LiveOverviewFragment.this,
                imageUtils,
                analyticsTracker,
                getComponent().getTutorialManager(),
                network,
                pushRegistrationHelper,
                missionsHelper,
                actionHelper,
                mainHelper,
                localConfiguration,
                sessionManagement,
                rewardsAndCommsHelper);

        overviewAdapter.setOnHighlightEventClickListener(this::onHighlightEventSelected);
        overviewAdapter.setOnGameLinkClickListener(this::openLink);
        overviewAdapter.setSectionListener(new OverviewAdapter.SectionListener() {
            @Override
            public void onSectionStart() {
                if (listener != null) {
                    listener.onSectionStart();
                }
            }

            @Override
            public void onSectionEnd() {
                if (listener != null) {
                    listener.onSectionEnd();
                }
            }
        });
        overviewAdapter.setItemActionListener(new OverviewAdapter.ItemActionListener() {
            @Override
            public void onSectionLinkClicked(String sectionId) {
                openSection(sectionId);
            }

            @Override
            public void onVirtualGameClicked(String gameId) {
                if (getActivity() != null && (LocalConfiguration.getInstance().getAppConfig().isVirtualsEnabled() || LocalConfiguration.getInstance().getAppConfig().isInstantGamesEnabled())) {
                    getComponent().getNavigator().openVirtuals(gameId);
                } else {
                    AppUtils.showToast(AppUtils.getString(R.string.virtuals___not_available));
                }
            }

            @Override
            public void onStoryClicked(List<StoryGroup> storyGroupList, int position) {
                // Story analytics are logged only when the first item and the group meta are
                // present; opening the stories does not depend on that.
                if ((storyGroupList.get(position).getItems().get(0) != null) && (storyGroupList.get(position).getMeta() != null)) {
                    analyticsTracker.track(StoriesAnalytics.Companion.storyEvent(
                            (StoryItem) storyGroupList.get(position).getItems().get(0),
                            "First Seen",
                            storyGroupList.get(position).getMeta().getTitle(),
                            0,
                            position));
                }

                getComponent().getNavigator().openStories(storyGroupList, position);
            }

            @Override
            public void onMissionSelected(MissionModel mission) {
                if (listener != null) {
                    listener.onMissionSelected(mission);
                }
            }

            @Override
            public void onOfferRefresh() {
                if (listener != null) {
                    listener.onOfferRefresh();
                }
            }

            @Override
            public void onOfferAction(UnifiedOfferActionDto offerAction, String source) {
                if (listener != null) {
                    listener.onOfferAction(offerAction, source);
                }
            }

            @Override
            public void onOfferClosed() {
                if (listener != null) {
                    listener.onOfferClosed();
                }
            }

            // The analytics event is logged even while detached, when opening the event is
            // skipped.
            @Override
            public void onUpcomingEventClicked(EventDto eventDto) {
                if (getActivity() != null) {
                    ((SbActivity) getActivity()).openUpcomingEvent(eventDto);
                }

                Bundle bundle = new Bundle();
                bundle.putString("event_id", eventDto.getEventId());
                bundle.putString("event_name", eventDto.getEventName());
                bundle.putString("sport_id", eventDto.getSportId());
                EventLogger.logEvent("personalization_upcoming_event_selected", bundle);
            }

            @Override
            public void onGameLinkClicked(String link) {
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).openGame((BaseActivity) getActivity(), link, "", true);
                }
            }

            // Stores the new count and rebuilds the tabs so favourite counts stay current; no
            // rebuild happens when there are no sports.
            @Override
            public void onFavoritesCountChanged(int favoriteCount) {
                LiveOverviewFragment.this.favoriteCount = favoriteCount;

                if (!sportsList.isEmpty()) {
                    liveTabs.updateSportTabs(sportsList, LiveOverviewFragment.this.favoriteCount, sessionManagement, localConfiguration);
                }
            }
        });
        overviewAdapter.setOnUpcomingLoadedListener(this::onLoadMore);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new LiveItemAnimator(false) {
            @Override
            public void r(RecyclerView.ViewHolder viewHolder) {
                super.r(viewHolder);
                isScrollAnimating = false;
            }
        });

        if (SbCasinoUserHelper.getInstance().isLoggedIn()) {
            pushRegistrationHelper.syncTags(false, null, null);
        }

        // Sets each view type's recycled-view pool size from the adapter's table before the
        // adapter is attached.
        for (Pair pair : overviewAdapter.getViewPoolSizes()) {
            recyclerView.getRecycledViewPool().setMaxRecycledViews((Integer) pair.first, (Integer) pair.second);
        }

        recyclerView.setAdapter(overviewAdapter);
    }

    /**
     * Builds the adapter on demand if bet ads arrive first; they are applied only when isReady()
     * allows.
     */
    void onBetAdsUpdated(ArrayList<BetAdDto> betAds) {
        if (recyclerView == null) {
            return;
        }

        if (recyclerView.getAdapter() == null) {
            setupRecyclerView();
        }

        if (isReady()) {
            overviewAdapter.setBetAds(betAds);
        }
    }

    /**
     * The flag is recorded before the early returns, so a later re-sort reuses it even if this
     * update was skipped. Otherwise the loader is hidden and the sports go to the adapter with the
     * current sortMode.
     */
    void updateSports(ArrayList<SportDto> sports, boolean fromRefresh) {
        isFromRefresh = fromRefresh;

        if (getView() == null) {
            return;
        }

        if (loaderView == null || liveContainer == null) {
            return;
        }

        if (loaderView.getVisibility() == View.VISIBLE && liveContainer.getVisibility() == View.GONE) {
            setLoading(false);
        }

        if (overviewAdapter != null && isReady()) {
            overviewAdapter.setSports(sports, fromRefresh, sortMode);
        }
    }

    /**
     * Requests the missions list; onItemsLoaded puts a non-empty result into the adapter.
     */
    public void observeSportsUpdates() {
        rewardsAndCommsHelper.loadMissions(i -> LiveOverviewFragment.this.onItemsLoaded(i));
    }

    /**
     * Subscribes only the overview group of the live hub; SportsFactory delivers the resulting
     * data.
     */
    private void subscribeSignalR() {
        AppUtils.logDebug("SignalR", "LiveOverview Subscribe in fragment");
        SignalRManager.getInstance().getLiveHub().getOverviewGroup().subscribe();
    }

    /**
     * Unsubscribe from SignalR.
     */
    private void unsubscribeSignalR(boolean removeListeners) {
        // Swipe refresh and the layout-exception path pass false, while onSectionHidden passes
        // true.
        AppUtils.logDebug("SignalR", "LiveOverview UnSubscribe");
        SignalRManager.getInstance().unsubscribe(1, removeListeners);
        SignalRManager.getInstance().unsubscribe(2, removeListeners);
    }

    /**
     * Loader and content are always opposite: one is visible and the other gone. When loading ends
     * during a swipe refresh, the refresh spinner is also stopped.
     */
    private void setLoading(boolean loading) {
        if (loaderView == null || liveContainer == null) {
            return;
        }

        loaderView.setVisibility(loading ? View.VISIBLE : View.GONE);
        liveContainer.setVisibility(loading ? View.GONE : View.VISIBLE);

        if (swipeRefresh != null) {
            if (swipeRefresh.isRefreshing() && !loading) swipeRefresh.setRefreshing(false);
        }
    }
}
