/*
 * Shows the consent screen of the identification flow: the user must tick a privacy checkbox and,
 * when video recording is enabled in stored settings, a recording checkbox before the start button
 * turns on. Two boolean flags mirror the checkboxes. The start button's enabled state is
 * recomputed from those flags and the current network state by posting a task to the UI thread
 * whenever a box changes, connectivity changes or state is restored. Continuing launches
 * IDnowActivity and finishes this screen. Cancelling, declining or pressing back opens abort
 * fragments whose callbacks end in abortIdent, which notifies the server and hands a cancelled
 * result to the orchestrator.
 */
package de.valvidex.core.presentation.consent;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.executor.d;
import androidx.camera.video.internal.encoder.n;
import androidx.compose.ui.text.android.selection.b_2;
import androidx.fragment.app.Fragment;
import androidx.media3.ui.m;

import casino.activities.ClickHandler;
import casino.fragments.MultiClickListener;
import casino.viewholders.DepositClickListener;
import casino.views.ActionClickListener2;
import casino.views.MultiActionClickListener2;
import casino.views.SwitchClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

import common.views.limits.views.ViewAnimationTask;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.IDnowResult;
import de.valvidex.core.NoOpCallback;
import de.valvidex.core.data.dto.api.IDnowCancelRequest;
import de.valvidex.core.domain.network.IDnowRestRequestFramework;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.capture.video.RecorderConfig;
import de.valvidex.core.presentation.feature.IDnowActivity;
import de.valvidex.core.presentation.feature.abort.IDnowAbortPopupFragment;
import de.valvidex.core.presentation.feature.abort.IDnowCancelFeedbackFragment;
import de.valvidex.core.presentation.feature.abort.IDnowIdentAbortedFragment;
import de.valvidex.core.presentation.feature.dialog.IDnowUnifiedQuitFragment;
import de.valvidex.core.presentation.feature.video_recording.IDnowVideoRecordingFragment;
import de.valvidex.core.presentation.viewinterface.IDnowAbortCallback;
import de.valvidex.core.presentation.views.IDnowLottieCheckBox;
import de.valvidex.core.presentation.views.IDnowPrimaryButton;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.FontManager;
import de.valvidex.core.util.IDnowCommonUtils;

/**
 * Implements the callback interfaces of the abort popup, unified quit and cancel feedback
 * fragments, so those fragments report the user's choice back to this activity.
 */
public class IDnowPrivacyActivity extends IDnowBaseActivity implements IDnowAbortPopupFragment.IDnowAbortConfirmationFragmentCallback, IDnowUnifiedQuitFragment.IDnowUnifiedQuitFragmentCallback, IDnowCancelFeedbackFragment.IDnowCancelFeedbackFragmentCallback, IDnowAbortCallback {
    private IDnowPrimaryButton btnStartIdentId;
    /**
     * Set by the privacy checkbox listener and restored from the saved bundle; together with
     * isVideoRecChecked it gates both the start button and handleContinueClick.
     */
    private boolean isPrivacyChecked;
    /**
     * Forced to true in initView when recording is off, so in that case only the privacy box
     * decides whether the user may continue.
     */
    private boolean isVideoRecChecked;
    private IDnowLottieCheckBox privacyCheckbox;
    private TextView privacyLink;
    private TextView privacyMessage;
    private TextView termsLink;
    private IDnowLottieCheckBox videoRecCheckbox;
    private TextView videoRecMessage;

    /**
     * Must run after initView, because the four text view fields it uses are assigned there. A
     * null typeface from FontManager leaves that view's current font in place.
     */
    private void initData() {
        String termsText = IDnowTextData.getTextFromKey("idnow.platform.consent.v2.terms");
        String privacyPolicyText = IDnowTextData.getTextFromKey("idnow.platform.consent.v2.privacyPolicy");
        this.privacyLink.setText(privacyPolicyText);
        this.termsLink.setText(termsText);
        Typeface privacyMessageTypeface = FontManager.loadTypeface(this, "regular");
        if (privacyMessageTypeface != null) {
            this.privacyMessage.setTypeface(privacyMessageTypeface);
        }
        Typeface videoRecMessageTypeface = FontManager.loadTypeface(this, "regular");
        if (videoRecMessageTypeface != null) {
            this.videoRecMessage.setTypeface(videoRecMessageTypeface);
        }
        Typeface privacyLinkTypeface = FontManager.loadTypeface(this, "regular");
        if (privacyLinkTypeface != null) {
            this.privacyLink.setTypeface(privacyLinkTypeface);
        }
        Typeface termsLinkTypeface = FontManager.loadTypeface(this, "regular");
        if (termsLinkTypeface != null) {
            this.termsLink.setTypeface(termsLinkTypeface);
        }
    }

