/*
 * Shows a consent screen that must be accepted before the identification flow goes on. The
 * Continue button is enabled only while the consent checkbox is ticked and a network is connected;
 * pressing it launches IDnowActivity and closes this screen. Checkbox changes and network
 * callbacks both go through updateStartIdentButtonStatus, which reads the shared isPrivacyChecked
 * flag on the UI thread. The close button, the back key and the cancel link open abort dialogs,
 * whose callbacks reach abortProcess; it sends a cancel request, builds a CANCELLED result and
 * hands both to the orchestrator.
 */
package de.valvidex.core.presentation.qes;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.text.android.selection.b_2;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.IDnowResult;
import de.valvidex.core.NoOpCallback;
import de.valvidex.core.data.dto.api.IDnowCancelRequest;
import de.valvidex.core.domain.network.IDnowRestRequestFramework;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.feature.IDnowActivity;
import de.valvidex.core.presentation.feature.abort.IDnowAbortPopupFragment;
import de.valvidex.core.presentation.feature.abort.IDnowCancelFeedbackFragment;
import de.valvidex.core.presentation.feature.abort.IDnowIdentAbortedFragment;
import de.valvidex.core.presentation.feature.dialog.IDnowUnifiedQuitFragment;
import de.valvidex.core.presentation.views.IDnowLottieCheckBox;
import de.valvidex.core.presentation.views.IDnowPrimaryButton;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.FontManager;
import de.valvidex.core.util.IDnowCommonUtils;

public class IDnowQesTermsActivity  extends IDnowBaseActivity implements IDnowCancelFeedbackFragment.IDnowCancelFeedbackFragmentCallback, IDnowAbortPopupFragment.IDnowAbortConfirmationFragmentCallback, IDnowUnifiedQuitFragment.IDnowUnifiedQuitFragmentCallback {

    /**
     * Bundle key under which the checkbox state survives recreation; onSaveInstanceState writes it
     * and onRestoreInstanceState reads it.
     */
    private final static String TERM_OF_SERVICE_DATA = "term_of_service_data";

    private TextView message;
    private IDnowLottieCheckBox checkBox;
    private IDnowPrimaryButton btnStartIdentId;

