/*
 * Builds the consent screen, where the user ticks a checkbox and presses proceed. onCreate finds
 * and styles the views, attaches a listener object to each control, and builds a network callback
 * whose events are passed to the UI thread; onResume registers that callback and onStop
 * unregisters it. A back press and onCancelPressed open MainFragment as a confirmation. A positive
 * answer there, or a retry from RetryFragment, leads to cancelIdentification, which tells the back
 * end, reports a CANCELLED result to the orchestrator's listener and finishes the activity. The
 * checkbox state is kept across recreation through the saved instance state.
 */
package de.valvidex.core.ui.consent;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.core.CancelCallback;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.IDnowResult;
import de.valvidex.core.data.easyrs.EasyRsHelper;
import de.valvidex.core.network.ApiClientFactory;
import de.valvidex.core.store.FontStore;
import de.valvidex.core.ui.BaseActivity2;
import de.valvidex.core.ui.ThemeColors;
import de.valvidex.core.ui.component.IDnowLottieCheckBox;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.ui.main.MainFragment;
import de.valvidex.core.ui.main.RetryFragment;
import de.valvidex.core.util.AppConfig;
import de.valvidex.core.util.Analytics;
import de.valvidex.core.util.EventLog;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.insights.Insights;
import de.valvidex.render.IDnowLayouts;
import de.valvidex.render.IDnowViewIds;
import de.valvidex.render.RawIds;
import de.valvidex.render.StringIds;

/**
 * The consent activity where the user is shown information about IDnow and has to accept the privacy policy and TnCs
 */
public class IDnowPrivacyActivity extends BaseActivity2 {

    /**
     * The timed event starts in onCreate and ends in onDestroy, so its duration covers the
     * activity's whole life.
     */
    private static final String EVENT_TERMS_AND_SERVICE_SCREEN = "TS_TnC Screen";
    /**
     * Bundle key that onSaveInstanceState writes the checkbox state under and
     * onRestoreInstanceState reads back.
     */
    private static final String TERMS_OF_SERVICE_DATA = "term_of_service_data";

    public IDnowLottieCheckBox checkBox;
    public TextView privacyPolicyView;
    public TextView termsView;
    public IDnowPrimaryButton proceedButton;
    public boolean termsAccepted;
    public TextView messageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(IDnowLayouts.activity_privacy);

        Analytics.init(this);
        // The check reads Analytics.enabled after Analytics.init(this). The same guard wraps the
        // Insights calls in onStart and onStop.
        if (Analytics.enabled.get()) Insights.onCreate(this);
        Analytics.startTimedEvent(EVENT_TERMS_AND_SERVICE_SCREEN);
        Analytics.logEvent("TnC Screen shown");

        proceedButton = findViewById(IDnowViewIds.proceed_button);
        // The button starts disabled, so proceeding needs a later call that enables it.
        proceedButton.setEnabled(false);

        TextView titleView = findViewById(IDnowViewIds.header_title);
        titleView.setText(LocalizedStrings.get("idnow.platform.consent.v2.header"));
        IDnowCommonUtils.applyFontByName(this, titleView, "regular");

        TextView cancelView = findViewById(IDnowViewIds.cancel_text);
        cancelView.setText(LocalizedStrings.get("idnow.platform.consent.v2.cancel"));
        cancelView.setTextColor(ThemeColors.getColor(ThemeColors.ThemeColor.GRAY_2));
        IDnowCommonUtils.applyFontByName(IDnowPrivacyActivity.this, cancelView, "regular");

