/*
 * Shows the stored QES name for the user to confirm before signing continues, and routes the
 * answer either forward or into the abort flow. The views are built with the confirm button
 * disabled. A network callback enables the button when a network becomes available, and disables
 * it with an alert when the network is lost. Confirming starts either the consent screen or the
 * main ident activity, depending on customer config, and finishes this screen. Close, back and the
 * incorrect-details link open abort fragments whose callbacks end in abortProcess.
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
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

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
import de.valvidex.core.presentation.consent.IDnowPrivacyActivity;
import de.valvidex.core.presentation.feature.IDnowActivity;
import de.valvidex.core.presentation.feature.abort.IDnowAbortPopupFragment;
import de.valvidex.core.presentation.feature.abort.IDnowCancelFeedbackFragment;
import de.valvidex.core.presentation.feature.abort.IDnowIdentAbortedFragment;
import de.valvidex.core.presentation.feature.dialog.IDnowUnifiedQuitFragment;
import de.valvidex.core.presentation.views.IDnowPrimaryButton;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.FontManager;

/**
 * IDnowQesNameConfirmingActivity, activity where the name to be represented in the identification is shown for confirmation.
 *
 */
public class IDnowQesNameConfirmingActivity extends IDnowBaseActivity
        implements IDnowAbortPopupFragment.IDnowAbortConfirmationFragmentCallback,
                IDnowUnifiedQuitFragment.IDnowUnifiedQuitFragmentCallback,
                IDnowCancelFeedbackFragment.IDnowCancelFeedbackFragmentCallback {

    /**
     * Held so the network callback can toggle it; it is cleared in onDestroy, and
     * updateStartIdentButtonStatus skips a null button, so a callback arriving after destruction
     * changes nothing.
     */
    private IDnowPrimaryButton btnConfirm;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.idnow_activity_qes_name_confirming);

        androidx.compose.ui.text.android.selection.b_2.g(findViewById(R.id.idnow_qes_holder));

        initViews();

        // ConnectivityManager delivers these callbacks on a background thread, so both handlers go
        // through updateStartIdentButtonStatus, which switches to the UI thread.
        this.setNetworkConnectionCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                updateStartIdentButtonStatus(true);
            }

            @Override
            public void onLost(@NonNull Network network) {
                updateStartIdentButtonStatus(false);
                // Only the loss shows an alert; onAvailable just re-enables the button.
                showBaseAlert(getResources().getString(R.string.idnow_platform_error_noConnection));
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        btnConfirm = null;
    }

    @Override
    public void onBackPressed() {
        // Back depends on which fragment is visible: with the cancel-feedback fragment shown, back
        // hides it only when choosing a reason is optional; with the aborted fragment shown, back
        // does nothing; otherwise the abort choices open. The default back behavior is never
        // called, so back never simply closes this screen.
        Fragment frag = IDnowCancelFeedbackFragment.findMe(this);
        if (  frag != null && frag.isVisible()  ) {
            if (!IDnowCustomerConfig.getInstance().isAbortChooseReasonMandatory())
                IDnowCancelFeedbackFragment.hideMe(this);
        }
        else if (  IDnowIdentAbortedFragment.findMe(this)  != null  &&  IDnowIdentAbortedFragment.findMe(this).isVisible()  ) {
            // Do nothing while the ident aborted fragment is shown
        } else {
            showAbortFragment();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Insights start here and stop in onStop, and the timed screen event begun here is ended
        // there under the same name string.
        AnalyticsTracker.startInsights(this);
        AnalyticsTracker.recordSimpleEvent("Confirm name screen shown");
        AnalyticsTracker.startEvent2("TS_Confirm name Screen");
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Registered on each resume and unregistered in onStop; because the button starts
        // disabled, it stays disabled until this callback reports an available network.
        registerNetworkConnection();
    }

    @Override
    public void onStop(){

        AnalyticsTracker.endEvent2("TS_Confirm name Screen");
        AnalyticsTracker.stopInsights();

        unRegisterNetworkConnection();

        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Whatever request or result code arrives, this screen finishes.
        finish();
    }

    // Private Methods

    private void initViews(){
        LottieAnimationView btnClose = findViewById(R.id.idnow_close_button);

        androidx.compose.ui.text.android.selection.b_2.h(btnClose, "animation_close.json", R.raw.idnow_animation_close_button);
        androidx.compose.ui.text.android.selection.b_2.l(btnClose, "disabledState", IDnowStyle.getColor(IDnowStyle.IDnowColor.BUTTON_GREY));
        btnClose.setOnClickListener((IDnowQesNameConfirmingActivity.this :: onCloseButtonClick));

        btnClose.setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.label.close"));

        TextView header = findViewById(R.id.header);
        header.setText(IDnowTextData.getTextFromKey("idnow.platform.qes.contract.nameConfirmation.header", "Confirm to continue"));
        // When loadTypeface returns null, the view keeps the font from its layout.
        Typeface typefaceRegular = FontManager.loadTypeface(this, "regular");
        if (typefaceRegular != null) {
            header.setTypeface(typefaceRegular);
        }

        TextView message = findViewById(R.id.message);
        message.setText(IDnowTextData.getTextFromKey("idnow.platform.qes.contract.nameConfirmation.message", "To begin the signing process, please ensure the name is correct."));
        message.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.TEXT));
        typefaceRegular = FontManager.loadTypeface(this, "regular");
        if (typefaceRegular != null) {
            message.setTypeface(typefaceRegular);
        }

        TextView nameLabel = findViewById(R.id.name_label);
        nameLabel.setText(IDnowTextData.getTextFromKey("idnow.platform.qes.contract.nameConfirmation.nameLabel", "Name"));
        nameLabel.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.GRAY_2));
        typefaceRegular = FontManager.loadTypeface(this, "regular");
        if (typefaceRegular != null) {
            nameLabel.setTypeface(typefaceRegular);
        }


        TextView name =  findViewById(R.id.full_name);
        // The name comes from the data storage singleton; the screen offers no way to edit it,
        // only to confirm it or report it as wrong.
        String fullName = IDnowDataStorageManager.getInstance().getQesName();
        name.setText(fullName);
        name.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.TEXT));
        Typeface typefaceBold = FontManager.loadTypeface(this, "bold");
        if (typefaceBold != null) {
            name.setTypeface(typefaceBold);
        }

        btnConfirm = findViewById(R.id.confirm_button);
        // Only the network callback's onAvailable enables this, so the name cannot be confirmed
        // until a connection is reported.
        btnConfirm.setEnabled(false);
        btnConfirm.setText(IDnowTextData.getTextFromKey("idnow.platform.qes.contract.nameConfirmation.confirmButton", "Confirm"));
        btnConfirm.setOnClickListener((IDnowQesNameConfirmingActivity.this :: onConfirmButtonClick));

        TextView incorrectDetails = findViewById(R.id.incorrect);
        incorrectDetails.setText(IDnowTextData.getTextFromKey("idnow.platform.qes.contract.nameConfirmation.incorrectDetailsButton", "Details incorrect?"));
        incorrectDetails.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY));
        typefaceRegular = FontManager.loadTypeface(this, "regular");
        if (typefaceRegular != null) {
            incorrectDetails.setTypeface(typefaceRegular);
        }

        // ColorStateList matches state sets in order and uses the first match, so the pressed
        // entry has to come before the empty default set; reversed, the empty set would match
        // every state and the pressed color would never show. Pressed text is GRAY_2, and all
        // other states are PRIMARY.
        int[][] states = new int[][]{
                new int[]{ android.R.attr.state_pressed}, // pressed
                new int[]{}                               // default
        };
        int[] colors = new int[]{
                IDnowStyle.getColor(IDnowStyle.IDnowColor.GRAY_2),
                IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY)
        };
        ColorStateList colorsState = new ColorStateList(states, colors);

        // Replaces the plain PRIMARY color set above with the state-dependent list.
        incorrectDetails.setTextColor(colorsState);

        incorrectDetails.setOnClickListener((IDnowQesNameConfirmingActivity.this :: onIncorrectDetailsClick));
    }

    private void onCloseButtonClick(View view){
        showAbortFragment();
    }

    private void onConfirmButtonClick(View view){
        AnalyticsTracker.recordSimpleEvent("Confirm name_Confirm Button");
        startNextActivity();
    }

    private void onIncorrectDetailsClick(View view){
        AnalyticsTracker.recordSimpleEvent("Confirm name_Details incorrect Button");
        // Opens the abort popup in the root container with the name-rejected reason preset; the
        // popup's callback interface is implemented by abortPopupCancelAbortProcess below.
        IDnowAbortPopupFragment.showMe(this, R.id.qes_confirm_root, "USER_CANCELLATION_ESIGNING_NAME_CONFIRMATION_REJECTED");
    }

    private void startNextActivity(){

        Class<?> starterActivity;
        IDnowOrchestrator orchestrator =  IDnowOrchestrator.getInstance();
        // When the orchestrator holds an activity, the next screen is started from it, so the
        // result goes to that activity rather than to this one; this screen finishes right after
        // in either case.
        Activity callingActivity = orchestrator.activity;
        // With the consent screen configured, the privacy activity comes first; otherwise the main
        // ident activity starts directly.
        if (IDnowCustomerConfig.getInstance().isShowConsentScreen()) {
            starterActivity = IDnowPrivacyActivity.class;
        } else {
            starterActivity = IDnowActivity.class;
        }

        Intent idnowActivityIntent = new Intent(this, starterActivity);

        if(callingActivity != null){
            callingActivity.startActivityForResult(idnowActivityIntent, 0);
        } else {
            startActivityForResult(idnowActivityIntent, 0);
        }

        finish();
    }

    private void updateStartIdentButtonStatus(boolean enabled){
        // Posted to the UI thread because network callbacks arrive on a background thread; the
        // null check covers a callback that lands after onDestroy cleared the button.
        runOnUiThread(() -> {
            if(btnConfirm != null)
                btnConfirm.setEnabled(enabled);
        });
    }

    // IDnowAbortPopupFragment

    @Override
    public void abortPopupCancelAbortProcess(Boolean retryIdentification, String cancellationReason) {
        IDnowAbortPopupFragment.hideMe(this);

        // A true flag leads to the abort with the popup's reason; false only closes the popup and
        // leaves the user on this screen.
        if(retryIdentification){
            abortProcess(cancellationReason);
        }
    }

    // IDnowUnifiedQuitFragment

    @Override
    public void unifiedQuitCancelAbortProcess(){
        // Only hides the quit dialog, so the user stays on this screen.
        IDnowUnifiedQuitFragment.hideMe(this);
    }

    @Override
    public void unifiedQuitAbortForAlternativeMethod(){
        abortProcess("USER_CANCELLATION_TRY_ALTERNATIVE_METHOD");
    }

    // IDnowCancelFeedbackFragment

    @Override
    public void cancelFeedbackConfirmAbort(String cancellationReason){
        // The reason chosen in the feedback fragment is passed through unchanged.
        abortProcess(cancellationReason);
    }

    @Override
    public void cancelFeebackCancelAbort(){
        // Have to implement but this one will never be needed here
    }

    // Helper methods

    private void abortProcess(String cancellationReason) {
        IDnowOrchestrator orchestrator = IDnowOrchestrator.getInstance();
        // Notify the backend about the cancellation; the response is ignored
        IDnowRestRequestFramework.cancelIdent(IDnowOrchestrator.restConfig.restClient, orchestrator.identToken, new IDnowCancelRequest(cancellationReason), new NoOpCallback());

        // The same cancellation reason goes both to the backend cancel request and into the
        // CANCELLED result handed to handleAbort, which runs in the shared root container.
        IDnowOrchestrator.getInstance().handleAbort(IDnowQesNameConfirmingActivity.this, R.id.qes_confirm_root, cancellationReason, new IDnowResult(IDnowResult.ResultType.CANCELLED, cancellationReason));
    }

    private void showAbortFragment(){
        // Uses the base activity's abort choices, shown in the same root container as the other
        // abort fragments.
        showAbortChoices(IDnowQesNameConfirmingActivity.this, R.id.qes_confirm_root);
    }
}