    /**
     * Mirrors the checkbox state. Together with connectivity it decides whether Continue is
     * enabled, and onContinueClick checks it again before starting.
     */
    private boolean isPrivacyChecked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.idnow_activity_qes_terms);
        initView();

        // Network callbacks may arrive off the main thread, so both branches go through
        // updateStartIdentButtonStatus, which posts to the UI thread. Losing the network disables
        // Continue even when consent is ticked, and also shows the no-connection alert.
        setNetworkConnectionCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                updateStartIdentButtonStatus(true);
            }

            @Override
            public void onLost(Network network) {
                updateStartIdentButtonStatus(false);
                showBaseAlert(IDnowQesTermsActivity.this.getResources().getString(R.string.idnow_platform_error_noConnection));
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The callback is registered here and unregistered in onStop, so connectivity changes are
        // not tracked while the screen is stopped.
        registerNetworkConnection();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(TERM_OF_SERVICE_DATA, checkBox.isChecked());
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getBoolean returns false for a missing key, so a bundle without the key leaves the flag
        // false.
        boolean tempCheckbox = savedInstanceState.getBoolean(TERM_OF_SERVICE_DATA);

        isPrivacyChecked = tempCheckbox;

        if (tempCheckbox) {
            checkBox.setChecked(true);
            checkBox.toggle();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTracker.startInsights(this);
    }

    @Override
    public void onStop() {
        // Analytics and network tracking are stopped before super.onStop, in the reverse order of
        // onStart and onResume.
        AnalyticsTracker.stopInsights();
        unRegisterNetworkConnection();
        super.onStop();
    }

    private void initView() {
        TextView title = (TextView) findViewById(R.id.consentScreenHeader);
        title.setText("Terms & Conditions");
        Typeface tf = FontManager.loadTypeface(this, "regular");

        if (tf != null) {
            title.setTypeface(tf);
        }

        TextView cancel = (TextView) findViewById(R.id.cancel);
        cancel.setText(IDnowTextData.getTextFromKey("idnow.platform.consent.v2.cancel"));

        Typeface cancelTypeFace = FontManager.loadTypeface(this, "regular");

        if (cancelTypeFace != null) {
            cancel.setTypeface(cancelTypeFace);
        }

        // A ColorStateList matches its states in order. The pressed state is listed first, so it
        // takes priority, and the empty array matches any state. This makes GRAY_2 the colour
        // while pressed and PRIMARY the colour otherwise.
        int[][] state = new int[2][];
        state[0] = new int[] {android.R.attr.state_pressed};
        state[1] = new int[] {};

        int[] colors = new int[] {
                IDnowStyle.getColor(IDnowStyle.IDnowColor.GRAY_2),
                IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY)
        };

        ColorStateList colorStates = new ColorStateList(state, colors);
        cancel.setTextColor(colorStates);

        message = (TextView) findViewById(R.id.checkScreenDocumentHeader);
        message.setText("I agree to the Terms of Service and Privacy Policy of Acme Ident and Sample Trust Services.");
        message.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.TEXT));
        Typeface messageTypeFace = FontManager.loadTypeface(this, "regular");

        if (messageTypeFace != null) {
            message.setTypeface(messageTypeFace);
        }

        LottieAnimationView whiteCloseAction = findViewById(R.id.idnow_close_button);
        b_2.h(whiteCloseAction, "animation_close.json",
                R.raw.idnow_animation_close_button);
        b_2.l(whiteCloseAction,
                "disabledState", IDnowStyle.getColor(IDnowStyle.IDnowColor.BUTTON_GREY));
        whiteCloseAction.setOnClickListener(this::onAbortClick);
        whiteCloseAction.setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.label.close"));

        checkBox = (IDnowLottieCheckBox) findViewById(R.id.privacy_item_body_checkbox);
        checkBox.setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.label.checkbox.unchecked"));
        b_2.m(checkBox, "animation_checkbox.json",
                R.raw.idnow_animation_checkbox);
        checkBox.setOnCheckedChangeListener(this::onPrivacyCheckChanged);
        // Tapping the consent sentence toggles the checkbox as well as tapping the box itself.
        message.setOnClickListener(this::onCheckboxToggle);

        btnStartIdentId = (IDnowPrimaryButton) findViewById(R.id.buttonStartIdent);
        // Starts disabled. Only onPrivacyCheckChanged or the network callback enable it, and only
        // when consent and connectivity both hold.
        btnStartIdentId.setEnabled(false);
        btnStartIdentId.setText(IDnowTextData.getTextFromKey("idnow.platform.consent.v2.proceedButton"));
        btnStartIdentId.setOnClickListener(this::onContinueClick);

        cancel.setOnClickListener(this::onDenyClick);
    }

    private void onAbortClick(View v) {
        showAbortFragment();
    }

    private void onPrivacyCheckChanged(IDnowLottieCheckBox buttonView, boolean isChecked) {
        isPrivacyChecked = isChecked;
        // Connectivity is read at this moment instead of waiting for a network callback, so
        // ticking the box while online enables Continue at once.
        updateStartIdentButtonStatus(IDnowCommonUtils.isNetworkConnected(this));
    }

    private void onCheckboxToggle(View v) {
        checkBox.toggle();
    }

    private void onContinueClick(View v) {
        AnalyticsTracker.recordSimpleEvent("TnC_Continue Button");
        // Consent and connectivity are checked again because the button state can lag behind a
        // network change. With consent unticked, the click only records the analytics event.
        if (isPrivacyChecked) {
            if (IDnowCommonUtils.isNetworkConnected(this)) {
                startCameraActivity();
            } else {
                showBaseAlert(this.getResources().getString(R.string.idnow_platform_error_noConnection));
            }
        }
    }

    private void onDenyClick(View v) {
        // Confirming this popup leads to abortPopupCancelAbortProcess, which aborts with this same
        // reason constant.
        IDnowAbortPopupFragment.showMe(this, R.id.qes_terms_root, "USER_CANCELLATION_TERMS_DENIED");
    }

    private void applyButtonStatus(boolean isNetworkConnected) {
        if (btnStartIdentId != null) {
            // The button is enabled only when both values are true. For example, ticked but
            // offline gives true && false, so the button is disabled. The null check covers a call
            // made before initView has assigned the field.
            btnStartIdentId.setEnabled(isPrivacyChecked && isNetworkConnected);
        }
    }

    private void showAbortFragment() {
        showAbortChoices(this, R.id.qes_terms_root);
    }

    private void startCameraActivity() {
        // If the orchestrator holds a host activity, the identification screen is started from
        // that activity, so its result goes there. Otherwise this activity starts it. Either way
        // this screen then finishes.
        Activity mActivity = IDnowOrchestrator.getInstance().activity;
        Intent mIntent = new Intent(IDnowQesTermsActivity.this, IDnowActivity.class);
        if(mActivity != null) {
            mActivity.startActivityForResult(mIntent, 0);
        } else {
            startActivityForResult(mIntent, 0);
        }
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the launched screen simply closes this one.
        finish();
    }

    private void abortProcess(String textFromKey) {
        IDnowOrchestrator orchestrator = IDnowOrchestrator.getInstance();
        // The server cancel uses a no-op callback, so its outcome is not awaited and the local
        // abort below goes ahead whether the request succeeds or fails.
        IDnowRestRequestFramework.cancelIdent(IDnowOrchestrator.sessionConfig.baseUrl, orchestrator.identToken,
                new IDnowCancelRequest(textFromKey), new NoOpCallback());
        // The same reason string serves as the cancel request body, the result detail and the
        // orchestrator's abort reason.
        IDnowResult mResult = new IDnowResult(IDnowResult.ResultType.CANCELLED, textFromKey);
        IDnowOrchestrator.getInstance().handleAbort(this, R.id.qes_terms_root, textFromKey, mResult);
    }

    @Override
    public void cancelFeebackCancelAbort() {
        //do nothing
    }

    @Override
    public void cancelFeedbackConfirmAbort(String reason) {
        abortProcess(reason);
    }

    @Override
    public void abortPopupCancelAbortProcess(Boolean abort, String reason) {
        // The popup is hidden for both answers; only abort == true ends the flow, and it uses the
        // terms-denied reason.
        IDnowAbortPopupFragment.hideMe(this);

        if (abort) {
            abortProcess("USER_CANCELLATION_TERMS_DENIED");
        }
    }

    @Override
    public void unifiedQuitCancelAbortProcess() {
        IDnowUnifiedQuitFragment.hideMe(this);
    }

    @Override
    public void unifiedQuitAbortForAlternativeMethod() {
        abortProcess("USER_CANCELLATION_TRY_ALTERNATIVE_METHOD");
    }

    @Override
    public void onBackPressed() {
        // Back never closes this screen directly. A visible cancel-feedback sheet is closed only
        // when choosing a reason is optional; when a reason is mandatory, the key press does
        // nothing. Otherwise the abort choices open, unless the ident-aborted screen is already
        // visible.
        Fragment mFragment = IDnowCancelFeedbackFragment.findMe(this);
        if(mFragment != null && mFragment.isVisible()){
            if (!IDnowCustomerConfig.getInstance().isAbortChooseReasonMandatory()) {
                IDnowCancelFeedbackFragment.hideMe(this);
            }
        } else {
            Fragment mIdentAbortedFragment = IDnowIdentAbortedFragment.findMe(this);
            if (mIdentAbortedFragment == null || !mIdentAbortedFragment.isVisible()) {
                showAbortFragment();
            }
        }
    }

    private void updateStartIdentButtonStatus(final boolean isNetworkConnected) {
        // Callers include the network callback, so the button change is posted to the UI thread
        // before it touches the view.
        runOnUiThread(() -> applyButtonStatus(isNetworkConnected));
    }
}
