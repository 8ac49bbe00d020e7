/*
 * Runs the sportsbook screen. It builds the bottom navigation bar from the tab stacks the
 * navigator holds, keeps a draggable betslip bubble that snaps to four corner anchors, and sends
 * deep links, activity results and product actions either to the navigator or to the casino launch
 * path. The betslip, user, my-bets and session-timer helpers push changes into update(), which
 * redraws the bubble, login views and balance, and shows cashout dialogs. Work that has to wait
 * for the bottom bar's enter animation is queued in pendingRunnables and flushed from
 * onBottomNavReady. onCreate runs in a fixed order: injection first, the corner arrays before
 * their first capture, and the touch listener before the bubble that uses it.
 */
package gr.valdelor.sportsbook.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.transition.Fade;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casino.interfaces.CasinoNetworkController;
import com.selrinix.casino.network.model.CasinoInBrowserDto;
import casino.viewModels.CasinoGameViewModel;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.android.volley.VolleyError;
import com.betano.sportsbook.R;
import com.jaltalin.navigation.CommonBaseFragment;
import com.jaltalin.navigation.NavigationHost;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.reflect.TypeToken;
import com.selrinix.android_utils.toast.ToastManager;
import com.selrinix.scripting.deeplink.DeepLinkBridge;
import com.selrinix.territories.domain.usecase.GetLastSavedTerritoryCompanyCodeUseCase;
import com.selrinix.utils.concurrency.DispatcherProvider;
import com.selrinix.utils.tracking.ProductTracker;
import com.quantummetric.instrument.QuantumMetric;

import common.activities.MyAccountActivity;
import common.di.subcomponents.FragmentSubcomponent;
import common.fragments.BalanceFragment;
import common.fragments.GenericGameFragment;
import common.fragments.ThunderbiteFragment;
import common.helpers.AmountFormatter;
import common.helpers.AnalyticsEngine;
import common.helpers.AppLifecycleTracker;
import common.helpers.AppPreferences;
import common.helpers.AppProperties;
import common.helpers.AppReviewHelper;
import common.helpers.AppUtils;
import common.helpers.AppsFlyerManager;
import common.helpers.BetslipBubbleHelperFactory;
import common.helpers.Callback;
import common.helpers.DefaultDataStoreHelper;
import common.helpers.AppUpdateFacilitator;
import common.helpers.EventLogger;
import common.helpers.FavouriteLeaguesHelper;
import common.helpers.FreeSpinsReminderHelper;
import common.geo.comply.VelveTecHelper;
import common.helpers.LocalConfiguration;
import common.helpers.RemoteConfigHelper;
import common.helpers.SbCasinoUserHelper;
import common.helpers.ScrollingPerMarketHelper;
import common.helpers.SessionTimerHelper;
import common.helpers.SessionTrackingHelper;
import common.helpers.SessionUtils;
import common.helpers.TopNotificationPreferences;
import common.helpers.UserPreferences;
import common.helpers.analytics.bottomNavigation.BottomNavigationEvents;
import common.models.BaseResponse;
import common.models.CasinoLaunchParcel;
import common.models.CommonSbCasinoConfiguration;
import common.models.FreeSpinsReminderDto;
import common.models.LoginRedirectionAction;
import common.models.LottoConfigurationDto;
import common.models.PopUpDto;
import common.models.ReminderLimitVerifiedDto;
import common.models.SessionTimerDto;
import common.models.WebViewDeepLinkActionDto;
import common.models.casino.CasinoTabDto;
import common.navigation.CommonNavigationHost;
import common.views.ChipView;
import common.views.betslipbubble.BetslipBubble;
import common.services.responsible_gaming.ResponsibleGamingNotificationsDelegate;
import common.services.responsible_gaming.risk_level.service.RiskLevelService;
import common.unifiedchat.ChatManager;
import common.views.bottom_nav_bar.BottomNavClickTelemetry;
import common.views.bottom_nav_bar.CustomBottomNavBar;
import common.views.bottom_nav_bar.NavItem;
import common.views.chatoptions.interfaces.ChatOptionsListener;
import common.views.limits.helpers.LimitsHelper;

import gr.valdelor.sportsbook.BetApplication;
import gr.valdelor.sportsbook.adapters.SelectionRowsAdapter;
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetStateHolder;
import gr.valdelor.sportsbook.adapters.SelectionsAdapter;
import gr.valdelor.sportsbook.factories.BottomNavFragmentFactory;
import gr.valdelor.sportsbook.fragments.BaseFragment;
import gr.valdelor.sportsbook.fragments.BetSlipFragment;
import gr.valdelor.sportsbook.fragments.BetsFragment;
import gr.valdelor.sportsbook.fragments.LeagueFragment;
import gr.valdelor.sportsbook.fragments.LeaguePickerFragment;
import gr.valdelor.sportsbook.fragments.LiveOverviewFragment;
import gr.valdelor.sportsbook.fragments.MultibetFragment;
import gr.valdelor.sportsbook.fragments.PreEventFragment;
import gr.valdelor.sportsbook.fragments.ReceiptFragment;
import gr.valdelor.sportsbook.fragments.SportCallerFragment;
import gr.valdelor.sportsbook.fragments.UpcomingEventPreviewFragment;
import gr.valdelor.sportsbook.helpers.AssetsImageUtils;
import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.helpers.BetSlipHelper;
import gr.valdelor.sportsbook.helpers.BottomSheetStateCallback;
import gr.valdelor.sportsbook.helpers.ContextHelper;
import gr.valdelor.sportsbook.helpers.DeepLinkHelper;
import gr.valdelor.sportsbook.helpers.FeatureFlags;
import gr.valdelor.sportsbook.helpers.JackpotHelper;
import gr.valdelor.sportsbook.helpers.LifecycleTaskHelper;
import gr.valdelor.sportsbook.helpers.MissionsHelper;
import gr.valdelor.sportsbook.helpers.MyBetsHelper;
import gr.valdelor.sportsbook.helpers.FavouriteStoreImpl;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkHandler;
import gr.valdelor.sportsbook.helpers.deeplinks.DeeplinkResolver;
import common.helpers.serializers.GsonSerializer;
import gr.valdelor.sportsbook.interfaces.DeepLinkHandlerProvider;
import gr.valdelor.sportsbook.interfaces.MarketSelectionListener;
import gr.valdelor.sportsbook.interfaces.NetworkServiceController;
import gr.valdelor.sportsbook.interfaces.SportsbookApi;
import gr.valdelor.sportsbook.listeners.BetslipTouchListener;
import gr.valdelor.sportsbook.models.BetDto;
import gr.valdelor.sportsbook.models.CashoutErrorDto;
import gr.valdelor.sportsbook.models.CashoutStatusDto;
import gr.valdelor.sportsbook.models.JackPotPopupDto;
import gr.valdelor.sportsbook.models.SportCallerGamesDto;
import gr.valdelor.sportsbook.models.TopNotificationDto;
import gr.valdelor.sportsbook.models.TutorialModel;
import gr.valdelor.sportsbook.models.TutorialSequence;
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto;
import gr.valdelor.sportsbook.models.actions.PresentEventAction;
import gr.valdelor.sportsbook.models.actions.PresentLeagueAction;
import gr.valdelor.sportsbook.models.actions.PresentSportAction;
import gr.valdelor.sportsbook.models.actions.ProductNavigationAction;
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto;
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto;
import gr.valdelor.sportsbook.models.betslip.BetslipReceiptDto;
import gr.valdelor.sportsbook.models.events.EventDto;
import gr.valdelor.sportsbook.models.instantgames.InstantGameContainerDto;
import gr.valdelor.sportsbook.navigationcomponent.ParticipantNavigator;
import gr.valdelor.sportsbook.sealedClasses.SelectionRow;
import gr.valdelor.sportsbook.signalR.SignalRManager;
import gr.valdelor.sportsbook.viewModels.BetslipViewModel;
import gr.valdelor.sportsbook.viewModels.MarketHeaderRowViewModel;
import gr.valdelor.sportsbook.viewModels.SbViewModel;
import gr.valdelor.sportsbook.viewModels.SelectionRowViewModel;
import gr.valdelor.sportsbook.viewModels.SpecialCompetitionViewModel;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import kotlin.Unit;

import microsoft.aspnet.signalr.client.ConnectionState;