    private void initView() {
        // The button starts disabled; only applyStartIdentEnabled turns it on, once both flags are
        // true and the network is up.
        this.btnStartIdentId = (IDnowPrimaryButton) findViewById(R.id.buttonStartIdent);
        this.btnStartIdentId.setEnabled(false);
        TextView headerText = (TextView) findViewById(R.id.consentScreenHeader);
        headerText.setText(IDnowTextData.getTextFromKey("idnow.platform.consent.v2.header"));
        Typeface headerTypeface = FontManager.loadTypeface(this, "regular");
        if (headerTypeface != null) {
            headerText.setTypeface(headerTypeface);
        }
        TextView cancelText = (TextView) findViewById(R.id.cancel);
        cancelText.setText(IDnowTextData.getTextFromKey("idnow.platform.consent.v2.cancel"));
        Typeface cancelTypeface = FontManager.loadTypeface(this, "regular");
        if (cancelTypeface != null) {
            cancelText.setTypeface(cancelTypeface);
        }
        // The first state set gets GRAY_2. The empty state array matches any state, so it acts as
        // the PRIMARY fallback; it must stay last because ColorStateList uses the first matching
        // entry.
        cancelText.setTextColor(new ColorStateList(new int[][]{new int[]{16842919}, new int[0]}, new int[]{IDnowStyle.getColor(IDnowStyle.IDnowColor.GRAY_2), IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY)}));
        LottieAnimationView closeButton = (LottieAnimationView) findViewById(R.id.btn_close);
        b_2.h(closeButton, "animation_close.json", R.raw.idnow_animation_close_button);
        b_2.l(closeButton, "disabledState", IDnowStyle.getColor(IDnowStyle.IDnowColor.BUTTON_GREY));
        closeButton.setOnClickListener(new DepositClickListener(this, 4));
        closeButton.setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.label.close"));
        TextView privacyLinkView = (TextView) findViewById(R.id.textViewPrivacyPolicy);
        this.privacyLink = privacyLinkView;
        privacyLinkView.setPaintFlags(privacyLinkView.getPaintFlags());
        this.privacyLink.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY));
        TextView termsLinkView = (TextView) findViewById(R.id.textTermsOfService);
        this.termsLink = termsLinkView;
        termsLinkView.setPaintFlags(termsLinkView.getPaintFlags());
        this.termsLink.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY));
        IDnowLottieCheckBox privacyCheckboxView = (IDnowLottieCheckBox) findViewById(R.id.privacy_item_body_checkbox);
        this.privacyCheckbox = privacyCheckboxView;
        // The description starts with the unchecked label, matching the checkbox's initial state.
        privacyCheckboxView.setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.label.checkbox.unchecked"));
        b_2.m(this.privacyCheckbox, "animation_checkbox.json", R.raw.idnow_animation_checkbox);
        this.privacyCheckbox.setOnCheckedChangeListener(new androidx.camera.camera2.interop.c(this, 9));
        TextView privacyMessageView = (TextView) findViewById(R.id.checkScreenDocumentHeader);
        this.privacyMessage = privacyMessageView;
        privacyMessageView.setText(IDnowTextData.getTextFromKey("idnow.platform.consent.v2.message"));
        this.privacyMessage.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.TEXT));
        IDnowLottieCheckBox videoRecCheckboxView = (IDnowLottieCheckBox) findViewById(R.id.video_recording_checkbox);
        this.videoRecCheckbox = videoRecCheckboxView;
        videoRecCheckboxView.setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.label.checkbox.unchecked"));
        b_2.m(this.videoRecCheckbox, "animation_checkbox.json", R.raw.idnow_animation_checkbox);
        this.videoRecCheckbox.setOnCheckedChangeListener(new n(this, 8));
        TextView videoRecMessageView = (TextView) findViewById(R.id.checkVideoRecordingHeader);
        this.videoRecMessage = videoRecMessageView;
        videoRecMessageView.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.TEXT));
        // With no recording settings, or recording disabled, the video consent row is hidden and
        // preset as given. Example: getRecording() returns null, so isVideoRecChecked is true and
        // ticking privacy alone enables the button when online.
        if (IDnowDataStorageManager.getInstance().getRecording() == null || !IDnowDataStorageManager.getInstance().getRecording().isEnabled()) {
            this.videoRecCheckbox.setVisibility(8);
            this.videoRecCheckbox.setChecked(true);
            this.videoRecMessage.setVisibility(8);
            this.isVideoRecChecked = true;
        } else {
            // Only reached when recording is enabled, so the row stays visible and needs its
            // message text.
            this.videoRecMessage.setText(IDnowTextData.getTextFromKey("idnow.platform.recording.consent.message", "I give my consent to record video of steps in the identification process for the purpose of compliance with local regulations."));
        }
        this.privacyMessage.setOnClickListener(new ActionClickListener2(this, 7));
        this.videoRecMessage.setOnClickListener(new m(this, 7));
        this.privacyLink.setOnClickListener(new ClickHandler(this, 6));
        this.termsLink.setOnClickListener(new SwitchClickListener(this, 3));
        this.btnStartIdentId.setText(IDnowTextData.getTextFromKey("idnow.platform.consent.v2.proceedButton"));
        this.btnStartIdentId.setOnClickListener(new MultiActionClickListener2(this, 6));
        cancelText.setOnClickListener(new MultiClickListener(this, 10));
    }

    // Static entry points for the listener and runnable classes created in this activity.
    public static void invokeCancelClick(IDnowPrivacyActivity activity, View view) {
        activity.handleCancelClick(view);
    }

    public static void invokePrivacyChecked(IDnowPrivacyActivity activity, IDnowLottieCheckBox checkBox, boolean checked) {
        activity.handlePrivacyChecked(checkBox, checked);
    }

    public static void invokeVideoRecChecked(IDnowPrivacyActivity activity, IDnowLottieCheckBox checkBox, boolean checked) {
        activity.handleVideoRecChecked(checkBox, checked);
    }

    public static void invokeOpenPrivacyPolicy(IDnowPrivacyActivity activity, View view) {
        activity.openPrivacyPolicy(view);
    }

    public static void invokeOpenTermsOfService(IDnowPrivacyActivity activity, View view) {
        activity.openTermsOfService(view);
    }

    public static void invokeContinueClick(IDnowPrivacyActivity activity, View view) {
        activity.handleContinueClick(view);
    }

    public static void invokeTogglePrivacyCheckbox(IDnowPrivacyActivity activity, View view) {
        activity.togglePrivacyCheckbox(view);
    }

    public static void invokeToggleVideoRecCheckbox(IDnowPrivacyActivity activity, View view) {
        activity.toggleVideoRecCheckbox(view);
    }

    public static void invokeDeclineClick(IDnowPrivacyActivity activity, View view) {
        activity.handleDeclineClick(view);
    }

    public static void invokeApplyStartIdentEnabled(IDnowPrivacyActivity activity, boolean connected) {
        activity.applyStartIdentEnabled(connected);
    }

    private void handleCancelClick(View view) {
        showAbortFragment();
    }

    private void handlePrivacyChecked(IDnowLottieCheckBox checkBox, boolean checked) {
        AnalyticsTracker.recordSimpleEvent("TnC approval checkbox clicked");
        // Stores the new value, then rechecks connectivity at this moment instead of relying on
        // the last network callback, so the button reflects the current state.
        this.isPrivacyChecked = checked;
        updateStartIdentButtonStatus(IDnowCommonUtils.isNetworkConnected(this));
    }

    private void handleVideoRecChecked(IDnowLottieCheckBox checkBox, boolean checked) {
        // Same recomputation as for the privacy box, so unticking either box disables the button
        // again.
        this.isVideoRecChecked = checked;
        updateStartIdentButtonStatus(IDnowCommonUtils.isNetworkConnected(this));
    }

    private void togglePrivacyCheckbox(View view) {
        this.privacyCheckbox.toggle();
    }

    private void toggleVideoRecCheckbox(View view) {
        this.videoRecCheckbox.toggle();
    }

    private void openPrivacyPolicy(View view) {
        onPrivacyPolicyClick(IDnowTextData.getTextFromKey("idnow.platform.consent.privacyPolicy.link"));
    }

    private void openTermsOfService(View view) {
        onTermOfServiceClick(IDnowTextData.getTextFromKey("idnow.platform.consent.terms.link"));
    }

    private void handleContinueClick(View view) {
        AnalyticsTracker.recordSimpleEvent("TnC_Continue Button");
        // Repeats the button rule at click time; if either flag is false the click only records
        // the analytics event and does nothing else.
        if (this.isPrivacyChecked && this.isVideoRecChecked) {
            // Connectivity is checked again here because it may have dropped after the button was
            // enabled; offline the user gets the no-connection alert and stays on this screen.
            if (IDnowCommonUtils.isNetworkConnected(this)) {
                startCameraActivity();
            } else {
                showBaseAlert(getResources().getString(R.string.idnow_platform_error_noConnection));
            }
        }
    }

    private void handleDeclineClick(View view) {
        AnalyticsTracker.recordSimpleEvent("I do not agree Button");
        // Opens the abort popup with the terms-denied reason; the user's answer arrives in
        // abortPopupCancelAbortProcess.
        IDnowAbortPopupFragment.showMe(this, R.id.id_list_privacy_root, "USER_CANCELLATION_TERMS_DENIED");
    }

    private void applyStartIdentEnabled(boolean connected) {
        IDnowPrimaryButton button = this.btnStartIdentId;
        // The button is null after onDestroy, and also when onCreate took the video recording path
        // and never ran initView, so a task that runs late does nothing. Example: both flags true
        // but connected false gives a disabled button.
        if (button != null) {
            button.setEnabled(this.isPrivacyChecked && this.isVideoRecChecked && connected);
        }
    }

    private void showAbortFragment() {
        showAbortChoices(this, R.id.id_list_privacy_root);
        AnalyticsTracker.recordSimpleEvent("TnC_Cancel Button");
    }

    private void showVideoRecordingFragment() {
        ((ViewGroup) findViewById(R.id.id_list_privacy_root)).removeAllViews();
        IDnowVideoRecordingFragment.showMe(this, R.id.id_list_privacy_root, 0);
    }

    private void startCameraActivity() {
        // When the orchestrator holds an activity, the camera screen is launched from it so that
        // activity receives the result with request code 0. This screen finishes in both cases.
        Activity activity = IDnowOrchestrator.getInstance().activity;
        Intent intent = new Intent(this, IDnowActivity.class);
        if (activity != null) {
            activity.startActivityForResult(intent, 0);
        } else {
            startActivityForResult(intent, 0);
        }
        finish();
    }

    private void startWebLink(String url) {
        d.openUrl(this, url);
    }

    private void updateStartIdentButtonStatus(boolean connected) {
        // Network callbacks do not arrive on the main thread, so the button update is posted to
        // the UI thread rather than done inline.
        runOnUiThread(new ViewAnimationTask(this, connected));
    }

    @Override
    public void abortIdent(@Nullable String reason) {
        IDnowOrchestrator instance = IDnowOrchestrator.getInstance();
        // The server's answer is ignored through NoOpCallback; the local abort below proceeds
        // whether or not the cancel request succeeds.
        IDnowRestRequestFramework.cancelIdent(IDnowOrchestrator.session.identId, instance.token, new IDnowCancelRequest(reason), new NoOpCallback());
        // A null reason becomes an empty string in the result, while handleAbort still receives
        // the raw, possibly null, reason.
        IDnowResult result = new IDnowResult(IDnowResult.ResultType.CANCELLED, reason == null ? "" : reason);
        IDnowOrchestrator.getInstance().handleAbort(this, R.id.id_list_privacy_root, reason, result);
    }

    @Override
    public void abortPopupCancelAbortProcess(Boolean confirmed, String reason) {
        IDnowAbortPopupFragment.hideMe(this);
        // The reason argument is not used: a confirmed abort from this popup always reports the
        // terms-denied reason.
        if (confirmed.booleanValue()) {
            abortIdent("USER_CANCELLATION_TERMS_DENIED");
        }
    }

    @Override
    public void cancelFeebackCancelAbort() {
    }

    @Override
    public void cancelFeedbackConfirmAbort(String reason) {
        abortIdent(reason);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result from the launched activity closes this screen, whatever the result code.
        finish();
    }

    @Override
    public void onBackPressed() {
        // If neither the cancel feedback nor the aborted fragment is visible, back opens the abort
        // choices. While the aborted fragment is visible, back is ignored.
        Fragment feedbackFragment = IDnowCancelFeedbackFragment.findMe(this);
        if (feedbackFragment == null || !feedbackFragment.isVisible()) {
            Fragment abortedFragment = IDnowIdentAbortedFragment.findMe(this);
            if (abortedFragment == null || !abortedFragment.isVisible()) {
                showAbortFragment();
                return;
            }
            return;
        }
        // When choosing an abort reason is mandatory, back cannot dismiss the feedback fragment;
        // otherwise it hides the fragment and returns to the consent screen.
        if (IDnowCustomerConfig.getInstance().isAbortChooseReasonMandatory()) {
            return;
        }
        IDnowCancelFeedbackFragment.hideMe(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.idnow_activity_privacy);
        b_2.g(findViewById(R.id.privacy_layout_holder));
        // Recording enabled but a RecorderConfig that is not acceptable skips the whole consent
        // setup. No views are bound and no network callback is set, which is why
        // onSaveInstanceState and applyStartIdentEnabled check for null.
        if (IDnowDataStorageManager.getInstance().getRecording() != null && IDnowDataStorageManager.getInstance().getRecording().isEnabled() && !new RecorderConfig(this).isAcceptable()) {
            showVideoRecordingFragment();
            return;
        }
        AnalyticsTracker.startTimedEvent("TS_TnC Screen");
        AnalyticsTracker.recordSimpleEvent("TnC Screen shown");
        initView();
        // initData depends on the fields set by initView, so this order is required.
        initData();
        // Only stores the callback; onResume and onStop call the base class's register and
        // unregister methods around it.
        setNetworkConnectionCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                IDnowPrivacyActivity.this.updateStartIdentButtonStatus(true);
            }

            @Override
            public void onLost(@NonNull Network network) {
                IDnowPrivacyActivity.this.updateStartIdentButtonStatus(false);
                IDnowPrivacyActivity activity = IDnowPrivacyActivity.this;
                // On loss the button is disabled and the user also sees the no-connection alert;
                // onAvailable re-enables the button silently when both flags are set.
                activity.showBaseAlert(activity.getResources().getString(R.string.idnow_platform_error_noConnection));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsTracker.endTimedEvent("TS_TnC Screen");
        // Dropping the view references makes any UI task that runs after destruction find a null
        // button and skip its update.
        this.privacyCheckbox = null;
        this.videoRecCheckbox = null;
        this.privacyMessage = null;
        this.videoRecMessage = null;
        this.privacyLink = null;
        this.termsLink = null;
        this.btnStartIdentId = null;
    }

    public void onPrivacyPolicyClick(String url) {
        AnalyticsTracker.recordSimpleEvent("Privacy Policy link");
        startWebLink(url);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // A missing key reads as false. Only true values are pushed into the checkboxes, and the
        // button is recomputed afterwards so it matches the restored flags.
        boolean privacyChecked = bundle.getBoolean("privacy_checkbox_data");
        this.isPrivacyChecked = privacyChecked;
        if (privacyChecked) {
            this.privacyCheckbox.setChecked(true);
        }
        boolean videoRecChecked = bundle.getBoolean("videorec_checkbox_data");
        this.isVideoRecChecked = videoRecChecked;
        if (videoRecChecked) {
            this.videoRecCheckbox.setChecked(true);
        }
        updateStartIdentButtonStatus(IDnowCommonUtils.isNetworkConnected(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration happens on every resume, so connectivity changes are tracked only while the
        // screen is in the foreground.
        registerNetworkConnection();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Both checkboxes are null when onCreate showed the video recording fragment; then nothing
        // is saved and a later restore reads both flags as false.
        if (this.privacyCheckbox != null && this.videoRecCheckbox != null) {
            bundle.putBoolean("privacy_checkbox_data", this.privacyCheckbox.isChecked());
            bundle.putBoolean("videorec_checkbox_data", this.videoRecCheckbox.isChecked());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTracker.startInsights(this);
    }

    @Override
    public void onStop() {
        AnalyticsTracker.stopInsights();
        // Unregisters before super.onStop, so no connectivity callback runs for a stopped screen.
        unRegisterNetworkConnection();
        super.onStop();
    }

    public void onTermOfServiceClick(String url) {
        AnalyticsTracker.recordSimpleEvent("Terms and Conditions Link");
        startWebLink(url);
    }

    @Override
    public void unifiedQuitAbortForAlternativeMethod() {
        // Leaving for an alternative identification method is reported as its own cancellation
        // reason.
        abortIdent("USER_CANCELLATION_TRY_ALTERNATIVE_METHOD");
    }

    @Override
    public void unifiedQuitCancelAbortProcess() {
        // Only hides the quit dialog; the consent screen and its checkbox state stay as they were.
        IDnowUnifiedQuitFragment.hideMe(this);
    }
}
