/*
 * Hosts the virtuals screen, covering virtual sports and instant games; the view comes from the
 * activity's view factory and is driven by a view model built here. The factory methods store a
 * section number (2 for instant games, otherwise 1) and a subscription key in the arguments, which
 * onCreate reads and onCreateView uses to initialise the view model. Each resume posts a delayed
 * refresh that checks the configuration, refreshes the view model and reattaches the listener, and
 * pause undoes these steps.
 */
package gr.valdelor.sportsbook.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.betano.sportsbook.R;

import common.activities.CommonActivity;
import common.helpers.AnalyticsEngine;
import common.helpers.LocalConfiguration;
import common.helpers.AppUtils;
import common.helpers.SbCasinoUserHelper;
import common.image_processing.ImageUtilsIf;
import common.models.CommonSbCasinoConfiguration;
import common.views.selfexclusion.interfaces.SelfExclusionContracts;
import common.views.selfexclusion.viewmodels.SelfExclusionViewModel;
import common.views.virtuals.VirtualsView;
import common.views.virtuals.VirtualsViewModel;

import gr.valdelor.sportsbook.activities.BaseActivity;
import gr.valdelor.sportsbook.activities.SbActivity;
import gr.valdelor.sportsbook.adapters.VirtualGamesAdapter;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.VirtualsLiveDataHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceController;

import javax.inject.Inject;

public class VirtualSportsFragment extends BaseFragment implements VirtualsView.Listener, SelfExclusionContracts.SelfExclusionEventListener, VirtualGamesAdapter.GameListener {

    @Inject
    LocalConfiguration configManager;

    @Inject
    AnalyticsEngine commonHelper;

    @Inject
    PushNotificationHelper pushNotificationHelper;

    /**
     * Created in onCreateView and null before that, which refresh and pause check for.
     */
    VirtualsViewModel virtualsViewModel;

    /**
     * Empty unless the fragment was created through newInstanceForSubscription; it is passed to
     * both initialize and refresh.
     */
    private String subscriptionKey;
    /**
     * 1 selects virtual sports; any other value selects instant games.
     */
    private int selectedSection;

    /**
     * Built on each onCreateView; the fragment adds itself as listener there and on each refresh,
     * and removes itself on pause.
     */
    private VirtualsView virtualsController;

    private final Handler refreshHandler = new Handler(Looper.getMainLooper());

    @Inject
    NetworkServiceController eventService;

    @Inject
    ImageUtilsIf imageUtils;

    @Inject
    SelfExclusionViewModel selfExclusionViewModel;

    public VirtualSportsFragment() {
        // The screen name is set in the constructor from a string resource, before any arguments
        // exist.
        setScreenName(AppUtils.getString(R.string.app_sections___virtuals));
    }

    private CommonSbCasinoConfiguration getCasinoConfiguration() {
        return configManager.getConfiguration();
    }

    private void refreshVirtuals() {
        // When the configuration enables neither instant games nor virtuals, navigation goes home.
        if (!getCasinoConfiguration().isInstantGamesEnabled() && !getCasinoConfiguration().isVirtualsEnabled()) {
            getHelpers().getNavigator().goHome();
        }

        if (virtualsViewModel != null) {
            virtualsViewModel.refresh(subscriptionKey, getCasinoConfiguration());
        }

        if (virtualsController != null) {
            virtualsController.addListener(this);
        }
    }

    public static VirtualSportsFragment newInstanceForSection(int selectedSection) {
        // Any section other than 2 becomes 1, e.g. 0 or 5 give 1, with an empty subscription key.
        return newInstance(selectedSection == 2 ? 2 : 1, "");
    }

    private static VirtualSportsFragment newInstance(int selectedSection, String subscriptionKey) {
        VirtualSportsFragment fragment = new VirtualSportsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("selectedSection", selectedSection);
        bundle.putString("subscriptionKey", subscriptionKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static VirtualSportsFragment newInstanceForSubscription(String subscriptionKey) {
        // Subscription opens always use section 1, virtual sports.
        return newInstance(1, subscriptionKey);
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        // Refresh is delayed 600ms on the main looper. A pending refresh is removed when the
        // fragment is paused.
        refreshHandler.postDelayed(this::refreshVirtuals, 600);
    }

    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
        // Cancels the delayed refresh if the pause comes within 600ms of the resume.
        refreshHandler.removeCallbacksAndMessages(null);
        if (virtualsViewModel != null) {
            virtualsViewModel.pause();
        }
        if (virtualsController != null) {
            virtualsController.removeListener(this);
        }
    }

    @Override
    public void openSelfExclusion() {
        selfExclusionViewModel.handleAction(2);
    }

    @Override
    public void onGameLaunch(String virtualGameId) {
        // Logged-out users are sent to the login screen instead of launching the game.
        if (SbCasinoUserHelper.getInstance().isLoggedIn()) {
            virtualsViewModel.launchGame(virtualGameId);
        } else {
            ((BaseActivity) requireActivity()).showLogin();
        }
    }

    @Override
    public void openAccount() {
        ((SbActivity) requireActivity()).showMyAccount();
    }

    @Override
    public void openSection(String sectionUrl, String sectionTitle) {
        ((SbActivity) getActivity()).openWebPage(sectionUrl, sectionTitle);
    }

    @Override
    public void openContact() {
        ((SbActivity) requireActivity()).openPage("contact");
    }

    @Override
    public void onAttach(@NonNull Context activity) {
        super.onAttach(activity);
        if (getActivity() instanceof SbActivity) {
            ((SbActivity) getActivity()).getComponent().inject(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the new configuration to the controller, which exists only after onCreateView.
        virtualsController.handleConfigurationChange(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Missing arguments fall back to an empty key and section 1.
        subscriptionKey = getArguments() != null ? getArguments().getString("subscriptionKey", "") : "";
        selectedSection = getArguments() != null ? getArguments().getInt("selectedSection", 1) : 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment fills three listener parameters of the factory call and is also added as a
        // VirtualsView listener just after.
        virtualsController = ((CommonActivity) requireActivity()).getHelpers()
                .getViewFactory().createVirtualsView(container, imageUtils, selfExclusionViewModel, this, this, this,
                        pushNotificationHelper, eventService);
        virtualsController.addListener(this);
        final View view = virtualsController.getView();

        virtualsViewModel = new VirtualsViewModel(virtualsController, new VirtualsLiveDataHelper(eventService), eventService, commonHelper);
        // Section 1 maps to virtual sports and anything else to instant games; the view model
        // starts from the current configuration.
        virtualsViewModel.initialize(subscriptionKey, selectedSection == 1 ? VirtualsViewModel.VirtualsSection.VIRTUAL_SPORTS : VirtualsViewModel.VirtualsSection.INSTANT_GAMES, getCasinoConfiguration());
        return view;
    }
}