public class SbActivity extends Hilt_SbActivity implements Observer, NavigationHost, ChatOptionsListener, CommonNavigationHost,
        MarketSelectionListener, DeepLinkHandlerProvider, BetslipBubble.Listener {

    /**
     * Holds the activity as a Context so the nested listeners and runnables can build intents and
     * start activities through it.
     */
    private Context context = this;

    // The static field the R8 pieces read to make sure this class is initialised (R8's class-init marker).
    public static int CLASS_MARKER;

    /**
     * Four invisible corner views. Their positions, read in captureDummyPositions, are the corners
     * the betslip bubble can snap to.
     */
    View upLeftDummy;
    View upRightDummy;
    View bottomRightDummy;
    View bottomLeftDummy;
    RelativeLayout topNotificationView;
    private RelativeLayout lowConnectivityView;
    /**
     * Builds the tab lists that are handed to the navigator. It is created in onCreate with
     * missionsHelper, so injection must already have happened when it is constructed.
     */
    private BottomNavFragmentFactory bottomNavFactory;
    private FrameLayout stackedFragmentHolder;
    private View appBarLayout;
    private RecyclerView selectionsRecyclerView;
    private BottomSheetBehavior<View> bottomSheetBehavior;
    private BottomSheetStateCallback bottomSheetCallback;
    private View bottomSheetView;
    /**
     * Title of the market whose selections the bottom sheet last showed. onSelectionClicked opens
     * a game only while this is non-empty, and only showSelections sets it.
     */
    private String pendingSelectionTitle;
    private View containerView;
    private AppCompatButton loggingButton;
    private FloatingActionButton raltefenFeedbackButton;
    private boolean isLoggedIn;
    private Dialog loadingDialog;
    private ChipView chipView;
    private View chipLayoutShell;
    private LocalConfiguration.ConfigurationListener configurationListener = null;
    private LinearLayout bottomNavigationLayout;
    private View bottomNavigationContainer;
    /**
     * The last betslip view model received in update(). Its selection count drives the bubble
     * badge. It is compared with the next state to choose between a plain refresh and opening the
     * betslip, and it is reset to null when the betslip helper notifies with null data.
     */
    private BetslipViewModel lastBetslipState;
    // Actions deferred until the bottom bar has finished its enter animation
    private final List<Runnable> pendingRunnables = Collections.synchronizedList(new ArrayList<>());
    private CustomBottomNavBar bottomNavBar;
    /**
     * Mirrors the special-competition config. isDefaultTab() moves the fallback start tab from 0
     * to 1, and hasChanged() makes a configuration update rebuild the bottom bar.
     */
    private SpecialCompetitionViewModel specialCompetitionState;
    private BetslipBubble betslipHolder;
    private AppReviewHelper appReviewHelper;
    private ContextHelper contextHelper = new ContextHelper(this);
    /**
     * Navigator taken from the component provider in onCreate and registered with this activity.
     * It owns the tab stacks, back stack and overlays, and nearly every open method here delegates
     * to it. It is unregistered in onDestroy.
     */
    private ParticipantNavigator navigationController;

    CasinoNetworkController casinoNetworkController;
    AnalyticsEngine analyticsEngine;
    JackpotHelper jackpotHelper;
    SessionTimerHelper sessionTimerHelper;
    public LocalConfiguration localConfiguration;
    DeeplinkResolver jsUpdateManager;
    FavouriteLeaguesHelper favouriteLeaguesHelper;
    SessionTrackingHelper sessionTrackingHelper;
    LifecycleTaskHelper lifecycleTaskHelper;
    AppsFlyerManager appsFlyerManager;
    public MissionsHelper missionsHelper;
    DeepLinkHelper deepLinkHelper;
    RemoteConfigHelper remoteConfigHelper;
    public VelveTecHelper velveTecHelper;

    // Set by this version's generated injector (ActivityComponentImpl.injectSbActivity2), with its types.
    public SportsbookApi networkServiceController;
    public UserPreferences userPreferences;
    public SbCasinoUserHelper sbCasinoUserHelper;
    public BottomNavClickTelemetry bottomNavClickTelemetry;
    public SbCasinoUserHelper loggedUserHelper;
    public ChatManager chatHelper;
    public DispatcherProvider dispatcherProvider;
    public DefaultDataStoreHelper defaultDataStoreHelper;
    public AppUpdateFacilitator appUpdateFacilitator;
    public ToastManager toastDisplayer;
    public ResponsibleGamingNotificationsDelegate responsibleGamingNotificationsDelegate;
    public DeepLinkBridge sbDeepLinkHandler;
    public SbViewModel.Factory sbViewModelFactory;
    public SbCasinoUserHelper sbUserHelper;
    public AssetsImageUtils assetsImageUtils;
    public ScrollingPerMarketHelper scrollingPerMarketHelper;
    public BetslipBubbleHelperFactory betslipBubbleHelperFactory;
    public BetSlip betSlip;
    public RiskLevelService riskLevelService;
    public DefaultDataStoreHelper sbDefaultDataStoreHelper;
    public FlexBetStateHolder flexBetStateHolder;
    public ProductTracker userJourneyTracker;
    public GetLastSavedTerritoryCompanyCodeUseCase lastSavedTerritoryCompanyCodeUseCase;

    /**
     * Set to false by the league picker listeners when the picker is dismissed or closed. Nothing
     * in this class sets it to true.
     */
    public boolean isLeaguePickerOpen;
    protected FragmentSubcomponent activitySubcomponent;
    /**
     * True while the betslip fragment is open. showBetslip returns early while it is set, and the
     * bubble refresh calls pass it through. The betslip's onCollapsed and the receipt's
     * onDismissed clear it.
     */
    boolean isBetslipOpen;

    /**
     * Returns the subcomponent built at the top of onCreate, so it is null if called before
     * onCreate has run.
     */
    @Override
    public FragmentSubcomponent getSubcomponent() {
        return this.activitySubcomponent;
    }

    /**
     * Bubble listener callback. The request goes through showBetslip, which ignores it while the
     * betslip is already open.
     */
    @Override
    public void onBetslipRequested() {
        showBetslip();
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.fl_fragment_holder;
    }

    @Override
    public int getStackedContainerId() {
        return R.id.fl_stacked_fragment_container;
    }

    /**
     * Looks up the four corner views and gives the two right-hand ones the padded bubble width for
     * the current size (extended or normal). It must run before captureDummyPositions, because the
     * stored corners are read from these views.
     */
    private void layoutDummyViews(boolean isExtended) {
        upLeftDummy = findViewById(R.id.v_dummy_upleft);
        bottomLeftDummy = findViewById(R.id.v_dummy_bottomleft);
        upRightDummy = findViewById(R.id.v_dummy_upright);
        bottomRightDummy = findViewById(R.id.v_dummy_bottomright);

        ViewGroup.LayoutParams upRightConstraints = upRightDummy.getLayoutParams();
        ViewGroup.LayoutParams bottomRightConstraints = bottomRightDummy.getLayoutParams();

        // Both right-hand views get the same width. The dimension comes back as a float and the
        // int cast truncates it, so 88.6 becomes 88 pixels.
        upRightConstraints.width = bottomRightConstraints.width = (int) (isExtended
                ? AppUtils.getDimension(R.dimen.betslip_bubble_extended_with_padding)
                : AppUtils.getDimension(R.dimen.betslip_bubble_with_padding));

        upRightDummy.setLayoutParams(upRightConstraints);
        bottomRightDummy.setLayoutParams(bottomRightConstraints);
    }

    /**
     * Corner positions as {x, y} pairs. They are allocated once in onCreate before the first
     * capture, then filled in place by storePosition. The same arrays are given to the betslip
     * touch listener.
     */
    private int[] bottomRightPosition;
    private int[] upLeftPosition;
    private int[] upRightPosition;
    private int[] bottomLeftPosition;

    /**
     * When the bubble switches between normal and extended size, the right-hand anchors are
     * resized first. The corners are then re-read and the bubble is snapped again with no extra
     * delay.
     */
    @Override
    public void onBetslipBubbleResized(boolean isExtended) {
        layoutDummyViews(isExtended);
        refreshBetslipLayout(0L);
    }

    /**
     * Waits the given delay on a Handler, then refreshes the bubble corners with a further 100 ms
     * before the snap. After a configuration change the wait is 1000 ms, so the snap happens about
     * 1.1 s later.
     */
    private void refreshLayoutDelayed(long delay) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshBetslipLayout(100L);
            }
        }, delay);
    }

    /**
     * Re-reads the four corners, passes them to the touch listener, and snaps the bubble after the
     * delay. The position reads are posted to the views, so setCorners receives arrays whose
     * contents are filled when those posts run.
     */
    private void refreshBetslipLayout(long delay) {
        captureDummyPositions();
        betslipTouchListener.setCorners(upLeftPosition, upRightPosition, bottomRightPosition, bottomLeftPosition);

        new Handler().postDelayed(() -> restoreBetslipTouch(), delay);
    }

    /**
     * Snaps the bubble back to an edge from the last position the touch listener recorded, so a
     * layout change does not leave it floating where it was.
     */
    private void restoreBetslipTouch() {
        betslipTouchListener.snapToEdge(betslipHolder.getBubbleView(), betslipTouchListener.getLastPosition());
    }

    /**
     * Starts a posted read of each corner view into its array. The arrays must already exist,
     * which is why onCreate allocates them before the first call.
     */
    private void captureDummyPositions() {
        captureViewPosition(upLeftDummy, upLeftPosition);
        captureViewPosition(upRightDummy, upRightPosition);
        captureViewPosition(bottomRightDummy, bottomRightPosition);
        captureViewPosition(bottomLeftDummy, bottomLeftPosition);
    }

    /**
     * Drag and tap handler for the bubble. onCreate builds it with the corner arrays and the app
     * bar view, then binds it to the bubble view through setTarget.
     */
    BetslipTouchListener betslipTouchListener;

    /**
     * Binds the bottom sheet behaviour to the sheet layout and gives the selection list a vertical
     * layout manager. The sheet is made hideable before STATE_HIDDEN is applied, so it starts out
     * of view.
     */
    private void initBottomSheet() {
        bottomSheetView = findViewById(R.id.ll_bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
        bottomSheetCallback = new BottomSheetStateCallback(bottomSheetBehavior);
        selectionsRecyclerView = (RecyclerView) bottomSheetView.findViewById(R.id.rv_selections);
        selectionsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Local broadcast receiver for "must-move-sb-chip". Each broadcast makes the chip view re-sync
     * its translation. It is registered in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver chipMoveReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            chipView.syncTranslation();
        }
    };

    /**
     * Adds the callback object created in initBottomSheet, so initBottomSheet must run first.
     * onDestroy removes the same instance.
     */
    private void attachBottomSheetCallback() {
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);
    }

    /**
     * Sets up the screen in a fixed order: injection, navigator registration, window transitions,
     * content view, toolbar, observers, login state, bottom nav and chip, corner anchors, bottom
     * sheet, betslip bubble, connectivity listener and startup checks. Later steps read fields
     * that earlier steps set, so reordering can leave a field null when it is first used.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The subcomponent is built and injects this activity before super.onCreate. Injected
        // fields such as missionsHelper, remoteConfigHelper and lifecycleTaskHelper are therefore
        // set for the rest of this method.
        activitySubcomponent = ((BetApplication) getApplication()).getAppComponent().activitySubcomponentFactory().create(this);
        activitySubcomponent.inject(this);
        super.onCreate(savedInstanceState);
        // Marks sportsbook as the current product. The connectivity listener and applyLoginViews
        // compare against this string, and onResume sets it again.
        AppUtils.setCurrentProduct("sportsbook");
        navigationController = getComponentProvider().getSbNavigator();
        navigationController.register(this);
        bottomNavFactory = new BottomNavFragmentFactory(this, missionsHelper);
        LocalBroadcastManager.getInstance(this).registerReceiver(chipMoveReceiver, new IntentFilter("must-move-sb-chip"));

        // The same fade is used for enter and return. The excluded ids keep the system bars, app
        // bar, bottom navigation container and black background out of the fade, so those stay put
        // while the rest fades.
        Fade fade = new Fade();
        fade.setInterpolator(new AccelerateInterpolator());
        fade.excludeTarget(android.R.id.statusBarBackground, true);
        fade.excludeTarget(android.R.id.navigationBarBackground, true);
        fade.excludeTarget(R.id.app_bar_layout, true);
        fade.excludeTarget(R.id.bottom_navigation_bar_container, true);
        fade.excludeTarget(R.id.background_black, true);

        getWindow().setEnterTransition(fade);
        getWindow().setReturnTransition(fade);
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // When a shared-element enter transition ends, a "must-destroy-casino" broadcast is sent,
        // pending deep links are scheduled, and the bottom bar is rebuilt. Passing false to
        // setupBottomNavBar skips its already-initialized check.
        getWindow().getSharedElementEnterTransition().addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {

            }

            @Override
            public void onTransitionEnd(Transition transition) {
                sendDestroyCasinoBroadcast();
                runDeferredNavigation();
                setupBottomNavBar(false);
            }

            @Override
            public void onTransitionCancel(Transition transition) {

            }

            @Override
            public void onTransitionPause(Transition transition) {

            }

            @Override
            public void onTransitionResume(Transition transition) {

            }
        });

        setContentView(R.layout.activity_main);

        containerView = findViewById(de.valvidex.insights.R.id.container);
        // Hands the included limits layout to the limits view support and initialises it. Both
        // calls must follow setContentView because they look views up by id.
        setLimitsView(findViewById(R.id.incl_limits));

        initLimitsView();

        stackedFragmentHolder = (FrameLayout) findViewById(R.id.fl_holder);
        // The stacked holder starts hidden. setStackedFragmentVisibility ignores calls while the
        // holder is null, so the lookup must come first.
        setStackedFragmentVisibility(View.GONE);

        appBarLayout = findViewById(R.id.app_bar_layout);

        this.initToolbar();

        // The SDK is started only when the configuration has an SDK block and its entry is
        // enabled. A null SDK block skips it without error.
        CommonSbCasinoConfiguration sbCasinoConfiguration = LocalConfiguration.getInstance().getSbCasinoConfiguration();

        if (sbCasinoConfiguration.getSdk() != null && sbCasinoConfiguration.getSdk().getQuantumMetricSdkDto().isEnabled()) {
            QuantumMetric.initialize(sbCasinoConfiguration.getSdk().getQuantumMetricSdkDto().getSubscriptionName(),
                    sbCasinoConfiguration.getSdk().getQuantumMetricSdkDto().getKey(), this).start();
        }

        // The activity observes four helpers (betslip, session timer, user and my-bets), and
        // update() branches on which one notified. onDestroy removes each one. The betslip
        // helper's error listener shows its title and message in a dialog.
        BetSlipHelper.getInstance().addObserver(this);
        BetSlipHelper.getInstance().setErrorListener((title, message) -> showErrorDialog(title, message));
        sessionTimerHelper.addObserver(this);
        SbCasinoUserHelper.getInstance().addObserver(this);
        MyBetsHelper.getInstance().addObserver(this);
        // Both are started once per creation. lifecycleTaskHelper.resume() runs later from
        // onResumeFragments.
        missionsHelper.initialize();
        lifecycleTaskHelper.start();

        topNotificationView = (RelativeLayout) findViewById(R.id.top_notification);

        // Treats the user as logged in before any server check when a session exists, or when
        // stored credentials exist and auto-login is on. Stored credentials with auto-login off
        // count as logged out until the user helper reports otherwise.
        isLoggedIn = SbCasinoUserHelper.getInstance().isLoggedIn() ||
                (SbCasinoUserHelper.getInstance().hasStoredCredentials() && SessionUtils.isAutoLoginEnabled());

        // Sets the toolbar's login, register, balance and support views to match isLoggedIn.
        // initToolbar must already have run, because it looks up the buttons used here.
        applyLoginViews();

        bottomNavigationLayout = (LinearLayout) findViewById(R.id.bottom_navigation_bar_layout);
        chipLayoutShell = findViewById(R.id.chip_layout_shell);
        ViewGroup chipContainer = (ViewGroup) findViewById(R.id.chip_container);
        // Casino chip placed in the chip container. Taps go to onChipClicked, which records
        // analytics and slides the casino in.
        chipView = new ChipView(chipContainer, ChipView.ChipVariant.CASINO, remoteConfigHelper);
        chipView.setOnClickListener(v -> onChipClicked(v));
        appReviewHelper = new AppReviewHelper(ReviewManagerFactory.create(this), sbDefaultDataStoreHelper);
        bottomNavigationContainer = findViewById(R.id.bottom_navigation_bar_container);
        specialCompetitionState = new SpecialCompetitionViewModel();
        // The special-competition state is filled from config before setupTabs, because both the
        // tab list and the fallback start index read it.
        specialCompetitionState.update(getCasinoConfiguration().getSpecialCompetitionConfig());
        // First tab set-up. setupBottomNavBar calls setupTabs again every time it builds a bar.
        setupTabs();

        lowConnectivityView = (RelativeLayout) findViewById(R.id.rl_low_connectivity);

        ImageButton lowConnectivityRefresh = (ImageButton) findViewById(R.id.btn_low_connectivity_refresh);

        lowConnectivityRefresh.setOnClickListener(v -> onLowConnectivityRefresh(v));

        // The corner anchors are sized for the normal bubble before their positions are first
        // read.
        layoutDummyViews(false);

        // The corner arrays must exist before captureDummyPositions, whose posted reads write into
        // them, and before the touch listener is built with them.
        upLeftPosition = new int[2];
        upRightPosition = new int[2];
        bottomRightPosition = new int[2];
        bottomLeftPosition = new int[2];

        captureDummyPositions();

        initBottomSheet();
        attachBottomSheetCallback();

        // Built with the four corner arrays and the app bar view. The tap listener set next sends
        // a tap on the bubble through showBetslip.
        betslipTouchListener = new BetslipTouchListener(
                this,
                upLeftPosition,
                upRightPosition,
                bottomRightPosition,
                bottomLeftPosition,
                appBarLayout
        );

        betslipTouchListener.setOnTapListener(new BetslipTouchListener.OnTapListener() {
            @Override
            public void onTap() {
                showBetslip();
            }
        });

        // The bubble is created over the main container with the touch listener. The activity
        // listens for its resize and betslip requests, and the listener is then pointed at the
        // bubble view.
        betslipHolder = getComponentProvider().getBetslipBubbleFactory().create(containerView, betslipTouchListener);
        betslipHolder.setListener(this);

        betslipTouchListener.setTarget(betslipHolder.getBubbleView());

        loggingButton = (AppCompatButton) findViewById(R.id.fab_logging);
        raltefenFeedbackButton = (FloatingActionButton) findViewById(R.id.fab_raltefen_feedback);

        // Kept in a field so onDestroy can remove the same listener instance.
        configurationListener = () -> onConfigurationUpdated();
        LocalConfiguration.getInstance().addListener(configurationListener);

        // Shows or hides the low-connectivity banner as the streaming connection changes, only
        // while sportsbook is the current product. A null connection leaves the banner as it is.
        SignalRManager.getInstance().setConnectionListener(new SignalRManager.ConnectionListener() {
            @Override
            public void onConnectionChanged() {
                if (!AppUtils.getCurrentProduct().equals("sportsbook")) return;
                if (SignalRManager.getInstance().getConnection() != null) {
                    if (SignalRManager.getInstance().getConnection().getState() == ConnectionState.Connected) {
                        // Once connected, a visible banner is hidden. The change is made through
                        // runOnUiThread.
                        if (lowConnectivityView.getVisibility() == View.VISIBLE) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    lowConnectivityView.setVisibility(View.GONE);
                                }
                            });
                        }
                    } else {
                        // When not connected, the banner is not shown at once. A check runs 2 s
                        // later on the main looper, so a connection that recovers within that time
                        // leaves the banner hidden.
                        if (lowConnectivityView.getVisibility() != View.VISIBLE) {
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Only show the low connectivity warning while this activity is in front
                                    if (AppLifecycleTracker.getInstance().isInForeground() &&
                                            AppProperties.getInstance().getCurrentActivity() != null &&
                                            AppProperties.getInstance().getCurrentActivity().equals(SbActivity.this)) {
                                        // Re-reads the connection after the wait. A null or
                                        // not-connected connection shows the banner, and a
                                        // connected one hides it.
                                        if (SignalRManager.getInstance().getConnection() == null ||
                                                (SignalRManager.getInstance().getConnection() != null &&
                                                        SignalRManager.getInstance().getConnection().getState() != ConnectionState.Connected)) {
                                            lowConnectivityView.setVisibility(View.VISIBLE);
                                        } else {
                                            lowConnectivityView.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }, 2000L);
                        }
                    }
                }
            }
        });

        // Foreground lifecycle hooks. A stream resume restarts the streams. A session refresh
        // re-fetches remote config and, for a logged-in user, refreshes the session.
        AppLifecycleTracker.getInstance().addListener(new AppLifecycleTracker.Listener() {
            @Override
            public void onStreamsResumeRequested() {
                SignalRManager.getInstance().startStreams();
            }

            @Override
            public void onSessionRefreshRequested() {
                remoteConfigHelper.fetch();
                if (SbCasinoUserHelper.getInstance().isLoggedIn()) {
                    SbCasinoUserHelper.getInstance().refreshSession();
                }
            }
        });
        // The config refresh is requested after the configuration listener has been added, so the
        // result reaches onConfigurationUpdated.
        LocalConfiguration.getInstance().refresh();
        getComponentProvider().getTutorialManager().initialize();

        // Startup checks: the server status request and chat client set-up, followed by the
        // one-time first-install tracking.
        checkStatus();
        setupChat();

        checkFirstInstallation();

        // A launch intent flagged CASINO_IN_BROWSER opens its CASINO_URL in the browser.
        // onNewIntent repeats the check for intents that arrive later, and openCasinoUrl ignores
        // an empty URL.
        if (getIntent().getExtras() != null && getIntent().getBooleanExtra("CASINO_IN_BROWSER", false)) {
            openCasinoUrl(getIntent().getStringExtra("CASINO_URL"));
        }
    }

    /**
     * Runs on every config change. It refreshes the first live overview once tabs exist, rebuilds
     * the bottom bar only when the special-competition config changed, then re-applies toolbar,
     * chat and attribution SDK settings.
     */
    private void onConfigurationUpdated() {
        // Skipped while the navigator has no tab stacks yet.
        if (navigationController.getTabStacks().size() > 0) refreshLiveOverviews();
        specialCompetitionState.update(getCasinoConfiguration().getSpecialCompetitionConfig());
        // A change in the special-competition config can add or move tabs, so the bar is rebuilt
        // and pending deep links are scheduled again.
        if (specialCompetitionState.hasChanged()) {
            runDeferredNavigation();
            setupBottomNavBar(false);
        }

        applyToolbarConfiguration();
        setupChat();
        setupAppsFlyer();
    }

    /**
     * Extends the toolbar set-up. It binds the balance and support actions and, when they exist in
     * the layout, the login and register buttons, then applies the toolbar configuration. onResume
     * calls it again when the feedback button changes visibility, so every binding here must be
     * safe to repeat.
     */
    @Override
    public void initToolbar() {
        super.initToolbar();
        if (getSupportActionBar() != null) {
            getSupportActionBar().t(false);
            getSupportActionBar().z(false);
            getSupportActionBar().x(false);
            getSupportActionBar().w(false);
        }

        // Tapping the balance view goes through openBalance, which ignores repeat taps within 500
        // ms.
        balanceView = (ViewGroup) findViewById(R.id.incl_balance);

        supportButton = (ImageButton) findViewById(R.id.ib_support);
        supportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The support popup is anchored at the horizontal position of the support button
                openSupport((int) supportButton.getX());
            }
        });

        balanceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBalance();
            }
        });

        // The login and register buttons may be absent from the layout, so each is null-checked
        // before binding. applyLoginViews checks them the same way.
        var loginButtonIdentifier = R.id.btn_toolbar_login;
        var registerButtonIdentifier = R.id.btn_toolbar_register;
        loginButton = (AppCompatButton) findViewById(loginButtonIdentifier);
        registerButton = (AppCompatButton) findViewById(registerButtonIdentifier);

        if (null != loginButton) {
            loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openLogin();
                }
            });
        }

        if (null != registerButton) {
            registerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openRegistration();
                }
            });
        }
        applyToolbarConfiguration();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Same CASINO_IN_BROWSER check as in onCreate, for an intent delivered to the existing
        // activity.
        super.onNewIntent(intent);

        if (intent.getExtras() != null && intent.getBooleanExtra("CASINO_IN_BROWSER", false)) {
            openCasinoUrl(intent.getStringExtra("CASINO_URL"));
        }
    }

    /**
     * Handles back in priority order. An expanded selections sheet is hidden first. Otherwise,
     * unless a transition lock or back block is active, the betslip helper may consume the press,
     * then the navigator goes back, with an exit confirmation on the root of tab 0. The default
     * back runs only when back is locked or blocked.
     */
    @Override
    public void onBackPressed() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            return;
        }
        if (!isTransitionLocked && !AppProperties.getInstance().isBackNavigationBlocked()) {

            // The betslip helper may consume the back press
            if (BetSlipHelper.getInstance().handleBackPress()) return;

            // Root of the first tab means no overlays, no stacked fragments, exactly one
            // back-stack entry and tab index 0. Only here is the user asked to confirm, and "yes"
            // lets the navigator go back from the root.
            if (navigationController.getOverlays().isEmpty() && navigationController.getStackedFragments().isEmpty()
                    && navigationController.getBackStack().size() == 1 && navigationController.getCurrentTabIndex() == 0) {

                AppUtils.showConfirmDialog(this, getString(R.string.main___dialog_exit_app_title),
                        getString(R.string.main___dialog_exit_app_message),
                        getString(R.string.generic___yes_caps),
                        getString(R.string.generic___no_caps), new Runnable() {
                            @Override
                            public void run() {
                                navigationController.goBack();
                            }
                        }, null, true);
            } else {
                navigationController.goBack();
            }

            // After going back, the bar's highlighted tab and the app bar are matched to the
            // navigator. This runs at once, even while the exit dialog is still waiting for an
            // answer.
            if (bottomNavBar != null) {
                bottomNavBar.selectTab(navigationController.getCurrentTabIndex());
            }

            // The current fragment is read only when the stack is not empty, since an empty stack
            // has no fragment to ask.
            if (!navigationController.isStackEmpty()) {
                updateBottomBarVisibility(navigationController.getCurrentFragment().hidesToolbar());
            }
            return;
        }
        performDefaultBack();
    }

    /**
     * Pauses the bottom bar and drops stream subscriptions. It also pauses notifications, the
     * session timer and, when responsible-gaming config exists, limits polling. onResume restarts
     * the matching pieces.
     */
    @Override
    protected void onPause() {
        if (bottomNavBar != null) {
            bottomNavBar.onPause();
        }
        // Subscription 3 is dropped only when streams are enabled in config. Subscription 4 is
        // always dropped.
        if (!LocalConfiguration.getInstance().getSbCasinoConfiguration().isStreamsDisabled()) {
            SignalRManager.getInstance().unsubscribe(3, true);
        }
        SignalRManager.getInstance().unsubscribe(4, true);

        super.onPause();
        activityMonitor.onPause();
        pauseNotifications();
        stopSessionTimer();

        if (LocalConfiguration.getInstance().getSbCasinoConfiguration().getResponsibleGamingConfiguration() != null) {
            LimitsHelper.Companion.getInstanceLazy().getLimitsPollingHelper().pause();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        AppUtils.logDebug("On resume post create");
    }

    /**
     * Removes everything onCreate added: the configuration listener, the four observers, the
     * navigator registration, the chip receiver and the bottom sheet callback. The session timer
     * and navigator are null-checked, while the other removals assume onCreate got past their
     * set-up.
     */
    @Override
    protected void onDestroy() {

        if (configurationListener != null) LocalConfiguration.getInstance().removeListener(configurationListener);

        if (sessionTimerHelper != null) sessionTimerHelper.deleteObserver(this);
        if (navigationController != null) navigationController.unregister(this);

        BetSlipHelper.getInstance().deleteObserver(this);
        SbCasinoUserHelper.getInstance().deleteObserver(this);
        MyBetsHelper.getInstance().deleteObserver(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(chipMoveReceiver);
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback);
        super.onDestroy();

    }

    @Override
    public void onStart() {
        // Resets the idle timer and starts or stops the attribution SDK according to config.
        // onStop stops it again.
        super.onStart();
        AppUtils.resetIdleTimer();
        setupAppsFlyer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        disableSplashComponent();
        appsFlyerManager.stop();
    }

    /**
     * Looks up the component named "<package>.SplashEnabled" and enables it only when it is
     * explicitly disabled. DONT_KILL_APP asks the package manager not to kill the app process for
     * this change. Any other state, including the default one, is left unchanged.
     */
    private void disableSplashComponent() {
        PackageManager p = context.getPackageManager();
        ComponentName cN = new ComponentName(context.getPackageName(), context.getPackageName() + ".SplashEnabled");
        if (p.getComponentEnabledSetting(cN) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
            p.setComponentEnabledSetting(cN, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
    }

    /**
     * Brings the screen back: product, background, screen name, limits polling, deferred deep
     * links, bottom bar, balance fade-in, the diagnostics logging pin, the feedback button,
     * streams, badges, pending popups and the chat button.
     */
    @Override
    @SuppressLint("RestrictedApi")
    protected void onResume() {
        AppUtils.setCurrentProduct("sportsbook");

        // Sets the background on the root view. Any exception here is ignored so the rest of
        // resume still runs.
        try {
            findViewById(android.R.id.content).getRootView().setBackgroundResource(R.drawable.bg_header_gradient);
        } catch (Exception ex) {

        }
        screenName = "Main";

        super.onResume();

        if (LocalConfiguration.getInstance().getSbCasinoConfiguration().getResponsibleGamingConfiguration() != null) {
            LimitsHelper.Companion.getInstanceLazy().getLimitsPollingHelper().resume();
        }

        // Deep links are handled 300 ms later on the main looper, not inside resume itself.
        runDeferredNavigation();

        // Returns false when a bar already exists and is initialized, and only its selection is
        // refreshed then. When no bar exists, one is built and true is returned, so bottomNavBar
        // is non-null after this call.
        boolean didInitializeBottomBar = setupBottomNavBar(true);
        if (!didInitializeBottomBar && bottomNavBar.isInitialized()) {
            bottomNavBar.refreshSelection();
        }

        // A partly faded balance is faded back in for a logged-in user. Afterwards, if the balance
        // text is filled, the view is hidden for incognito or a null balance. If the text is
        // empty, the loading bar is reset to 0.
        if (balanceView.getAlpha() < 1.0f && isLoggedIn) {
            fadeInView(balanceView, 50, true, new Runnable() {
                @Override
                public void run() {

                    TextView balance = (TextView) balanceView.findViewById(R.id.btn_toolbar_balance);
                    ProgressBar balanceLoading = (ProgressBar) balanceView.findViewById(R.id.pb_user);

                    if (AppUtils.isNotEmpty(balance.getText().toString())) {
                        setBalanceHidden(SessionUtils.isIncognito() || SbCasinoUserHelper.getInstance().getBalance() == null);
                    } else {
                        balanceLoading.setProgress(0);
                    }
                }
            }, null);
        }
        AppUtils.logDebug("On Resume called ");

        // A stored logging pin is validated with the server. On success, capture starts and a
        // logging button appears. On failure a toast shows and the pin is cleared, so the next
        // resume does not check it again.
        if (AppUtils.isNotEmpty(AppProperties.getInstance().getLoggingPin())) {
            loggingHelper.validatePin(AppProperties.getInstance().getLoggingPin(), new Callback<BaseResponse<Object>>() {
                @Override
                public void onResult(BaseResponse<Object> object) {
                    loggingHelper.startCapture();
                    loggingButton.setVisibility(View.VISIBLE);
                    loggingButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtils.showChoiceDialog(SbActivity.this, null, AppUtils.getLocalizedString(R.string.logging___dialog_message),
                                    AppUtils.getLocalizedString(R.string.logging___dialog_send_button),
                                    AppUtils.getLocalizedString(R.string.generic___cancel), true, new Runnable() {
                                        @Override
                                        public void run() {
                                            // The pin is read first because the next line clears
                                            // it, and it is the value sent along with the logs.
                                            String logText = AppProperties.getInstance().getLoggingPin();
                                            // Make sure the logging pin is consumed
                                            AppProperties.getInstance().setLoggingPin(SbActivity.this, null);

                                            // An indeterminate, non-cancelable progress dialog
                                            // covers the screen until sendLogs reports back. Both
                                            // result callbacks dismiss it on the UI thread.
                                            final ProgressDialog progressDialog = new ProgressDialog(SbActivity.this, R.style.AppTheme);
                                            progressDialog.setIndeterminate(true);
                                            progressDialog.setTitle(R.string.logging___loading_title);
                                            progressDialog.setMessage(AppUtils.getLocalizedString(R.string.logging___loading_message));
                                            progressDialog.setCanceledOnTouchOutside(false);
                                            progressDialog.setCancelable(false);
                                            progressDialog.show();

                                            // Logs are sent from the AsyncTask executor, off the
                                            // UI thread. Both callbacks return through
                                            // runOnUiThread before touching views or dialogs.
                                            AsyncTask.execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loggingHelper.sendLogs(logText, new Callback<String>() {
                                                        @Override
                                                        public void onResult(String message) {
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    progressDialog.dismiss();
                                                                    loggingHelper.stopCapture();
                                                                    AppUtils.showToast(AppUtils.getLocalizedString(R.string.logging___sent_succesfully));
                                                                }
                                                            });
                                                            AppUtils.logDebug(message);
                                                        }
                                                    }, new Callback<String>() {
                                                        @Override
                                                        public void onResult(String errorMessage) {
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    progressDialog.dismiss();
                                                                    loggingHelper.stopCapture();
                                                                    AppUtils.showChoiceDialog(SbActivity.this, null, errorMessage,
                                                                            AppUtils.getLocalizedString(android.R.string.ok),
                                                                            AppUtils.getLocalizedString(R.string.generic___cancel), false, null, null, false);
                                                                }
                                                            });
                                                        }
                                                    });
                                                }
                                            });

                                            // The button is hidden as soon as the send starts,
                                            // without waiting for the result.
                                            loggingButton.setVisibility(View.GONE);
                                        }
                                    },
                                    new Runnable() {
                                        // Cancelling clears the pin, stops capture and hides the
                                        // button, so nothing stays pending for the next resume.
                                        @Override
                                        public void run() {
                                            // Make sure the logging pin is consumed
                                            AppProperties.getInstance().setLoggingPin(SbActivity.this, null);

                                            loggingHelper.stopCapture();
                                            loggingButton.setVisibility(View.GONE);
                                        }
                                    },
                                    true);
                        }
                    });
                }
            }, new Callback<VolleyError>() {
                @Override
                public void onResult(VolleyError message) {
                    AppUtils.showToast(AppUtils.getLocalizedString(R.string.logging___pin_invalid));
                    // Make sure the logging pin is consumed
                    AppProperties.getInstance().setLoggingPin(SbActivity.this, null);
                }
            });
        }

        // When feedback is enabled, the feedback button is shown with a click handler; otherwise
        // it is hidden and its handler removed. The toolbar is re-initialised only when the
        // visibility actually changes.
        if (SessionUtils.isFeedbackEnabled()) {
            if (raltefenFeedbackButton.getVisibility() != View.VISIBLE) {
                raltefenFeedbackButton.setVisibility(View.VISIBLE);

                // The handler is attached once. Later resumes see hasOnClickListeners and skip it.
                if (!raltefenFeedbackButton.hasOnClickListeners()) {
                    raltefenFeedbackButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loggingHelper.prepareFeedback(SbActivity.this);
                            // On Android 6+ the storage permission has to be requested first
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                    && ContextCompat.checkSelfPermission(SbActivity.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                // Request code 9 marks this storage permission request in the
                                // permission result callback. When the permission is already
                                // granted, or below Android 6, feedback opens straight away.
                                ActivityCompat.requestPermissions(SbActivity.this,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        9);
                            } else {
                                loggingHelper.showFeedback(SbActivity.this);
                            }
                        }
                    });
                }

                initToolbar();
            }
        } else {
            if (raltefenFeedbackButton.getVisibility() != View.GONE) {
                raltefenFeedbackButton.setVisibility(View.GONE);
                raltefenFeedbackButton.setOnClickListener(null);
                initToolbar();
            }
        }

        // Resumes the live, prematch and stream feeds in one chain, then reconnects.
        SignalRManager.getInstance().resumeLive().resumePrematch().resumeStreams().reconnect();

        updateBetsBadge();

        refreshNotificationBadge();

        checkPendingPopups();

        updateChatButton();
    }

    /**
     * Fetches the free-spins reminder only when the helper says it should show, the current
     * product is not casino, and casino is available. Fetch errors are dropped.
     */
    private void checkFreeSpinsReminder() {
        if (FreeSpinsReminderHelper.getInstance().shouldShow(this) && !AppUtils.getCurrentProduct().equals("casino")
                && LocalConfiguration.getInstance().getSbCasinoConfiguration().isCasinoAvailable()) {
            networkServiceController.getFreeSpinsReminder(dto -> showFreeSpinsReminder(dto), error -> noOpFreeSpinsError(error));
        }
    }

    /**
     * Shows a dialog only if at least one reward kind is available. A kind counts as missing when
     * its block is null or reports nothing available; free spins also need hasCustomerFreeSpins.
     * Example: free spins available, golden chips null, free games empty gives reward types (true,
     * false, false), which are formatted into the message.
     */
    private Unit showFreeSpinsReminder(FreeSpinsReminderDto dto) {
        boolean noFreeSpins = dto.getCustomerFreeSpins() == null || !dto.getCustomerFreeSpins().hasAvailable()
                || !dto.getCustomerFreeSpins().hasCustomerFreeSpins();
        boolean noGoldenChips = dto.getCustomerGoldenChips() == null || !dto.getCustomerGoldenChips().hasAvailable();
        boolean noFreeGames = dto.getCustomerFreeGames() == null || !dto.getCustomerFreeGames().hasAvailable();
        if (noFreeSpins && noGoldenChips && noFreeGames) {
            return null;
        }
        String rewards = FreeSpinsReminderHelper.formatRewards(
                FreeSpinsReminderHelper.getRewardTypes(!noFreeSpins, !noGoldenChips, !noFreeGames));
        // Marked shown before the dialog opens, so shouldShow already sees it even if the user
        // leaves the dialog unanswered. "Yes" opens the casino through the chip path.
        FreeSpinsReminderHelper.getInstance().markShown(dto);
        AppUtils.showConfirmDialog(this, AppUtils.getLocalizedString(R.string.casino___freespins_redirect_subtitle),
                String.format(AppUtils.getLocalizedString(R.string.casino___freespins_redirect_title), rewards),
                AppUtils.getLocalizedString(R.string.generic___yes), AppUtils.getLocalizedString(R.string.generic___no),
                new Runnable() {
                    @Override
                    public void run() {
                        openCasinoFromChip();
                    }
                }, null, true);
        return null;
    }

    /**
     * Runs after fragments resume. It fetches the top notification, loads or refreshes the user,
     * resumes lifecycle tasks, redraws the bubble with the current count, checks geolocation, and
     * shows pending tutorials 800 ms later.
     */
    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        networkServiceController.getTopNotification(dto -> showTopNotification(dto), error -> noOpNotificationError(error));

        // For a logged-in user with no user object loaded, fetchUser runs. Its first callback
        // clears the geolocation retry callback, requests a "Login" geolocation and starts the IP
        // service when a client exists. Its second callback recreates the activity. When a user is
        // already loaded, only the balance is refreshed.
        if (isLoggedIn) {
            if (SbCasinoUserHelper.getInstance().getUser() == null) {
                SbCasinoUserHelper.getInstance().fetchUser(this, false, new Runnable() {
                            @Override
                            public void run() {
                                velveTecHelper.setRetryCallback(null);
                                velveTecHelper.requestGeolocation("Login", false, true);
                                if (velveTecHelper.getClient() != null) velveTecHelper.getClient().startMyIpService(velveTecHelper);
                            }
                        },
                        new Runnable() {
                            @Override
                            public void run() {
                                recreate();
                            }
                        }, getSessionExpiredHandler());
            } else {
                SbCasinoUserHelper.getInstance().refreshUserBalance();
            }
        }

        lifecycleTaskHelper.resume();

        // Passing false here redraws the bubble without the animated path that update() uses.
        betslipHolder.refresh(isBetslipOpen, false, BetSlipHelper.getInstance().getSelectionsCount());

        checkGeolocation();

        new Handler().postDelayed(() -> showPendingTutorials(), 800L);
    }

    private void showPendingTutorials() {
        getComponentProvider().getTutorialManager().showPending();
    }

    /**
     * Refresh button on the low-connectivity banner. It restarts the streams and sets the retry
     * delay to 100 ms.
     */
    private static void onLowConnectivityRefresh(View v) {
        SignalRManager.getInstance().startStreams();
        SignalRManager.getInstance().setRetryDelay(100L);
    }

    /**
     * Maps a redirection tab to the navigator's index for it. NONE and any unlisted value use the
     * fallback tab: 0, or 1 when the special competition is the default.
     */
    private int tabToIndex(LoginRedirectionAction.SbRedirectionTab tab) {
        switch (tab) {
            case SPECIAL_COMPETITION:
                return navigationController.getSpecialCompetitionTabIndex();
            case LIVE_OVERVIEW:
                return navigationController.getLiveTabIndex();
            case SPORTS:
                return navigationController.getSportsTabIndex();
            case COUPON:
                return navigationController.getCouponTabIndex();
            case BETS:
                return navigationController.getBetsTabIndex();
            case HUB:
                return navigationController.getHubTabIndex();
            default:
                return getFallbackTabIndex();
        }
    }

    /**
     * Builds a new bottom bar from the current tab stacks unless the activity is resuming and a
     * bar is already initialized. Returns true only when a new bar was built.
     */
    private boolean setupBottomNavBar(boolean isActivityResuming) {
        if (isActivityResuming && bottomNavBar != null && bottomNavBar.isInitialized()) {
            return false;
        }
        setupTabs();
        AppUtils.log("Generic", "Instantiating Sports book Bottom Bar");
        int startIndex = getDefaultTabIndex();

        ArrayList<NavItem> navTabItems = new ArrayList<>();
        // Each tab item takes its title and icons from the root fragment of that tab's stack
        // (element 0).
        for (int i = 0; i < navigationController.getTabStacks().size(); i++) {
            BaseFragment fragment = (BaseFragment) ((List) navigationController.getTabStacks().get(i)).get(0);
            navTabItems.add(new NavItem(fragment.getTitle(), fragment.getIconRes(), fragment.getSelectedIconRes()));
        }

        // The chip's translation range comes back as {start, end}, and both ends go to the
        // builder.
        int[] chipTranslationRange = AppUtils.getChipTranslationRange(this);
        // The default-tab sync is queued only when nothing else is waiting, so several builds
        // before the enter animation ends queue it once. It runs from onBottomNavReady.
        if (pendingRunnables.isEmpty()) {
            enqueueRunnable(() -> syncBottomNavTab());
        }
        // Builder wiring: the chip is offered only when casino is available. Exit animation end
        // goes to onChipVisibilityChanged, view set-up to the bets badge, tab taps to
        // onBottomNavItemSelected, and enter animation end to onBottomNavReady.
        bottomNavBar = new CustomBottomNavBar.Builder(LayoutInflater.from(this), bottomNavigationLayout, navTabItems)
                .setChipViews(chipView.getContainer(), chipLayoutShell)
                .setProduct("sportsbook")
                .setStartTabIndex(startIndex)
                .setChipPredicate(() -> isCasinoAvailable())
                .setTranslationRange(chipTranslationRange[0], chipTranslationRange[1])
                .setExitAnimationFinishedListener(isChipVisible -> onChipVisibilityChanged(isChipVisible))
                .setViewsInitializedListener(this::updateBetsBadge)
                .setTabClickedListener(tabNumber -> onBottomNavItemSelected(tabNumber))
                .setEnterAnimationFinishedListener(() -> onBottomNavReady())
                .build();
        return true;
    }

    /**
     * When the exit animation ends with the chip hidden, the default casino launch runs. A visible
     * chip does nothing.
     */
    private void onChipVisibilityChanged(boolean isChipVisible) {
        if (!isChipVisible) {
            openDefaultCasinoLaunch();
        }
    }

    /**
     * Ignored until the navigator exists. Analytics are recorded first. Tapping the current tab
     * scrolls its content to the top, and any other tab is selected.
     */
    private void onBottomNavItemSelected(int tabNumber) {
        if (null == navigationController) return;
        trackBottomNavAnalytics(tabNumber);
        if (navigationController.getCurrentTabIndex() != tabNumber) {
            navigationController.selectTab(tabNumber);
        } else {
            navigationController.scrollToTop(true);
        }
    }

    private int getFallbackTabIndex() {
        // Example: with the special competition as the default tab, the fallback is index 1;
        // otherwise it is 0.
        return specialCompetitionState.isDefaultTab() ? 1 : 0;
    }

    /**
     * Names the tab for analytics by comparing its index with each navigator index in turn, and
     * the first match wins. A negative or unmatched index sends an empty name. Example: if tab 2
     * equals the sports index, "sports" is sent.
     */
    private void trackBottomNavAnalytics(int tabNumber) {
        String selectionName = "";
        if (tabNumber >= 0) {
            if (tabNumber == navigationController.getSpecialCompetitionTabIndex()) {
                selectionName = "euro";
            } else if (tabNumber == navigationController.getLiveTabIndex()) {
                selectionName = "live";
            } else if (tabNumber == navigationController.getSportsTabIndex()) {
                selectionName = "sports";
            } else if (tabNumber == navigationController.getBetsTabIndex()) {
                selectionName = "bets";
            } else if (tabNumber == navigationController.getCouponTabIndex()) {
                selectionName = "coupon";
            } else if (tabNumber == navigationController.getHubTabIndex()) {
                selectionName = "hub";
            }
        }

        analyticsEngine.track(BottomNavigationEvents.Companion.tabSelected(selectionName));
    }

    /**
     * Runs once the bar's enter animation ends. Both tutorials are queued first, then every
     * deferred runnable runs in the order it was queued.
     */
    private void onBottomNavReady() {
        showLottoTutorial();
        showTabTutorial();
        flushPendingRunnables();
    }

    /**
     * Queues the lotto tutorial on the chip only when config has a tab with id 20 and the lotto
     * config is null or not under maintenance. Its two callbacks record the tutorial as shown and
     * launch the default casino.
     */
    private void showLottoTutorial() {
        CommonSbCasinoConfiguration configuration = LocalConfiguration.getInstance().getSbCasinoConfiguration();
        Iterator<CasinoTabDto> iterator = configuration.getTabs().iterator();
        boolean hasLottoTab = false;
        while (iterator.hasNext()) {
            if (iterator.next().getTabId() == 20) {
                hasLottoTab = true;
                break;
            }
        }
        if (hasLottoTab && (configuration.getLottoConfiguration() == null
                || !configuration.getLottoConfiguration().getBetInvestUnderMaintenance())) {
            getComponentProvider().getTutorialManager().enqueue(new TutorialSequence(Collections.singletonList(new TutorialModel(chipView.getContainer(),
                    getString(R.string.sports___casino_chip_tab___lotto_tutorial_title),
                    getString(R.string.sports___casino_chip_tab___lotto_tutorial_description),
                    null, () -> markLottoTutorialShown(), () -> openCasinoFromTutorial(), true)), "lotto_sportsbook_tab_tutorial"), 44);
        }
    }

    private void markLottoTutorialShown() {
        ContextHelper.Companion.setTutorialShown(this, true, "lotto_sportsbook_tab_tutorial");
    }

    private void openCasinoFromTutorial() {
        openDefaultCasinoLaunch();
    }

    /**
     * Hides the app bar when the shown fragment hides the toolbar and shows it otherwise, only
     * while the casino is not shown; the bubble corners are then re-read and the bubble is
     * snapped. Any current tutorial target is dismissed in every case.
     */
    private void updateBottomBarVisibility(boolean isHidden) {
        if (bottomNavBar != null && !bottomNavBar.isCasinoShown()) {
            if (isHidden) {
                appBarLayout.setVisibility(View.GONE);
            } else {
                appBarLayout.setVisibility(View.VISIBLE);
            }

            refreshBetslipLayout(0L);
        }

        com.getkeepsafe.taptargetview.c tutorial = getComponentProvider().getTutorialManager().getCurrentTarget();
        if (tutorial != null) {
            contextHelper.dismissTarget(tutorial);
        }
    }

    /**
     * Does nothing when the tab is already selected. Otherwise it updates both the bar highlight
     * and the navigator so they stay in step.
     */
    public void selectTab(int tab) {
        if (navigationController.getCurrentTabIndex() == tab) return;
        if (null != bottomNavBar) {
            bottomNavBar.selectTab(tab);
        }
        navigationController.selectTab(tab);
    }

    private void selectHubTab() {
        navigationController.selectTab(getComponentProvider().getSbNavigator().getHubTabIndex());
    }

    /**
     * Anchors the hub tutorial to the bar's child view at the hub index. It is skipped when the
     * provider, layout or bar is null, or when no child exists at that index.
     */
    private void showTabTutorial() {

        if (getComponentProvider() == null || bottomNavigationLayout == null || bottomNavBar == null)
            return;

        View tutorialView = bottomNavigationLayout.getChildAt(getComponentProvider().getSbNavigator().getHubTabIndex());

        if (tutorialView == null) return;

        getComponentProvider().getTutorialManager().enqueue(new TutorialSequence(Collections.singletonList(new TutorialModel(tutorialView,
                getString(R.string.sports_hub_tab_tutorial_title),
                getString(R.string.sports_hub_tab_tutorial_description),
                null,
                () -> markHubTutorialShown(),
                () -> selectHubTab(),
                true)), "sportsbook_hub_tab_tutorial"), 44);
    }

    private void markHubTutorialShown() {
        ContextHelper.Companion.setTutorialShown(this, true, "sportsbook_hub_tab_tutorial");
    }

    /**
     * Only a mission-details redirection does anything; every other navigation type is ignored.
     */
    private void runLoginRedirection(LoginRedirectionAction action) {
        switch (action.getPostLaunchNavigationType()) {
            case MISSION_DETAILS_WITH_OPT_IN:
                showMissionDetails(action);
                break;
            default:
                break;
        }
    }

    @Override
    protected void handleLoginRedirection(LoginRedirectionAction action) {
        // Ignored unless the navigator, action, logged-in state and bar are all present. While the
        // casino is shown, the redirection waits in the queue until the bar's enter animation
        // ends; otherwise it runs now.
        if (navigationController != null && action != null && isLoggedIn && bottomNavBar != null) {
            Runnable runnable = () -> runLoginRedirection(action);
            if (bottomNavBar.isCasinoShown()) {
                enqueueRunnable(runnable);
            } else {
                runnable.run();
            }
        }
    }

    /**
     * Forces the default tab when the navigator is on another tab or its current fragment is not
     * attached. The navigator and bar are both updated so they agree.
     */
    private void syncBottomNavTab() {
        if (navigationController.getCurrentTabIndex() != getDefaultTabIndex() || !navigationController.getCurrentFragment().isAdded()) {
            navigationController.selectTab(getDefaultTabIndex());
            bottomNavBar.selectTab(getDefaultTabIndex());
        }
    }

    private void sendDestroyCasinoBroadcast() {
        Intent intent = new Intent("must-destroy-casino");
        // Sent through the local broadcast manager, so only receivers in this app process get it.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Does nothing without a mission parcel. The first argument is true whenever the current tab
     * is not the live tab.
     */
    private void showMissionDetails(LoginRedirectionAction action) {
        if (action.getMissionParcel() != null) {
            navigationController.openMissionDetails(navigationController.getCurrentTabIndex() != navigationController.getLiveTabIndex(),
                    action.getMissionParcel().getMissionModel().getId(), action.getMissionParcel().getMissionModel(),
                    () -> noOpAction());
        }
    }

    /**
     * When a redirection tab is set, its index is used, clamped at 0; an index of -1 becomes 0.
     * Without one, the fallback tab is used.
     */
    private int getDefaultTabIndex() {
        if (loginRedirectionTab != LoginRedirectionAction.SbRedirectionTab.NONE) {
            return Math.max(0, tabToIndex(loginRedirectionTab));
        } else {
            return getFallbackTabIndex();
        }
    }

    /**
     * Deep links are handled 300 ms later on the main looper. Nothing is scheduled before the
     * navigator exists.
     */
    private void runDeferredNavigation() {
        if (navigationController != null) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> handlePendingDeepLinks(), 300L);
        }
    }

    /**
     * Handles deep links from two sources. With an account and config, the provider's pending
     * handler runs with null, or a newly created handler when there is none. Then any deep link
     * string stored by deepLinkHelper is handled; exceptions are logged so the caller is not
     * interrupted.
     */
    private void handlePendingDeepLinks() {
        if (getAccountProvider().getAccount() != null && LocalConfiguration.getInstance() != null) {
            if (getComponentProvider().getPendingDeepLinkHandler() != null) {
                getComponentProvider().getPendingDeepLinkHandler().handle(null);
            } else {
                getDeepLinkHandler().handle(null);
            }
        }
        String pendingDeepLink = deepLinkHelper.getPendingDeepLink(this);
        if (AppUtils.isNotEmpty(pendingDeepLink)) {
            try {
                deepLinkHelper.handle(this, pendingDeepLink, 1100);
            } catch (Exception e) {
                AppUtils.logDebug(e.getMessage());
            }
        }
    }

    private static Unit noOpAction() {
        return Unit.INSTANCE;
    }

    private static Boolean isCasinoAvailable() {
        return LocalConfiguration.getInstance().getSbCasinoConfiguration().isCasinoAvailable();
    }

    /**
     * Runs queued actions first in, first out. Each is removed under the list's lock and passed to
     * runOnUiThread, which runs it at once when already on the UI thread. The unlocked isEmpty
     * check skips locking when nothing is queued.
     */
    private void flushPendingRunnables() {
        if (pendingRunnables.isEmpty()) return;
        synchronized (pendingRunnables) {
            while (!pendingRunnables.isEmpty()) {
                var runnable = pendingRunnables.remove(0);
                runOnUiThread(runnable);
            }
        }
    }

    /**
     * Null is ignored. Adding uses the same lock as the flush, so an action is never half-added
     * while the queue drains.
     */
    private void enqueueRunnable(Runnable r) {
        if (null == r) return;
        synchronized (pendingRunnables) {
            pendingRunnables.add(r);
        }
    }

    public void openCasinoFromChip() {
        // Casino launch with a no-action parcel. openCasinoTab does the same with a chip tab id.
        launchCasinoWithChip(CasinoLaunchParcel.Companion.getNoActionLaunchParcel());
    }

    public void openCasinoTab(int chipTabId) {
        launchCasinoWithChip(CasinoLaunchParcel.Companion.getNoActionLaunchParcel(chipTabId));
    }

    /**
     * Acts only when the casino is not shown yet. The bar shows the casino first, and the parcel
     * is launched after that.
     */
    public void launchCasinoWithChip(CasinoLaunchParcel parcel) {
        if (!bottomNavBar.isCasinoShown()) {
            bottomNavBar.showCasinoThen(() -> launchCasinoParcel(parcel));
        }
    }

    public void openCasinoParcel(CasinoLaunchParcel parcel) {
        launchCasino(parcel);
    }

    private void launchCasinoParcel(CasinoLaunchParcel parcel) {
        launchCasino(parcel);
    }

    /**
     * In browser mode, taken from config, the parcel's web URL opens in the browser. Otherwise the
     * casino activity starts with a shared-element transition.
     */
    public void launchCasino(CasinoLaunchParcel parcel) {
        if (isCasinoInBrowser()) {
            openCasinoInBrowser(parcel.getWebUrl());
        } else {
            openCasinoSharedTransition(parcel);
        }
    }

    private void openDefaultCasinoLaunch() {
        launchCasino(CasinoLaunchParcel.Companion.getNoActionLaunchParcel());
    }

    /**
     * The balance fades out first, and the casino activity starts only after the fade completes.
     */
    private void openCasinoSharedTransition(CasinoLaunchParcel parcel) {
        fadeOutView(balanceView, false, null, () -> startCasinoActivity(parcel));
    }

    /**
     * The chip container is the shared element, named "chipSharedTransition". The bundle marks
     * fromSb and carries the parcel only when it is non-null.
     */
    private void startCasinoActivity(CasinoLaunchParcel parcel) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, chipView.getContainer(), "chipSharedTransition");
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromSb", true);
        if (parcel != null) {
            bundle.putParcelable("casino_launch_parcel", parcel);
        }
        navigationController.openCasino(bundle, options.toBundle());
    }

    /**
     * The first use asks for consent. Confirming stores the flag and calls this method again, so
     * the second pass fetches the URL. A given URL is resolved through getCasinoUrl, and an empty
     * one asks the casino controller for the default browser URL. Cancelling does nothing, so the
     * next attempt asks again.
     */
    private void openCasinoInBrowser(String url) {
        if (SessionUtils.getBoolean("ASKED_FOR_CASINO_IN_BROWSER", false)) {
            if (AppUtils.isNotEmpty(url)) {
                networkServiceController.getCasinoUrl(url, casinoUrl -> onCasinoUrlLoaded(casinoUrl), error -> onCasinoRequestFailed(error));
            } else {
                casinoNetworkController.getCasinoInBrowser(dto -> openCasinoInBrowserResult(dto), error -> onCasinoRequestFailed(error));
            }
        } else {
            AppUtils.showConfirmDialog(this, null, getString(R.string.casino___casino_in_browser_message),
                    AppUtils.getLocalizedString(R.string.generic___ok_caps),
                    AppUtils.getLocalizedString(R.string.generic___cancel_caps), () -> onCasinoInBrowserConfirmed(url), null, true);
        }
    }

    private void onCasinoInBrowserConfirmed(String url) {
        SessionUtils.putBoolean("ASKED_FOR_CASINO_IN_BROWSER", true);
        openCasinoInBrowser(url);
    }

    private boolean isCasinoInBrowser() {
        return LocalConfiguration.getInstance().getSbCasinoConfiguration().isCasinoInBrowser();
    }

    /**
     * Error callbacks that drop the error and return without any UI.
     */
    private static Unit noOpNotificationError(VolleyError error) {
        return null;
    }

    private static Unit noOpJackpotError() {
        return null;
    }

    private static Unit noOpFreeSpinsError(VolleyError error) {
        return null;
    }

    /**
     * Reads the view's position in a posted runnable, so it runs after the view's pending layout.
     * getX and getY are relative to the parent, not the screen.
     */
    private void captureViewPosition(View v, int[] destinationArray) {
        v.post(() -> storePosition(destinationArray, v));
    }

    /**
     * Writes into the array in place, truncating to whole pixels: an x of 412.8 is stored as 412.
     */
    private static void storePosition(int[] destinationArray, View v) {
        destinationArray[0] = (int) v.getX();
        destinationArray[1] = (int) v.getY();
    }

    /**
     * Debounces taps: a tap less than 500 ms after the last accepted one is ignored. Example:
     * accepted at 10000 ms, a tap at 10300 is ignored, a tap at 10600 is accepted. Only accepted
     * taps update the timestamp.
     */
    protected void openBalance() {
        long now = System.currentTimeMillis();
        // Ignore repeated clicks within half a second
        if (now - lastBalanceClickTime < 500L) {
            return;
        }

        lastBalanceClickTime = now;

        // Balance panel listener. close resets the user icon for the incognito state and goes
        // back, and logout runs close before logging out.
        navigationController.openBalance(new BalanceFragment.Listener() {
            @Override
            public void close() {
                ImageView ivUser = (ImageView) balanceView.findViewById(R.id.iv_user);
                ivUser.setImageResource(SessionUtils.isIncognito() ? R.drawable.ic_incongnito : R.drawable.ic_user_balance);
                SbActivity.this.onBackPressed();
            }

            @Override
            public void onUrlClicked(String link) {
                SbActivity.this.openUrl(link, true);
            }

            @Override
            public void onAccountClicked() {
                navigationController.openAccount();
            }

            @Override
            public void onResponsibleGamingClicked() {
                SbActivity.this.openResponsibleGaming();
            }

            @Override
            public void onArticleClicked(String link) {
                SbActivity.this.openArticle(link, null, true);
            }

            @Override
            public void onBonusesClicked() {
                SbActivity.this.openBonuses();
            }

            @Override
            public void logout() {
                close();
                SbCasinoUserHelper.getInstance().logout();
            }
        }, balanceAnchorView, sessionState.getState());
    }

    /**
     * The support panel is anchored at x. Its bonuses and logout callbacks do nothing here.
     */
    protected void openSupport(int x) {
        navigationController.openSupport(x, new BalanceFragment.Listener() {
            @Override
            public void close() {
                SbActivity.this.onBackPressed();
            }

            @Override
            public void onUrlClicked(String url) {
                SbActivity.this.openUrl(url, true);
            }

            @Override
            public void onAccountClicked() {
                navigationController.openAccount();
            }

            @Override
            public void onResponsibleGamingClicked() {
                SbActivity.this.openResponsibleGaming();
            }

            @Override
            public void onArticleClicked(String supportLink) {
                SbActivity.this.openArticle(supportLink, null, true);
            }

            @Override
            public void onBonusesClicked() {
            }

            @Override
            public void logout() {
            }
        }, sessionState.getState());
    }

    private void openDeepLink(String deepLink) {
        // Handled with 0 as the third argument, like the other immediate deep-link paths in this
        // class.
        deepLinkHelper.handle(this, deepLink, 0);
    }

    private void showErrorDialog(String title, String message) {
        AppUtils.showDialog(this, title, message);
    }

    private static Unit onInstantGameError(VolleyError error) {
        AppUtils.log("Error", "Failed to get virtual game info with error " + error.getMessage());
        return Unit.INSTANCE;
    }

    /**
     * Any failed casino URL request shows a generic dialog and returns Unit.
     */
    private Unit onCasinoRequestFailed(VolleyError volleyError) {
        AppUtils.showDialog(this, "Fail", "Fail Request");
        return Unit.INSTANCE;
    }

    /**
     * Runs the server status request once during onCreate. The response data is read as a map and
     * checked for an "ok" key together with the session state.
     */
    private void checkStatus() {
        new Runnable() {
            @Override
            public void run() {
                fetchServerStatus(new Callback<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> response) {
                        if (((AbstractMap) response.getData()).containsKey("ok")
                                && !SbCasinoUserHelper.getInstance().isSessionExpired(SbActivity.this)) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {}
                            }, 1000L);
                        }
                    }
                });
            }
        }.run();
    }

    /**
     * Tracks the first installation only once. The flag is set to false right after the request is
     * sent, not in its callbacks, so a failed request is not retried. Both callbacks do nothing.
     */
    private void checkFirstInstallation() {
        if (AppPreferences.getBoolean("IS_FIRST_INSTALLATION", true)) {
            networkServiceController.trackFirstInstallation(() -> onFirstInstallationTracked(), () -> onFirstInstallationFailed());
            AppPreferences.put("IS_FIRST_INSTALLATION", Boolean.FALSE);
        }
    }

    private Unit onFirstInstallationFailed() {
        return Unit.INSTANCE;
    }

    private Unit onFirstInstallationTracked() {
        return Unit.INSTANCE;
    }

    /**
     * Sets up the chat client only when a chat config with a non-empty API key exists. It runs in
     * onCreate and on each config update.
     */
    private void setupChat() {
        if (getCasinoConfiguration().getChatConfig() != null && AppUtils.isNotEmpty(getCasinoConfiguration().getChatConfig().getApiKey())) {
            AmityCoreClient.INSTANCE.setup(getCasinoConfiguration().getChatConfig().getApiKey(), "https://api.eu.elvivik.co/",
                    "https://api.eu.elvivik.co/");
        }
    }

    /**
     * Starts the attribution SDK with its key when config enables it and stops it otherwise. It
     * runs from onStart and on config updates.
     */
    private void setupAppsFlyer() {
        CommonSbCasinoConfiguration configuration = LocalConfiguration.getInstance().getSbCasinoConfiguration();
        if (configuration.getSdk() != null && configuration.getSdk().getAppsFlyerSdkDto().isEnabled()) {
            appsFlyerManager.start(configuration.getSdk().getAppsFlyerSdkDto().getKey());
        } else {
            appsFlyerManager.stop();
        }
    }

    private CommonSbCasinoConfiguration getCasinoConfiguration() {
        return localConfiguration.getSbCasinoConfiguration();
    }

    /**
     * The tab set depends on login state and on whether the special competition is enabled. The
     * fallback index is passed as the start tab.
     */
    private void setupTabs() {
        navigationController.setTabs(bottomNavFactory.createTabsWithSpecialCompetition(isUserLoggedIn(),
                specialCompetitionState.isEnabled()), getFallbackTabIndex());
    }

    public boolean isUserLoggedIn() {
        return isLoggedIn;
    }

    /**
     * Ignored until the bar exists; updateBetsBadge relies on this.
     */
    private void setTabBadge(int tabIndex, int count) {
        if (bottomNavBar != null) {
            bottomNavBar.setBadge(tabIndex, count);
        }
    }

    private void setMultibetStake(float stake) {
        BetSlipHelper.getInstance().setMultibetStake(stake);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // After a configuration change the corners are re-read 1 s later, and the bubble snaps 100
        // ms after that.
        refreshLayoutDelayed(1000L);
    }

    @Override
    public void openCategory(String categoryId) {
        navigationController.openCategory(categoryId, new CategorySelectionListener(this));
    }

    /**
     * Handles results from screens this activity started. The request code picks the branch, and
     * most branches act only when resultCode is 1 and the expected extra is present.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Code 0: with result 1 and a redirection action, the action is handled. With result 1
            // and no action, the bar is cleared so the next setupBottomNavBar(true) builds a new
            // one. Any other result clears the redirection tab.
            case 0:
                if (resultCode == 1) {
                    if (data != null && data.hasExtra("loginRedirectionAction")) {
                        handleLoginRedirection((LoginRedirectionAction) data.getParcelableExtra("loginRedirectionAction"));
                    } else {
                        bottomNavBar = null;
                    }
                } else {
                    loginRedirectionTab = LoginRedirectionAction.SbRedirectionTab.NONE;
                }
                break;
            // Code 1: the navigator is reset to its root and the chosen event opens 200 ms later.
            case 1:
                if (resultCode == 1 && data != null && data.hasExtra("eventId")) {
                    String eventId = data.getStringExtra("eventId");
                    boolean isLive = data.getBooleanExtra("isLive", false);
                    String sportId = data.getStringExtra("sportId");
                    if (AppUtils.isNotEmpty(eventId)) {
                        navigationController.resetToRoot();

                        new Handler(Looper.getMainLooper()).postDelayed(() -> openSelectedEvent(eventId, sportId, isLive), 200L);
                    }
                }
                break;
            // Code 6 is the jackpot popup started by showJackpotPopup. After 1 s this goes back in
            // every case; with result 1 and bet ids, the JSON list of strings is read and the
            // missions for those bets are checked.
            case 6:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                        // A result means a bet was placed in the jackpot screen, so its missions are checked too
                        if (resultCode == 1 && data != null && data.hasExtra("missionBetsToCheck")) {
                            String missionBetsToCheckString = data.getStringExtra("missionBetsToCheck");
                            ArrayList missionBetsToCheck = (ArrayList) GsonSerializer.Companion.getInstance().fromJson(missionBetsToCheckString,
                                    new TypeToken<ArrayList<String>>() {}.getType());
                            missionsHelper.checkMissions(SbActivity.this, missionBetsToCheck, networkServiceController);
                        }
                    }
                }, 1000L);
                break;
            // Code 8 with result 1 rebuilds the tabs for the current login state and selects the
            // default tab.
            case 8:
                if (resultCode == 1) {
                    if (navigationController != null) {
                        navigationController.updateTabs(bottomNavFactory.createTabs(isUserLoggedIn()), getDefaultTabIndex());
                    }
                }
                break;
            // Code 12: the casino deep link runs now, or waits for the bar's enter animation while
            // the casino is shown.
            case 12:
                if (resultCode == 1 && data != null && data.hasExtra("casinoDeepLinkAction")) {
                    final String casinoDeepLink = data.getStringExtra("casinoDeepLinkAction");
                    Runnable openCasinoDeepLink = () -> openDeepLink(casinoDeepLink);
                    if (bottomNavBar.isCasinoShown()) {
                        enqueueRunnable(openCasinoDeepLink);
                    } else {
                        openCasinoDeepLink.run();
                    }
                }
                break;
            // Code 13 uses result code 2. The JSON extra is read into a WebViewDeepLinkActionDto,
            // and handleWebViewDeepLink ignores a null result.
            case 13:
                if (resultCode == 2 && data != null && data.hasExtra("WebViewDeepLinkAction")) {
                    handleWebViewDeepLink((WebViewDeepLinkActionDto) GsonSerializer.Companion.getInstance()
                            .fromJson(data.getStringExtra("WebViewDeepLinkAction"), WebViewDeepLinkActionDto.class));
                }
                break;
            // Code 14: an offer action takes precedence over a casino game when both extras exist.
            case 14:
                if (resultCode == 1 && data != null) {
                    if (data.hasExtra("unified_offers_deep_link_action")) {
                        handleUnifiedOfferAction((UnifiedOfferActionDto) data.getParcelableExtra("unified_offers_deep_link_action"), "");
                    } else if (data.hasExtra("unified_offers_deep_link_casino_game")) {
                        final CasinoGameViewModel game = (CasinoGameViewModel) data.getParcelableExtra("unified_offers_deep_link_casino_game");
                        launchCasino(CasinoLaunchParcel.Companion.getGameLaunchParcel(game, game.getRedirectUrl()));
                    }
                }
                break;
            case 15:
                if (resultCode == 1 && data != null && data.hasExtra("story_deep_link_casino_game")) {
                    final CasinoGameViewModel game = (CasinoGameViewModel) data.getParcelableExtra("story_deep_link_casino_game");
                    openCasinoParcel(CasinoLaunchParcel.Companion.getGameLaunchParcel(game, game.getRedirectUrl()));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens an event. An error shows a snackbar and goes back. When the event ends, its page is
     * left and the same event is opened as live, with no ended listener for the live page.
     */
    private void openSelectedEvent(String eventId, String sportId, boolean isLive) {

        navigationController.openEvent(eventId, sportId, isLive, "", new BaseFragment.ErrorListener() {
            @Override
            public void onError(String message, boolean isEvent) {
                AppUtils.showSnackbar(message);
                onBackPressed();
            }
        }, new PreEventFragment.EventEndedListener() {
            @Override
            public void onEventEnded() {
                navigationController.goBack();
                // Open the live page of the event
                navigationController.openEvent(eventId, sportId, true, "", new BaseFragment.ErrorListener() {
                    @Override
                    public void onError(String message, boolean isEvent) {
                        AppUtils.showSnackbar(message);
                        onBackPressed();
                    }
                }, null);
            }
        });
    }

    /**
     * Observer entry point, split by the type of the notifying helper and then by the payload
     * type.
     */
    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof BetSlipHelper) {
            if (data instanceof BetslipViewModel) {
                BetslipViewModel betslipViewModel = (BetslipViewModel) data;
                // The bubble's count, odds, potential win, stake and error flag are updated first.
                try {
                    betslipHolder.updateValues(betslipViewModel.getSelectionsCount(), betslipViewModel.getTotalOdds(),
                            betslipViewModel.getPotentialWin(), betslipViewModel.getStake(), betslipViewModel.hasErrors());

                    // When the selection count differs from the previous state and the new betslip
                    // is not a single live leg, the bubble gets an animated refresh.
                    if (lastBetslipState != null && lastBetslipState.getSelections() != null
                            && betslipViewModel.getSelections().size() != lastBetslipState.getSelections().size()
                            && !isSingleLiveLegBetslip(betslipViewModel)) {
                        betslipHolder.refresh(isBetslipOpen, true, BetSlipHelper.getInstance().getSelectionsCount());
                    }

                    // A count that shrank or stayed the same refreshes the bubble. A count that
                    // grew to a single live leg opens the betslip, and any other growth refreshes.
                    // Example: no previous state and one live leg opens the betslip; previous 1
                    // and new 1 live leg refreshes, since 1 <= 1.
                    if (lastBetslipState != null && betslipViewModel.getSelections().size() <= lastBetslipState.getSelections().size()) {
                        betslipHolder.refresh(isBetslipOpen, true, BetSlipHelper.getInstance().getSelectionsCount());
                    } else if (isSingleLiveLegBetslip(betslipViewModel)) {
                        showBetslip();
                    } else {
                        betslipHolder.refresh(isBetslipOpen, true, BetSlipHelper.getInstance().getSelectionsCount());
                    }

                    // Stored only when nothing above threw. After an exception the previous state
                    // stays, and the error is logged.
                    lastBetslipState = betslipViewModel;
                } catch (Exception ex) {
                    AppUtils.logException(ex);
                }
                return;
            }
            // A null payload means the betslip was cleared: the state is reset and the bubble is
            // redrawn with count 0.
            if (null == data) {
                lastBetslipState = null;
                betslipHolder.refresh(isBetslipOpen, false, 0);
            }
        }

        // User helper payloads: Boolean means a login change, BalanceUpdate a balance change,
        // PopUpDto a popup to open, ReminderLimitVerifiedDto a reminder dialog, and null hides the
        // balance.
        if (observable instanceof SbCasinoUserHelper) {
            if (data instanceof Boolean) {
                applyLoginState(SbCasinoUserHelper.getInstance().isLoggedIn());
                refreshLiveOverviews();
            }

            if (data instanceof common.interfaces.BalanceUpdate) {
                refreshBalance();

                setBalanceHidden(SessionUtils.isIncognito() || SbCasinoUserHelper.getInstance().getBalance() == null);
            }

            if (data instanceof PopUpDto) {
                final PopUpDto popUp = (PopUpDto) data;
                // Personal-message popups are skipped here.
                if (popUp.getMessageType() != null && popUp.getMessageType().equals("PERSONAL_MESSAGES")) {
                    return;
                }

                // The popup opens in MyAccountActivity on the UI thread. Its URL is the base URL
                // and the popup path joined by plain concatenation, with no separator added.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent popUpIntent = new Intent(context, MyAccountActivity.class);
                        popUpIntent.putExtra("url",
                                String.format("%s%s", LocalConfiguration.getInstance().getBaseUrl(), popUp.getUrl()));
                        popUpIntent.putExtra("canClose", popUp.isCanClose());
                        context.startActivity(popUpIntent);
                    }
                });
            }

            if (data instanceof ReminderLimitVerifiedDto) {
                showReminderLimitVerified((ReminderLimitVerifiedDto) data);
            }

            if (data == null && balanceView != null) {
                balanceView.setVisibility(View.GONE);
            }
        }

        // My-bets updates are ignored while logged out. A cashout status shows the matching
        // dialog, and any other payload updates the bets badge.
        if (observable instanceof MyBetsHelper) {
            if (!isLoggedIn) return;

            if (data instanceof CashoutStatusDto) {
                // cancel() also fires the dialog's cancel listener, which clears the pending
                // cashout.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.cancel();
                }

                CashoutStatusDto cashoutStatusResponse = (CashoutStatusDto) data;

                // A null status shows a connectivity error and keeps the stored cashout
                // parameters.
                if (cashoutStatusResponse.getCashoutStatus() == null) {
                    AppUtils.showDialog(this,
                            AppUtils.getLocalizedString(R.string.cashout___unsuccesful_title),
                            AppUtils.getLocalizedString(R.string.generic___error_connectivity));
                    return;
                }
                switch (cashoutStatusResponse.getCashoutStatus()) {
                    case "Accepted":
                        // The amount is formatted and wrapped in <b> tags in the message. Both
                        // buttons refresh the user balance.
                        AppUtils.showConfirmDialog(this,
                                getString(R.string.cashout___succesful_title),
                                String.format("%s <b>%s</b>",
                                        AppUtils.getLocalizedString(R.string.cashout___successful_message),
                                        AmountFormatter.INSTANCE.format(cashoutStatusResponse.getCashoutAmount())),
                                "OK",
                                null,
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        SbCasinoUserHelper.getInstance().refreshUserBalance();
                                    }
                                },
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        SbCasinoUserHelper.getInstance().refreshUserBalance();
                                    }
                                },
                                false);

                        // The stored cashout parameters are removed for Accepted and Cancelled
                        // only. Any other status string shows nothing and keeps them.
                        SessionUtils.remove("CASHOUT_STATUS_PARAMS");

                        break;

                    // Error descriptions are joined end to end with no separator, and each one is
                    // also logged.
                    case "Cancelled":
                        AppUtils.logDebug("Cashout error status size:" + (cashoutStatusResponse.getErrors() == null ? "null" : cashoutStatusResponse.getErrors().size()));
                        if (cashoutStatusResponse.getErrors() != null && !cashoutStatusResponse.getErrors().isEmpty()) {
                            String message = "";

                            for (CashoutErrorDto error : cashoutStatusResponse.getErrors()) {
                                AppUtils.logDebug("Cashout error:" + error.getErrorDescription());
                                message = message.concat(error.getErrorDescription());
                            }

                            // The same runnable serves both dialog buttons, so either one clears
                            // the cashout.
                            Runnable closeGeneralErrorDialogRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    MyBetsHelper.getInstance().clearCashout();
                                }
                            };

                            AppUtils.showConfirmDialog(this,
                                    AppUtils.getLocalizedString(R.string.cashout___unsuccesful_title),
                                    message,
                                    AppUtils.getLocalizedString(android.R.string.ok),
                                    "",
                                    closeGeneralErrorDialogRunnable,
                                    closeGeneralErrorDialogRunnable,
                                    false);
                        } else {
                            AppUtils.logDebug("No Cashout error");
                            AppUtils.showDialog(this,
                                    AppUtils.getLocalizedString(R.string.cashout___unsuccesful_title),
                                    AppUtils.getLocalizedString(R.string.generic___error_connectivity));
                        }
                        SessionUtils.remove("CASHOUT_STATUS_PARAMS");
                        break;
                }
            } else {
                updateBetsBadge();
            }
        }

        // Session timer events are handled only when responsible-gaming config is absent or its
        // time limits are off, and only for a logged-in user. A reality check and a session time
        // limit show different dialogs.
        if (observable instanceof SessionTimerHelper && data instanceof SessionTimerDto
                && (LocalConfiguration.getInstance().getSbCasinoConfiguration().getResponsibleGamingConfiguration() == null
                || !LocalConfiguration.getInstance().getSbCasinoConfiguration().getResponsibleGamingConfiguration().getTimeLimits())) {
            if (!isLoggedIn) return;

            if (((SessionTimerDto) data).isRealityCheck()) {
                showRealityCheck();
            } else {
                showSessionTimeLimit();
            }
        }
    }

    /**
     * Applies a new login state. Any exception is logged so a failure in one step does not reach
     * the observer caller.
     */
    private void applyLoginState(boolean isLoggedIn) {
        try {
            // Computed before the field is overwritten, because the comparison needs the old
            // value.
            boolean logInHasChanged = this.isLoggedIn != isLoggedIn;
            this.isLoggedIn = isLoggedIn;
            applyLoginViews();

            // Logging out drops any pending login redirection tab.
            if (!this.isLoggedIn) {
                loginRedirectionTab = LoginRedirectionAction.SbRedirectionTab.NONE;
            }

            // Only on an actual change: deep links are re-run, remote config is reloaded, and the
            // bar is rebuilt, because the tab set depends on login state.
            if (logInHasChanged) {
                runDeferredNavigation();
                remoteConfigHelper.reload();

                setupBottomNavBar(false);

                // A changed login state continues with the rest of the login or logout work,
                // whether or not feedback is enabled.
            }

            // Logout teardown: bets, customer id (-1), notifications, messages, bonuses,
            // promotions, toolbar, session timer and limits views are reset, and the chat session
            // is closed.
            if (!this.isLoggedIn) {
                MyBetsHelper.getInstance().onLogout();
                setCustomerId(-1);
                clearUserNotifications();
                clearUserMessages();
                clearUserBonuses();
                clearUserPromotions();

                resetToolbar(true, true);
                stopSessionTimer();
                hideLimitsViews();

                logoutFromChat(false);
            } else {
                // Login set-up: bets, session tracking, customer id, session timer, active
                // product, notifications, login session and limits polling.
                MyBetsHelper.getInstance().onLogin();

                sessionTrackingHelper.setSession(SbCasinoUserHelper.getInstance());
                sessionTrackingHelper.start(this);
                setCustomerId(SbCasinoUserHelper.getInstance().getUser().getCustomerId());
                startSessionTimer();
                setActiveProduct("sportsbook");

                fetchNotifications();

                refreshNotificationBadge();

                if (SbCasinoUserHelper.getInstance().getUser() != null) {
                    startLoginSession(SbCasinoUserHelper.getInstance().getUser().getLoginLogoutSession(),
                            SbCasinoUserHelper.getInstance().getUser().getLoginSession());
                }

                // With true, logoutFromChat's condition does not hold, so the chat session is left
                // as it is.
                logoutFromChat(true);
                startLimitsPolling();
            }

            // Runs for both outcomes, after the branch above.
            updateLimitsViews();
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * Logged in: register is hidden and unbound, login swaps for the balance only when both views
     * exist, support is hidden, the balance refreshes for the sportsbook product, and the
     * free-spins reminder is checked. Logged out reverses these and hides the balance view.
     */
    private void applyLoginViews() {
        if (isLoggedIn) {
            if (registerButton != null) {
                registerButton.setVisibility(View.GONE);
            }
            if (loginButton != null && userBalanceView != null) {
                loginButton.setVisibility(View.GONE);
                userBalanceView.setVisibility(View.VISIBLE);
            }
            if (registerButton != null) {
                registerButton.setOnClickListener(null);
            }
            supportButton.setVisibility(View.GONE);
            if (AppUtils.getCurrentProduct().equals("sportsbook")) {
                refreshBalance();
            }
            checkFreeSpinsReminder();
        } else {
            if (registerButton != null) {
                registerButton.setVisibility(View.VISIBLE);
            }
            if (balanceView != null) {
                balanceView.setVisibility(View.GONE);
            }
            if (loginButton != null && userBalanceView != null) {
                loginButton.setVisibility(View.VISIBLE);
                userBalanceView.setVisibility(View.GONE);
            }
            if (registerButton != null) {
                registerButton.setOnClickListener(view -> onRegisterClicked(view));
            }
            supportButton.setVisibility(View.VISIBLE);
        }
    }

    private void onRegisterClicked(View view) {
        openRegistration();
    }

    private void logoutFromChat(boolean isLoggedIn) {
        // The chat session is closed on logout so the open-chat flag is reset
        if (getCasinoConfiguration().getChatConfig() != null &&
                AppUtils.isNotEmpty(getCasinoConfiguration().getChatConfig().getApiKey())
                && !isLoggedIn && SbCasinoUserHelper.getInstance().isChatOpen()) {
            // The open-chat flag is reset before the chat client logout call.
            SbCasinoUserHelper.getInstance().setChatOpen(false);
            AmityCoreClient.INSTANCE.logout().E();
        }
    }

    /**
     * Handles a WebView deep-link action by type. A null action is ignored.
     */
    public void handleWebViewDeepLink(WebViewDeepLinkActionDto action) {
        if (action == null) {
            return;
        }

        // Type 1 opens a casino game with its redirect URL, 2 is WebView navigation, 3 opens a
        // sportsbook event, 4 selects the special-competition tab, 5 does nothing, 6 opens
        // Thunderbite, 7 launches lotto now, and any other type is logged.
        switch (action.getActionType()) {
            case 1:
                if (action.getCasinoGame() != null) {
                    final CasinoGameViewModel game = new CasinoGameViewModel(action.getCasinoGame());
                    openCasinoParcel(CasinoLaunchParcel.Companion.getGameLaunchParcel(game, action.getRedirectUrl()));
                }
                return;
            case 2:
                handleWebViewNavigation(action, navigationController);
                return;
            case 3:
                if (action.getSportsbookEvent() != null &&
                        AppUtils.isNotEmpty(action.getSportsbookEvent().getEventId())) {
                    // The event opens with type 1 and no delay, and only when the event id is
                    // non-empty.
                    presentEvent(new PresentEventAction(1, action.getSportsbookEvent().getEventId()), 0);
                }
                return;
            // The navigator changes tab only when needed, but the bar is always told to select it.
            case 4: {
                int position = navigationController.getSpecialCompetitionTabIndex();
                if (navigationController.getCurrentTabIndex() != position) {
                    navigationController.selectTab(navigationController.getSpecialCompetitionTabIndex());
                }

                if (null != bottomNavBar) {
                    bottomNavBar.selectTab(navigationController.getSpecialCompetitionTabIndex());
                }
                return;
            }
            case 5:
                break;
            case 6:
                openThunderbite();
                break;
            case 7:
                openLotto(true, true);
                return;
            default:
                AppUtils.logDebug("Unhandled WebView DeepLink Action");
                return;
        }
    }

    /**
     * A null game code is ignored. A loaded game opens as a generic game with its URL and title,
     * and errors are logged.
     */
    private void openInstantGame(String gameCode) {
        if (gameCode == null) return;
        networkServiceController.getInstantGame(gameCode, game -> onInstantGameLoaded(game), error -> onInstantGameError(error));
    }

    private Unit onInstantGameLoaded(InstantGameContainerDto gameContainerDto) {
        openGenericGame(gameContainerDto.getGameUrl(), gameContainerDto.getGame().getTitle());
        return Unit.INSTANCE;
    }

    /**
     * Refreshes only the first LiveOverviewFragment found among the fragment manager's fragments;
     * the break stops after it. Exceptions are logged per fragment.
     */
    private void refreshLiveOverviews() {
        List<Fragment> frags = getSupportFragmentManager().getFragments();

        LiveOverviewFragment frag;
        for (Fragment fragment : frags) {
            try {
                if (fragment instanceof LiveOverviewFragment) {
                    frag = (LiveOverviewFragment) fragment;
                    frag.refreshEvents();
                    break;
                }
            } catch (Exception ex) {
                AppUtils.logException(ex);
            }
        }
    }

    /**
     * Records two chip analytics events, dismisses any tutorial target, and shows the casino
     * unless it is already shown.
     */
    private void onChipClicked(View v) {
        analyticsEngine.track(BottomNavigationEvents.Companion.casinoChipClicked());
        analyticsEngine.track(BottomNavigationEvents.Companion.casinoChipOpened());

        var currentLaunched = getComponentProvider().getTutorialManager().getCurrentTarget();

        if (currentLaunched != null) {
            contextHelper.dismissTarget(currentLaunched);
        }
        if (!bottomNavBar.isCasinoShown()) {
            bottomNavBar.showCasino();
        }
    }

    private Unit onCasinoUrlLoaded(String casinoUrl) {
        openCasinoUrl(casinoUrl);

        return null;
    }

    /**
     * The badge shows the selection count in the default locale, so 3 becomes "3". With no state
     * or a zero count the badge is cleared.
     */
    private void updateBetslipBadge() {
        if (lastBetslipState != null && lastBetslipState.getSelectionsCount() > 0) {
            betslipHolder.setBadgeText(String.format(Locale.getDefault(), "%d", lastBetslipState.getSelectionsCount()));
        } else {
            betslipHolder.setBadgeText("");
        }
    }

    /**
     * A null result is ignored. An empty URL is dropped in openCasinoUrl.
     */
    private Unit openCasinoInBrowserResult(CasinoInBrowserDto inBrowserDto) {

        if (null != inBrowserDto) {
            openCasinoUrl(inBrowserDto.getUrl());
        }
        return null;
    }

    /**
     * An empty URL is ignored. Otherwise the navigator opens it in the browser.
     */
    private void openCasinoUrl(String url) {
        if (!AppUtils.isNotEmpty(url)) return;
        getComponentProvider().getSbNavigator().openInBrowser(context, url);
    }

    /**
     * Fills the bottom sheet with the market's selections and expands it. The rows are copied into
     * a new list, so prepending a header leaves the view model's list unchanged.
     */
    public void showSelections(SelectionRowViewModel selectionRowViewModel, String selectionName) {
        ((TextView) bottomSheetView.findViewById(R.id.tv_market_name))
                .setText(selectionRowViewModel.getMarket().getName());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Kept for onSelectionClicked, which opens a game only while this title is set.
        this.pendingSelectionTitle = selectionName;
        SelectionsAdapter selectionsAdapter = new SelectionsAdapter(this, this, analyticsEngine);
        List rowViewModels = new ArrayList<>(selectionRowViewModel.getSelectionRows());
        // A header row is prepended only for markets with more than two column titles; three
        // titles give a header plus the rows.
        if (selectionRowViewModel.getMarket().getColumnTitles().size() > 2) {
            rowViewModels.add(0, new MarketHeaderRowViewModel(selectionRowViewModel));
        }
        selectionsAdapter.setItems(rowViewModels);
        selectionsRecyclerView.setAdapter(selectionsAdapter);
    }

    /**
     * Same sheet, but with prebuilt rows, no header, and pendingSelectionTitle left as it was.
     */
    public void showSelectionRows(String marketName, List<SelectionRow<?>> selectionRows) {
        ((TextView) bottomSheetView.findViewById(R.id.tv_market_name))
                .setText(marketName);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        SelectionRowsAdapter selectionsAdapter = new SelectionRowsAdapter(this);
        selectionsAdapter.setItems(selectionRows);
        selectionsRecyclerView.setAdapter(selectionsAdapter);
    }

    /**
     * Opens the action's event with its live flag and market sort. When the event ends, the page
     * is left and the live version opens.
     */
    private void openPresentedEvent(PresentEventAction action) {

        navigationController.openEvent(action.getEventId(), action.getSportId(), action.isLive(), action.getMarketSort(), new BaseFragment.ErrorListener() {
            @Override
            public void onError(String message, boolean isEvent) {
                AppUtils.showSnackbar(message);
                onBackPressed();
            }
        }, new PreEventFragment.EventEndedListener() {
            @Override
            public void onEventEnded() {
                navigationController.goBack();
                // Open the live page of the event
                navigationController.openEvent(action.getEventId(), action.getSportId(), true, "", new BaseFragment.ErrorListener() {
                    @Override
                    public void onError(String message, boolean isEvent) {
                        AppUtils.showSnackbar(message);
                        onBackPressed();
                    }
                }, null);
            }
        });
    }

    /**
     * Resets to the root and opens the league picker for the action's sport. onClosed calls
     * onDismissed and then goes back.
     */
    private void openPresentedSport(PresentSportAction action) {

        navigationController.resetToRoot();

        navigationController.openLeaguePicker(action.getSid(), action.getSportTitle(), new LeaguePickerFragment.Listener() {
            @Override
            public void onDismissed() {
                isLeaguePickerOpen = false;
            }

            @Override
            public void onLeaguesSelected(List<String> list) {
                // Joins the selected ids with commas between them, so ["11", "12", "13"] becomes
                // "11,12,13". A null list gives an empty string.
                String leagueIds = "";
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        leagueIds = leagueIds.concat(String.format("%s%s",
                                list.get(i), i == list.size() - 1 ? "" : ","));
                    }
                }

                // Leaves the picker first. A league is then opened only if at least one id was
                // selected.
                navigationController.goBack();

                if (leagueIds.length() > 0) {
                    navigationController.openLeague(action.getSid(), action.getSportTitle()
                            , leagueIds
                            , 0, "", new LeagueFragment.Listener() {
                                @Override
                                public void onNoEvents() {
                                    AppUtils.showToast(getString(R.string.league_picker___no_event));
                                }

                                @Override
                                public void onEventSelected(String eventId, String sportId, boolean isLive) {
                                    navigationController.openEvent(eventId, sportId, isLive, "", new BaseFragment.ErrorListener() {
                                        @Override
                                        public void onError(String message, boolean isEvent) {
                                            AppUtils.showSnackbar(message);
                                            onBackPressed();
                                        }
                                    }, new PreEventFragment.EventEndedListener() {
                                        @Override
                                        public void onEventEnded() {
                                            navigationController.goBack();
                                            // Open the live page of the event
                                            navigationController.openEvent(eventId, sportId, true, "", new BaseFragment.ErrorListener() {
                                                @Override
                                                public void onError(String message, boolean isEvent) {
                                                    AppUtils.showSnackbar(message);
                                                    onBackPressed();
                                                }
                                            }, null);
                                        }
                                    });
                                }
                            });
                }
            }

            @Override
            public void onClosed() {
                onDismissed();

                navigationController.goBack();
            }

            @Override
            public void onSportSelected(String sportId, ArrayList<String> leagueIds) {

            }
        });
    }

    /**
     * Opens the action's leagues with its rid. Events chosen there open the same way as in
     * openSelectedEvent.
     */
    private void openPresentedLeague(PresentLeagueAction action) {

        navigationController.openLeague(action.getSid(), action.getSportTitle(), action.getLeagueIds(), 0,
                action.getRid(), new LeagueFragment.Listener() {
                    @Override
                    public void onNoEvents() {
                        AppUtils.showToast(getString(R.string.league_picker___no_event));
                    }

                    @Override
                    public void onEventSelected(String eventId, String sportId, boolean isLive) {
                        navigationController.openEvent(eventId, sportId, isLive, "",
                                new BaseFragment.ErrorListener() {
                                    @Override
                                    public void onError(String message, boolean isEvent) {
                                        AppUtils.showSnackbar(message);
                                        onBackPressed();
                                    }
                                }, new PreEventFragment.EventEndedListener() {
                                    @Override
                                    public void onEventEnded() {
                                        navigationController.goBack();
                                        // Open the live page of the event
                                        navigationController.openEvent(eventId, sportId, true, "", new BaseFragment.ErrorListener() {
                                            @Override
                                            public void onError(String message, boolean isEvent) {
                                                AppUtils.showSnackbar(message);
                                                onBackPressed();
                                            }
                                        }, null);
                                    }
                                });
                    }
                });

    }

    /**
     * Routes a product navigation action. Most components select a tab first, so the content opens
     * on that tab's stack. A null action is ignored and unknown components are logged.
     */
    public void handleProductNavigation(ProductNavigationAction action) {
        if (action == null) {
            return;
        }
        switch (action.getProductComponent()) {
            case FANTASY:
                openFantasy();
                break;
            case VIRTUALS_HOMEPAGE:
                selectTab(navigationController.getHubTabIndex());
                openVirtualsHome();
                break;
            case LIVE_OVERVIEW:
                selectTab(navigationController.getLiveTabIndex());
                break;
            case PREEVENT_OVERVIEW:
                selectTab(navigationController.getSportsTabIndex());
                break;
            case SHOW_EVENT:
                deepLinkHelper.handle(this, action.getData(), 0);
                break;
            case SPECIAL_COMPETITION:
                // The special-competition index is clamped at 0 before selecting, and then the
                // content scrolls to the top.
                selectTab(Math.max(navigationController.getSpecialCompetitionTabIndex(), 0));
                navigationController.scrollToTop(true);
                break;
            case SPORT_CALLER:
                selectTab(navigationController.getHubTabIndex());
                openSportCallerGames(action.getData());
                break;
            case VIRTUAL_SPORTS:
                selectTab(navigationController.getHubTabIndex());
                if (AppUtils.isNotEmpty(action.getData())) {
                    openVirtuals(action.getData());
                } else {
                    openVirtualsHome();
                }
                break;
            case INSTANT_GAMES:
                selectTab(navigationController.getHubTabIndex());
                if (AppUtils.isNotEmpty(action.getData())) {
                    openInstantGame(action.getData());
                } else {
                    openInstantGames();
                }
                break;
            default:
                AppUtils.log("Error", "Unhandled product component. Cannot perform component navigation action");
                break;
        }
    }

    /**
     * Compares the stored hash of the dismissed title with this title's hashCode. A stored value
     * of -1 is treated as nothing dismissed.
     */
    private boolean isTopNotificationDismissed(String topNotificationTitle) {

        return TopNotificationPreferences.getDismissedTitleHash() != -1
                && TopNotificationPreferences.getDismissedTitleHash() == topNotificationTitle.hashCode();
    }

    final void setStoredValue(String topNotificationTitle) {
        TopNotificationPreferences.setDismissedTitle(topNotificationTitle);
    }

    /**
     * Shows the banner unless the title is empty or was dismissed. With an article URL, the whole
     * banner opens it and "read more" is hidden. Without one, the banner is not clickable and
     * "read more" opens the text dialog. The bubble corners are refreshed once the banner is
     * shown.
     */
    private Unit showTopNotification(TopNotificationDto topNotificationDto) {
        final String topNotificationTitle = topNotificationDto.getTitle();

        if (AppUtils.isNotEmpty(topNotificationTitle) && !isTopNotificationDismissed(topNotificationDto.getTitle())) {
            topNotificationView.setVisibility(View.VISIBLE);
            TextView topNotificationTextView = (TextView) topNotificationView.findViewById(R.id.top_notification_text);
            Button readMore = (Button) topNotificationView.findViewById(R.id.btn_more);

            topNotificationTextView.setText(topNotificationDto.getTitle());

            refreshBetslipLayout(0L);

            if (topNotificationDto.getArticleUrl() != null && !topNotificationDto.getArticleUrl().equals("")) {
                topNotificationView.setClickable(true);
                final String articleUrl = topNotificationDto.getArticleUrl();
                topNotificationView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWebPage(SbActivity.this, articleUrl, null, false);
                    }
                });
                readMore.setVisibility(View.GONE);
            } else {
                topNotificationView.setOnClickListener(null);
                topNotificationView.setClickable(false);
                readMore.setVisibility(View.VISIBLE);
                readMore.setOnClickListener(new TopNotificationClickListener(this, topNotificationTitle, topNotificationDto));
            }

        } else {
            topNotificationView.setVisibility(View.GONE);
        }

        return null;
    }

    /**
     * Read-more dialog. The body text goes into a WebView. Close only dismisses, while the dismiss
     * button also hides the banner and stores the title so later fetches skip it. Every path,
     * including the dismiss listener, refreshes the bubble corners.
     */
    private class TopNotificationClickListener implements View.OnClickListener {
        private final Activity context;
        private final String topNotificationTitle;
        private final TopNotificationDto topNotificationDto;

        public TopNotificationClickListener(Activity context, String topNotificationTitle, TopNotificationDto topNotificationDto) {
            this.context = context;
            this.topNotificationTitle = topNotificationTitle;
            this.topNotificationDto = topNotificationDto;
        }

        @Override
        public void onClick(View v) {
            final Dialog infoDialog = AppUtils.createDialog(context, R.layout.dialog_text_center, null);
            Button close;
            ImageButton dismiss;

            WebView webView = (WebView) infoDialog.findViewById(R.id.wv_popup);
            close = (Button) infoDialog.findViewById(R.id.btn_close);
            dismiss = (ImageButton) infoDialog.findViewById(R.id.ib_dismiss);

            AppUtils.setWebViewContent(webView, topNotificationDto.getText());
            close.setText(AppUtils.getLocalizedString(R.string.top_notification___read_more_ok_button_text));

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refreshBetslipLayout(0L);
                    infoDialog.dismiss();
                }
            });

            dismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    topNotificationView.setVisibility(View.GONE);
                    setStoredValue(topNotificationTitle);
                    refreshBetslipLayout(0L);
                    infoDialog.dismiss();
                }
            });

            infoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    refreshBetslipLayout(0L);
                }
            });
            refreshBetslipLayout(0L);
            infoDialog.show();
        }
    }

    /**
     * Opens the betslip from the bubble's screen position plus the icon's offset; when x reads 0,
     * the stored bottom-right corner is used instead. Example: bubble at (900, 1500) with the icon
     * at (20, 12) opens at (920, 1512). The bubble is hidden while the betslip is open.
     */
    public void openBetslip() {
        int[] destinationArray = new int[2];
        betslipHolder.getBubbleView().getLocationOnScreen(destinationArray);

        if (destinationArray[0] == 0) {
            destinationArray = bottomRightPosition;
        }

        isBetslipOpen = true;
        betslipHolder.setBubbleVisibility(View.GONE);
        navigationController.openBetslip(destinationArray[0] + (int) betslipHolder.getIconView().getX(),
                destinationArray[1] + (int) betslipHolder.getIconView().getY(), new BetSlipFragment.Listener() {
            @Override
            public void onCollapsed() {
                // On collapse the bubble stays hidden when there are no selections; otherwise the
                // badge is updated.
                isBetslipOpen = false;
                if (BetSlipHelper.getInstance().getSelections().isEmpty()) {
                    betslipHolder.setBubbleVisibility(View.GONE);
                } else {
                    updateBetslipBadge();
                }
            }

            // Multibet needs a login. For a logged-in user with an overlay showing, the stack is
            // popped back to MultibetFragment.
            @Override
            public void onMultibetRequested() {
                if (!isLoggedIn) {
                    openLogin();
                } else if (isOverlayShowing()) {
                    navigationStack.popTo("MultibetFragment", 0);
                }
            }

            @Override
            public void onDismiss() {
                navigationController.goBack();
            }

            // Closing goes back and snaps the bubble back to its edge.
            @Override
            public void close() {
                navigationController.goBack();

                betslipTouchListener.snapToEdge(betslipHolder.getBubbleView(), betslipTouchListener.getLastPosition());
            }

            // Viewing bets needs a login, and any overlays are popped. The bubble is shown again
            // in every case.
            @Override
            public void onBetsRequested() {
                if (!isLoggedIn) {
                    openLogin();
                } else if (isOverlayShowing()) {
                    navigationStack.popAll();
                }

                betslipHolder.setBubbleVisibility(View.VISIBLE);
            }

            // The bubble is shown again before the placement response is handled.
            @Override
            public void onBetPlaced(BetslipPlaceResponseDto receipt) {
                betslipHolder.setBubbleVisibility(View.VISIBLE);
                onBetPlacedResponse(receipt);
            }
        });

    }

    /**
     * Ignored while the betslip is open. The open is posted to the bubble view so it runs after
     * the bubble's pending layout.
     */
    public void showBetslip() {
        if (isBetslipOpen) {
            return;
        }
        betslipHolder.getBubbleView().post(() -> openBetslip());
    }

    public View getBetslipBubbleView() {
        return betslipHolder.getBubbleView();
    }

    /**
     * Takes a View visibility constant. It is ignored until the holder has been looked up in
     * onCreate.
     */
    public void setStackedFragmentVisibility(int isVisible) {
        if (null != this.stackedFragmentHolder) {
            this.stackedFragmentHolder.setVisibility(isVisible);
        }
    }

    /**
     * Starts a cashout for the bet unless the bet is null or the loading dialog is already
     * showing, so a second tap while one is pending is ignored. Overlays are popped, the pending
     * cashout is set, and a non-cancelable loading dialog appears before the request. The result
     * arrives in update().
     */
    public void cashout(BetDto bet) {
        if (bet != null) {
            if (loadingDialog == null || !loadingDialog.isShowing()) {
                if (isOverlayShowing()) {
                    navigationStack.popAll();
                }
                MyBetsHelper.getInstance().setPendingCashout(bet);
                View view = getLayoutInflater().inflate(R.layout.dialog_loading, null);
                loadingDialog = new Dialog(this);
                loadingDialog.setContentView(view);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
                loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                loadingDialog.show();
                // The user cannot cancel this dialog, so the listener fires only through the
                // cancel() in update(), and it clears the pending cashout.
                loadingDialog.setOnCancelListener(dialog -> onLoadingDialogCancelled(dialog));
                MyBetsHelper.getInstance().requestCashout(bet);
            }
        }
    }

    private static void onLoadingDialogCancelled(DialogInterface dialog) {
        MyBetsHelper.getInstance().setPendingCashout(null);
    }

    public void reloadCurrentTab() {
        navigationController.reloadCurrentTab();
    }

    /**
     * Needs a login. The picker opens with the stored favourite league ids, and saving a selection
     * refreshes the favourites fragment.
     */
    public void openFavouriteLeagues() {
        if (!isLoggedIn) {
            openLogin();
            return;
        }

        navigationController.openFavouriteLeaguePicker(FavouriteStoreImpl.INSTANCE.getLeagueIds(), new LeaguePickerFragment.Listener() {
            private void onFavouritesSaved() {
                refreshFavourites();
            }

            @Override
            public void onDismissed() {
                isLeaguePickerOpen = false;
            }

            @Override
            public void onLeaguesSelected(List<String> list) {
                navigationController.goBack();
                favouriteLeaguesHelper.setFavouriteLeagues(list, () -> onFavouritesSaved());
            }

            @Override
            public void onClosed() {
                onDismissed();

                navigationController.goBack();
            }

            @Override
            public void onSportSelected(String sportId, ArrayList<String> leagueIds) {

            }
        });

    }

    /**
     * Opens when either virtuals or instant games are enabled in config; otherwise a toast says
     * they are unavailable.
     */
    public void openInstantGames() {
        boolean isInstantGamesFeatureEnabled = LocalConfiguration.getInstance().getSbCasinoConfiguration().isVirtualsEnabled()
                || LocalConfiguration.getInstance().getSbCasinoConfiguration().isInstantGamesEnabled();

        if (isInstantGamesFeatureEnabled) {
            navigationController.openInstantGames();
        } else {
            AppUtils.showToast(AppUtils.getLocalizedString(R.string.virtuals___not_available));
        }
    }

    /**
     * Returns at once while FeatureFlags reports active. Otherwise the holder becomes visible 200
     * ms later and multibet opens inside it. A selected stake above 0 is applied, and 0 or less is
     * ignored.
     */
    public void openMultibet() {
        if (FeatureFlags.getInstance().isActive()) {
            return;
        }
        final View multibetHolderView = findViewById(R.id.fl_multibet_holder);
        multibetHolderView.postDelayed(() -> showView(multibetHolderView), 200L);
        navigationController.openMultibet(new MultibetFragment.Listener() {
            @Override
            public void onClosed() {
                multibetHolderView.setVisibility(View.GONE);
            }

            @Override
            public void onStakeSelected(float stake) {
                AppUtils.hideKeyboard(SbActivity.this);
                navigationController.goBack();
                multibetHolderView.setVisibility(View.GONE);
                if (stake > 0.0F) {
                    setMultibetStake(stake);
                }
            }
        }, R.id.fl_multibet_holder);
    }

    private static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void openVirtualsHome() {
        openVirtuals("");
    }

    /**
     * Uses the same gate as openInstantGames. An empty URL opens the virtuals home.
     */
    public void openVirtuals(String url) {
        boolean isVirtualsFeatureEnabled = LocalConfiguration.getInstance().getSbCasinoConfiguration().isVirtualsEnabled()
                || LocalConfiguration.getInstance().getSbCasinoConfiguration().isInstantGamesEnabled();

        if (isVirtualsFeatureEnabled) {
            navigationController.openVirtuals(url);
        } else {
            AppUtils.showToast(AppUtils.getLocalizedString(R.string.virtuals___not_available));
        }
    }

    /**
     * Needs a login. With an empty keyword, the config's default keyword is the first argument;
     * otherwise the first argument is empty. Example: "" sends (default, ""), and "live" sends
     * ("", "live").
     */
    public void openSportCallerGames(String keyword) {
        if (!SbCasinoUserHelper.getInstance().isLoggedIn()) {
            openLogin();
            return;
        }
        SportsbookApi controller = this.networkServiceController;
        String defaultKeyword = keyword.isEmpty() ? LocalConfiguration.getInstance().getSbCasinoConfiguration().getSportCallerDefault() : "";
        controller.getSportCallerGames(defaultKeyword, keyword, dto -> openSportCaller(dto));
    }

    /**
     * A null iframe URL sends the user to login instead of opening the page.
     */
    private Unit openSportCaller(SportCallerGamesDto sportCallerGamesDto) {
        if (sportCallerGamesDto.getIframeUrl() != null) {
            getComponentProvider().getSbNavigator().openSportCaller(sportCallerGamesDto.getIframeUrl(), sportCallerGamesDto.getSendCookies());
        } else {
            openLogin();
        }
        return null;
    }

    /**
     * With casino support and a config tab whose id is 20, the casino opens on that tab, either at
     * once or through the chip slide, and the method returns. Otherwise the standalone lotto URL
     * from config is launched when lotto is enabled and its URL is non-empty; if not, nothing
     * happens.
     */
    public void openLotto(boolean supportCasino, boolean isMustLaunchNow) {
        if (supportCasino && getCasinoConfiguration().getTabs() != null) {
            boolean hasLotto = false;
            for (CasinoTabDto casinoTab : getCasinoConfiguration().getTabs()) {
                if (casinoTab.getTabId() == 20) {
                    hasLotto = true;

                    if (isMustLaunchNow) {
                        openCasinoParcel(CasinoLaunchParcel.Companion.getNoActionLaunchParcel(20));
                    } else {
                        launchCasinoWithChip(CasinoLaunchParcel.Companion.getNoActionLaunchParcel(20));
                    }

                    break;
                }
            }

            if (hasLotto) {
                return;
            }
        }

        LottoConfigurationDto lottoConfigurationDto = LocalConfiguration.getInstance().getSbCasinoConfiguration().getLottoConfiguration();
        if (lottoConfigurationDto != null && lottoConfigurationDto.isEnabled() && AppUtils.isNotEmpty(lottoConfigurationDto.getUrl())) {
            if (isMustLaunchNow) {
                openCasinoParcel(CasinoLaunchParcel.Companion.getLottoLaunchParcel(lottoConfigurationDto.getUrl()));
            } else {
                launchCasinoWithChip(CasinoLaunchParcel.Companion.getLottoLaunchParcel(lottoConfigurationDto.getUrl()));
            }
        }
    }

    /**
     * A null response is ignored. The keyboard is dismissed, the response is serialized to JSON
     * for the receipt fragment, and the receipt is shown inside the multibet holder.
     */
    public void showReceipt(BetslipPlaceResponseDto betslipDto) {

        if (null == betslipDto) return;

        dismissKeyboard();
        final String receipt = GsonSerializer.Companion.getInstance().serialize(betslipDto);

        final View multibetHolderView = findViewById(R.id.fl_multibet_holder);
        multibetHolderView.setVisibility(View.VISIBLE);
        navigationController.openReceipt(receipt, R.id.fl_multibet_holder, new ReceiptFragment.Listener() {
            @Override
            public void onDismissed() {
                isBetslipOpen = false;
                multibetHolderView.setVisibility(View.GONE);
            }

            // Continue hides the holder after 200 ms, goes back, acknowledges the receipt, runs
            // the placed-bet follow-up, and restores the bubble with its badge.
            @Override
            public void onContinue() {
                multibetHolderView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        multibetHolderView.setVisibility(View.GONE);
                    }
                }, 200L);
                onBackPressed();
                BetSlipHelper.getInstance().onReceiptAcknowledged(betslipDto);
                handlePlacedBet(betslipDto);

                betslipHolder.setBubbleVisibility(View.VISIBLE);
                updateBetslipBadge();
            }

            // Close does the same without acknowledging the receipt and may ask for an app review.
            @Override
            public void close() {
                multibetHolderView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        multibetHolderView.setVisibility(View.GONE);
                    }
                }, 200L);

                onBackPressed();

                handlePlacedBet(betslipDto);

                appReviewHelper.requestReviewIfNeeded(SbActivity.this);
            }
        });
    }

    /**
     * Shows the preview in the multibet holder, which is hidden 300 ms after the preview closes.
     */
    public void showEventPreview(EventDto event) {
        final View multibetHolderView = findViewById(R.id.fl_multibet_holder);
        multibetHolderView.setVisibility(View.VISIBLE);
        navigationController.openEventPreview(event, new UpcomingEventPreviewFragment.Listener() {
            @Override
            public void closePreview() {
                onBackPressed();
            }

            @Override
            public void onAllMarketsSelected(EventDto selectedEvent) {
                closePreview();
                // "All markets" closes the preview, serializes a PresentEventAction for the event
                // with live set to false, hands it to the deep-link helper, and logs an analytics
                // event.
                PresentEventAction action = new PresentEventAction(1, selectedEvent.getEventId(), false);
                String serializedAction = GsonSerializer.Companion.getInstance().serialize(action);
                deepLinkHelper.handle(SbActivity.this, serializedAction, 0);
                Bundle bundle = new Bundle();
                bundle.putString("event_id", selectedEvent.getEventId());
                bundle.putString("event_name", selectedEvent.getEventName());
                bundle.putString("sport_id", selectedEvent.getSportId());
                EventLogger.logEvent("personalization_all_markets_selected", bundle);
            }

            @Override
            public void onClosed() {
                multibetHolderView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        multibetHolderView.setVisibility(View.GONE);
                    }
                }, 300L);
            }
        }, R.id.fl_multibet_holder);
    }

    /**
     * Any overlay is dismissed first. Only a response with a non-empty receipt clears the
     * selections and stakes and shows the receipt; otherwise the betslip is left as it is.
     */
    public void onBetPlacedResponse(BetslipPlaceResponseDto betslipPlaceResponseDto) {
        if (isOverlayShowing()) {
            onBackPressed();
        }

        if (AppUtils.hasItems(betslipPlaceResponseDto.getReceipt())) {
            BetSlipHelper.getInstance().clearSelections();
            BetSlipHelper.getInstance().clearStakes();

            showReceipt(betslipPlaceResponseDto);
        }
    }

    /**
     * Puts the open-bets count on every tab whose root fragment is a BetsFragment. Exceptions are
     * logged per tab.
     */
    public void updateBetsBadge() {
        for (int i = 0; i < navigationController.getTabStacks().size(); i++) {
            try {
                if (((List) navigationController.getTabStacks().get(i)).get(0) instanceof BetsFragment) {
                    setTabBadge(i, MyBetsHelper.getInstance().getOpenBetsCount());
                }
            } catch (Exception ex) {
                AppUtils.logException(ex);
            }
        }
    }

    @Override
    public void onSelectionClicked(int tabPosition, String gameUrl) {
        // Opens the game only when a selection title is pending and the navigator is available.
        // The sheet is hidden first.
        if (AppUtils.isNotEmpty(pendingSelectionTitle) && getComponentProvider() != null
                && getComponentProvider().getSbNavigator() != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            getComponentProvider().getSbNavigator().openSelectionGame(gameUrl, pendingSelectionTitle, tabPosition);
        }
    }

    /**
     * Runs a unified offer action. A null action is ignored, and an action that needs a login
     * stops at the login prompt for a logged-out user.
     */
    public void handleUnifiedOfferAction(UnifiedOfferActionDto action, String text) {
        if (action == null) return;

        if (action.getRequiresLogin() && !isLoggedIn) {
            showLoginRequired();
            return;
        }

        switch (action.getActionType()) {
            case 1:
                navigationController.openOffers(text);
                break;
            case 3:
                if (action.getMetadata() != null && action.getMetadata().getCasinoGame() != null) {
                    final CasinoGameViewModel game = new CasinoGameViewModel(action.getMetadata().getCasinoGame());
                    openCasinoParcel(CasinoLaunchParcel.Companion.getGameLaunchParcel(game, action.getUrl()));
                }
                break;
            case 5:
                // Type 5 opens the metadata's relative URL in a web view, or an empty URL when
                // there is no metadata.
                openUrlInWebView(action.getMetadata() != null ? action.getMetadata().getRelativeUrl() : "");
                break;
            case 6:
                openCasinoParcel(CasinoLaunchParcel.Companion.getNoActionLaunchParcel(action.getUrl()));
                break;
            case 7:
                // A league id of -1 counts as no league, and nothing opens then.
                if (action.getMetadata() != null && action.getMetadata().getLeagueId() != -1) {
                    final String leagueId = String.valueOf(action.getMetadata().getLeagueId());
                    openCasinoParcel(CasinoLaunchParcel.Companion.getUctEventLaunchParcel(leagueId, action.getUrl()));
                }
                break;
            case 8:
                openCasinoParcel(CasinoLaunchParcel.Companion.getUctTimelineLaunchParcel(action.getUrl()));
                break;
            case 9:
                openThunderbite();
                break;
            case 10:
                openSportCallerGames(SportCallerFragment.Companion.getLiveKeyword());
                break;
            case 11:
                openSportCallerGames(SportCallerFragment.Companion.getScheduleKeyword());
                break;
            case 13:
                if (action.getMetadata() != null && AppUtils.isNotEmpty(action.getMetadata().getArticleId())) {
                    openArticle("", action.getMetadata().getArticleId(), true);
                }
                break;
            case 14:
                navigationController.openAllOffers();
                break;
            case 15:
                // A mission id of -1 counts as no mission.
                if (action.getMetadata() != null && action.getMetadata().getMissionId() != -1) {
                    navigationController.openMission(action.getMetadata().getMissionId(), null, () -> noOpResult());
                }
                break;
            // Type 16 opens virtuals with the subscription key when virtuals metadata exists, and
            // with an empty key otherwise.
            case 16:
                if (action.getMetadata() != null && action.getMetadata().getVirtuals() != null) {
                    navigationController.openVirtuals(action.getMetadata().getVirtuals().getSubscriptionKey());
                    break;
                }
                navigationController.openVirtuals("");
                break;
            // Type 17 opens an instant game by code, or the list when the code is empty. Without
            // virtuals metadata it does nothing.
            case 17:
                if (action.getMetadata() != null && action.getMetadata().getVirtuals() != null) {
                    String gameCode = action.getMetadata().getVirtuals().getGameCode();
                    if (AppUtils.isNotEmpty(gameCode)) {
                        openInstantGame(gameCode);
                        break;
                    }
                    openInstantGames();
                }
                break;
            case 18:
                if (action.getMetadata() != null && action.getMetadata().getCasinoCategory() != null) {
                    openCasinoParcel(CasinoLaunchParcel.Companion.getGameCategoryParcel(action.getMetadata().getCasinoCategory(),
                            action.getUrl()));
                }
                break;
            case 19:
                openLotto(true, true);
                break;
            default:
                break;
        }
    }

    private static Unit noOpResult() {
        return Unit.INSTANCE;
    }

    /**
     * Every fragment shown updates the app bar from its hidesToolbar flag.
     */
    @Override
    public void onFragmentShown(CommonBaseFragment f) {
        updateBottomBarVisibility(f.hidesToolbar());
    }

    /**
     * A jackpot takes precedence. Missions are checked here only when no jackpot popup is
     * requested; with a jackpot, the bet ids go to the popup and are checked when it returns in
     * onActivityResult.
     */
    public void handlePlacedBet(BetslipPlaceResponseDto betslipPlaceResponseDto) {
        if (betslipPlaceResponseDto.getJackpot() != null && betslipPlaceResponseDto.getJackpot()) {
            loadJackpotPopup(betslipPlaceResponseDto);
        } else if (betslipPlaceResponseDto.hasMissionsAvailable()) {
            ArrayList<String> betIds = new ArrayList<>();
            for (BetslipReceiptDto receipt : betslipPlaceResponseDto.getReceipt()) {
                betIds.add(receipt.getBetId());
            }

            missionsHelper.checkMissions(this, betIds, networkServiceController);
        }
    }

    /**
     * Requests the jackpot popup, and errors are ignored.
     */
    public void loadJackpotPopup(BetslipPlaceResponseDto betslipPlaceResponseDto) {
        networkServiceController.getJackpotPopup(jackpotPopup -> showJackpotPopup(betslipPlaceResponseDto, jackpotPopup),
                () -> noOpJackpotError());
    }

    /**
     * Nothing happens for a null popup or when the user has already taken part. Bet ids are
     * serialized only when missions are available.
     */
    private Unit showJackpotPopup(final BetslipPlaceResponseDto betslipPlaceResponseDto,
                                  final JackPotPopupDto jackpotPopup) {

        if (jackpotPopup == null || jackpotPopup.hasAlreadyParticipated()) {
            return null;
        }

        String serializedBettingJackpot = GsonSerializer.Companion.getInstance().serialize(jackpotPopup.getBettingJackpot());

        String serializedIds = null;
        if (betslipPlaceResponseDto.hasMissionsAvailable()) {
            ArrayList<String> betIds = new ArrayList<>();
            for (BetslipReceiptDto receipt : betslipPlaceResponseDto.getReceipt()) {
                betIds.add(receipt.getBetId());
            }

            serializedIds = GsonSerializer.Companion.getInstance().serialize(betIds);
        }

        Intent jackpotIntent = new Intent(context, JackpotPopupActivity.class);
        jackpotIntent.putExtra("bettingJackpot", serializedBettingJackpot);
        jackpotIntent.putExtra("missionBetsToCheck", serializedIds);
        // Request code 6 ties this popup to the matching branch in onActivityResult.
        startActivityForResult(jackpotIntent, 6);

        return null;
    }

    /**
     * True only for a betslip with exactly one leg, and that leg live.
     */
    private boolean isSingleLiveLegBetslip(BetslipViewModel betslipViewModel) {
        return betslipViewModel.getBetslip() != null && betslipViewModel.getBetslip().getLegs() != null
                && betslipViewModel.getBetslip().getLegs().size() == 1
                && ((BetslipLegDto) betslipViewModel.getBetslip().getLegs().get(0)).isLive();
    }

    /**
     * The present methods post to the main looper after the given delay in ms, so they can be
     * called from any thread.
     */
    public void presentEvent(PresentEventAction action, int delay) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> openPresentedEvent(action), delay);
    }

    public void presentLeague(PresentLeagueAction action, int delay) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> openPresentedLeague(action), delay);
    }

    public void presentSport(PresentSportAction action, int delay) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> openPresentedSport(action), delay);
    }

    /**
     * Needs a login. A deep-link action from Thunderbite first leaves it, then runs through
     * handleWebViewDeepLink.
     */
    public void openThunderbite() {
        if (!isLoggedIn) {
            showLoginRequired();
            return;
        }
        navigationController.openThunderbite(new ThunderbiteFragment.Listener() {
            @Override
            public void onDeepLinkAction(WebViewDeepLinkActionDto dto) {
                navigationController.goBack();
                handleWebViewDeepLink(dto);
            }

            @Override
            public void close() {
                navigationController.goBack();
            }
        });
    }

    /**
     * Opens a generic game. Each finished game round refreshes the user balance.
     */
    public void openGenericGame(String gameUrl, String title) {
        navigationController.openGenericGame(gameUrl, title, new GenericGameFragment.Listener() {
            @Override
            public void onClose() {
                navigationController.goBack();
            }

            @Override
            public void onGameRoundEnded(String gameId, int status, long amount) {
                SbCasinoUserHelper.getInstance().refreshUserBalance();
            }

            @Override
            public void onUrlClicked(String url) {
                SbActivity.this.openUrl(url, true);
            }
        });
    }

    /**
     * Logs a "search" event with action "open" before opening search.
     */
    public void gotoSearch(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "open");
        EventLogger.logEvent("search", bundle);
        navigationController.openSearch(view);
    }

    /**
     * Only two screen names do anything. "SettledBets" opens settled bets 1.5 s later for a
     * logged-in user, after setting the bets filter to "5". "LiveCalendar" opens the live schedule
     * activity, and any other name is ignored.
     */
    public void openScreen(String screen) {
        screen.hashCode();
        if (!screen.equals("SettledBets")) {
            if (screen.equals("LiveCalendar")) {
                launchActivity(LiveScheduleActivity.class);
            }
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isLoggedIn) {
                        try {
                            SessionUtils.setBetsFilter("5");
                            navigationController.openSettledBets();
                        } catch (Exception e) {
                            AppUtils.logException(e);
                        }
                    }
                }
            }, 1500L);
        }
    }

    /**
     * Refreshes only when the navigator has a favourites fragment.
     */
    public void refreshFavourites() {
        if (navigationController.getFavouritesFragment() != null) {
            navigationController.getFavouritesFragment().refresh();
        }
    }

    /**
     * Goes back only when the back stack has more than one entry, and returns false in every case.
     */
    public boolean popStackedFragment() {
        if (navigationController.getBackStack().size() > 1) {
            navigationController.goBack();
        }
        return false;
    }

    /**
     * Logs the addition, then hands the fragment to the navigator as an overlapping fragment.
     */
    public void addOverlappingFragment(BaseFragment fragment) {
        AppUtils.log("Life", "Add Overlapping fragment");
        navigationController.addOverlappingFragment(fragment);
    }

    /**
     * Creates a new handler on each call with the current bar, which is null before the first bar
     * has been built.
     */
    @Override
    public DeepLinkHandler getDeepLinkHandler() {
        return getComponentProvider().createDeepLinkHandler(bottomNavBar, casinoNetworkController, jsUpdateManager);
    }

    @Override
    public void onBadgeCountChanged(int id) {}
}