        // State lists are matched in order, and an empty state set matches any state, so the
        // pressed entry must come first. Pressing the cancel text shows PRIMARY; otherwise it
        // shows GRAY_2.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed}, // pressed
                new int[]{}  // default
        };
        
        int[] colors = new int[]{ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY), ThemeColors.getColor(ThemeColors.ThemeColor.GRAY_2)};
        // This state list replaces the plain GRAY_2 colour set a few lines above.
        cancelView.setTextColor(new ColorStateList(states, colors));

        messageView = findViewById(IDnowViewIds.message_text);
        messageView.setText(LocalizedStrings.get("idnow.platform.consent.v2.message"));
        messageView.setTextColor(ThemeColors.getColor(ThemeColors.ThemeColor.TEXT));
        LottieAnimationView closeView = findViewById(IDnowViewIds.close_animation);
        EasyRsHelper.setAnimation(closeView, "animation_close.json", RawIds.animation_close);
        EasyRsHelper.setLayerColor(closeView, "disabledState", ThemeColors.getColor(ThemeColors.ThemeColor.BUTTON_GREY));
        closeView.setOnClickListener(new CloseClickListener(this));
        closeView.setContentDescription(LocalizedStrings.get("idnow.platform.label.close"));

        checkBox = findViewById(IDnowViewIds.terms_checkbox);
        privacyPolicyView = findViewById(IDnowViewIds.privacy_policy_text);
        privacyPolicyView.setPaintFlags(privacyPolicyView.getPaintFlags());
        privacyPolicyView.setTextColor(ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY));
        EasyRsHelper.setCheckBoxAnimation(checkBox, "animation_checkbox.json", RawIds.animation_checkbox);

        termsView = findViewById(IDnowViewIds.terms_text);
        termsView.setPaintFlags(termsView.getPaintFlags());
        termsView.setTextColor(ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY));

        checkBox.setContentDescription(LocalizedStrings.get("idnow.platform.label.checkbox.unchecked"));
        checkBox.setOnCheckedChangeListener(new TermsCheckListener(this));
        privacyPolicyView.setOnClickListener(new PrivacyClickListener(this));
        termsView.setOnClickListener(new TermsClickListener(this));
        messageView.setOnClickListener(new MessageClickListener(this));
        proceedButton.setText(LocalizedStrings.get("idnow.platform.consent.v2.proceedButton"));
        proceedButton.setOnClickListener(new ProceedClickListener(this));
        cancelView.setOnClickListener(new CancelClickListener(this));

        // Clearing the translucent status flag and enabling system bar backgrounds lets
        // setStatusBarColor take effect, which tints the status bar PRIMARY.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY));

        final String terms = LocalizedStrings.get("idnow.platform.consent.v2.terms");
        final String privacy = LocalizedStrings.get("idnow.platform.consent.v2.privacyPolicy");

        privacyPolicyView.setText(privacy);
        termsView.setText(terms);
        IDnowCommonUtils.applyFontByName(IDnowPrivacyActivity.this, messageView, "regular");
        IDnowCommonUtils.applyFontByName(this, privacyPolicyView, "regular");
        IDnowCommonUtils.applyFontByName(this, termsView, "regular");
        getSupportFragmentManager();
        // The callback is only built here. registerNetworkCallback in onResume and
        // unregisterNetworkCallback in onStop bound when it is active. ConnectivityManager
        // delivers these calls off the main thread, so both go through setNetworkAvailable.
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                setNetworkAvailable(IDnowPrivacyActivity.this, true);
            }

            @Override
            public void onLost(Network network) {
                setNetworkAvailable(IDnowPrivacyActivity.this, false);
                // Losing the network also shows the network_lost message; regaining it shows none.
                showMessage(getResources().getString(StringIds.network_lost));
            }
        };
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Fragments are wired as they attach, so fragments the system recreates also get callbacks
        // bound to the current activity.
        if (fragment instanceof MainFragment) {
            ((MainFragment) fragment).callback = new MainFragment.MainCallback() {
                @Override
                public void onResult(Boolean bool) {
                    // The confirmation fragment is dismissed on any result. Only true cancels the
                    // identification; false leaves the user on the consent screen.
                    dismissMainFragment(IDnowPrivacyActivity.this);
                    if (bool)
                        cancelIdentification(IDnowPrivacyActivity.this);
                }
            };
        }
        else if (fragment instanceof RetryFragment) {
            ((RetryFragment) fragment).listener = new RetryFragment.RetryListener() {
                @Override
                public void onRetry() {
                    // A retry from the retry fragment cancels the identification rather than
                    // retrying on this screen.
                    cancelIdentification(IDnowPrivacyActivity.this);
                }
            };
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Analytics.enabled.get()) Insights.sharedInstance().onStart(this);
    }

    @Override
    public void onStop() {
        if (Analytics.enabled.get()) Insights.sharedInstance().onStop();
        unregisterNetworkCallback();
        super.onStop();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The bundle is null when nothing was saved. checkBox is already set here because
        // onRestoreInstanceState runs after onCreate.
        if (savedInstanceState != null) {
            termsAccepted = savedInstanceState.getBoolean(TERMS_OF_SERVICE_DATA);
            if (termsAccepted) {
                checkBox.setChecked(true);
                checkBox.toggle();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Analytics.endTimedEvent(EVENT_TERMS_AND_SERVICE_SCREEN);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This saves the checkbox's own flag, not termsAccepted, so the stored value is what was
        // ticked on screen.
        outState.putBoolean(TERMS_OF_SERVICE_DATA, checkBox.checked);
    }

    public static void dismissMainFragment(IDnowPrivacyActivity inst) {
        MainFragment.dismiss(inst);
    }

    @Override
    public void onBackPressed() {
        // With the retry fragment visible, back removes it only when retry is not mandatory, and
        // otherwise does nothing. In every other case back acts like onCancelPressed and opens the
        // confirmation fragment.
        Fragment retryFragment = RetryFragment.find(this);
        if (retryFragment != null && retryFragment.isVisible()) {
            if (!AppConfig.getInstance().retryMandatory) {
                EasyRsHelper.removeFragment(this, RetryFragment.class);
            }

        } else {
            Analytics.logEvent("TnC_Cancel Button");
            MainFragment.show(this, IDnowViewIds.fragment_container);
        }
    }

    /**
     * Follows the same path as a back press with no visible retry fragment: it logs the cancel tap
     * and shows MainFragment in fragment_container.
     */
    public static void onCancelPressed(IDnowPrivacyActivity inst) {
        Analytics.logEvent("TnC_Cancel Button");
        MainFragment.show(inst, IDnowViewIds.fragment_container);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerNetworkCallback();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returned result finishes this activity, whatever its request or result code.
        finish();
    }

    public static void setNetworkAvailable(final IDnowPrivacyActivity inst, final boolean available) {
        // Network callbacks arrive off the main thread, so the status update is posted to the UI
        // thread.
        inst.runOnUiThread(new NetworkStatusRunnable(inst, available));
    }

    /**
     * The host is told at once, with a CANCELLED result and an empty message, without waiting for
     * the back-end call; that call's response goes to CancelCallback.
     */
    public static void cancelIdentification(IDnowPrivacyActivity inst) {
        FontStore.clear();
        // Notify the back end of the cancellation, then report it to the host app
        IDnowOrchestrator instance = IDnowOrchestrator.getInstance();
        // Company id and ident token are read before orchestrator.cleanup() runs below, so the
        // request carries the values current when cancelling.
        String companyId = IDnowOrchestrator.config.companyId;
        String identToken = instance.identToken;
        CancelCallback callback = new CancelCallback(instance);
        EasyRsHelper.enqueue(ApiClientFactory.getApi().cancelIdent(companyId, identToken), callback);
        IDnowOrchestrator orchestrator = IDnowOrchestrator.getInstance();
        IDnowResult result = new IDnowResult(IDnowResult.IDnowStatusCode.CANCELLED, "");
        // cleanup runs before the listener is notified, and the session is cleared only after the
        // listener returns.
        orchestrator.cleanup();
        orchestrator.resultListener.onIdentResult(result);
        orchestrator.session = null;
        EventLog.log("cancel-terms");
        // Finishing last closes the consent screen after the result has been delivered.
        inst.finish();
    }

    /**
     * Returns the value just stored, which is always isTrue.
     */
    public static boolean setTermsAccepted(IDnowPrivacyActivity inst, boolean isTrue) {
        inst.termsAccepted = isTrue;
        return inst.termsAccepted;
    }

}
