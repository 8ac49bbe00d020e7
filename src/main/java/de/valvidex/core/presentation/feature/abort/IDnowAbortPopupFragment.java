/*
 * Shows a popup asking the user to confirm cancelling the identification, and reports the answer
 * to the hosting activity. A static showMe puts a reason code into the fragment arguments.
 * onViewCreated reads it back, and setUpView fills the title, the two buttons and the body text.
 * The body comes from the cancel reason matching that code, or from a generic text when none
 * matches. Answers reach the activity only if it implements the nested callback interface, which
 * is captured in onAttach and cleared in onDestroy. A yes answer hides the popup before notifying,
 * while a no answer notifies without hiding it.
 */
package de.valvidex.core.presentation.feature.abort;

import BranoLio.ui.SerializerHelpers;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.betano.sportsbook.R;

import de.valvidex.core.data.dto.api.IDnowCancelReason;
import de.valvidex.core.domain.storage.IDnowCancelReasons;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.base.IDnowFragmentManager;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.IDnowCommonUtils;

public class IDnowAbortPopupFragment extends Fragment {

    /**
     * Set only when the attaching context implements the interface, and null again after
     * onDestroy, so every use checks it first.
     */
    private IDnowAbortConfirmationFragmentCallback callback;
    /**
     * Stays null when the fragment was added without arguments, and is passed back unchanged in
     * both callback answers.
     */
    private String reasonCode;

    public static IDnowAbortPopupFragment findMe(IDnowBaseActivity activity) {
        return (IDnowAbortPopupFragment) IDnowFragmentManager.findFragment(activity, IDnowAbortPopupFragment.class);

    }

    private void handleNoClick(View v) {
        AnalyticsTracker.recordSimpleEvent("Abort_popup no");

        // Dismissing reports FALSE and leaves the popup on screen.
        if (callback != null)
            callback.abortPopupCancelAbortProcess(Boolean.FALSE, reasonCode);
    }

    private void handleYesClick(View v) {
        AnalyticsTracker.recordSimpleEvent("Abort_popup yes cancel");

        // Hides before notifying, so the popup is already gone when the callback runs.
        hideMe((IDnowBaseActivity) getActivity());
        if (callback != null)
            callback.abortPopupCancelAbortProcess(Boolean.TRUE, reasonCode);
    }

    private void setUpView(View viewFragment) {
        TextView titleText = (TextView) viewFragment.findViewById(R.id.confirmation_title);
        IDnowCommonUtils.applyFontByName(getContext(), titleText, "medium");
        titleText.setText(IDnowTextData.getTextFromKey("idnow.platform.abort.dialog.title"));

        //custom text
        initQesPopupText(viewFragment);

        //yes button
        TextView yesButton = (TextView) viewFragment.findViewById(R.id.yes_button);
        yesButton.setText(IDnowTextData.getTextFromKey("idnow.platform.abort.dialog.cancelIdent"));
        yesButton.setOnClickListener(this::handleYesClick);

        //no button
        TextView noButton = (TextView) viewFragment.findViewById(R.id.no_button);
        noButton.setText(IDnowTextData.getTextFromKey("idnow.platform.abort.dialog.dismiss"));
        noButton.setOnClickListener(this::handleNoClick);

        //extra padding around both buttons
        noButton.setPadding(IDnowCommonUtils.dpToPx(5,requireContext()),  IDnowCommonUtils.dpToPx(4,requireContext()),
                IDnowCommonUtils.dpToPx(5,requireContext()),  IDnowCommonUtils.dpToPx(4,requireContext()));
        // Both buttons get the same padding of 5 dp left and right and 4 dp top and bottom,
        // converted to pixels for the screen density.
        yesButton.setPadding(IDnowCommonUtils.dpToPx(5,requireContext()),  IDnowCommonUtils.dpToPx(4,requireContext()),
                IDnowCommonUtils.dpToPx(5,requireContext()),  IDnowCommonUtils.dpToPx(4,requireContext()));
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the activity does not implement the callback, button clicks only record analytics.
        if (context instanceof IDnowAbortConfirmationFragmentCallback) {
            callback = (IDnowAbortConfirmationFragmentCallback) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the timed event opened in onViewCreated.
        AnalyticsTracker.endEvent2("TS_Abort_popup");

        callback = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.idnow_fragment_abort_popup, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Must run before setUpView, because initQesPopupText picks the body text from this code.
        if(getArguments() != null) {
            this.reasonCode = getArguments().getString("reason_code");
        }
        AnalyticsTracker.recordSimpleEvent("Abort_popup shown");
        // Timed event paired with endEvent2 in onDestroy.
        AnalyticsTracker.startEvent2("TS_Abort_popup");
        setUpView(view);
    }

    public static void showMe(IDnowBaseActivity activity, String reasonCode) {
        Bundle args = new Bundle();
        args.putString("reason_code", reasonCode);
        IDnowFragmentManager.showFragment(activity, IDnowAbortPopupFragment.class, args);
    }
    /**
     * Same as the other overload but places the popup in the given container, building the
     * one-entry bundle under the same "reason_code" key that onViewCreated reads.
     */
    public static void showMe(IDnowBaseActivity activity, int containerId, String reasonCode) {
        IDnowFragmentManager.showFragment(activity, containerId, IDnowAbortPopupFragment.class, SerializerHelpers.createSingleStringBundle("reason_code", reasonCode),true, 0, 0);
    }

    public static void hideMe(IDnowBaseActivity activity) {
        IDnowFragmentManager.hideFragment(activity, IDnowAbortPopupFragment.class);
    }

    public interface IDnowAbortConfirmationFragmentCallback {
        /**
         * flag is TRUE when the user confirmed cancelling and FALSE when they dismissed the popup;
         * reasonCode is the one given to showMe.
         */
        void abortPopupCancelAbortProcess(Boolean flag, String reasonCode);
    }

    private void initQesPopupText(View viewFragment){
        TextView confirmationContent = (TextView) viewFragment.findViewById(R.id.confirmation_content);
        IDnowCommonUtils.applyFontByName(getContext(), confirmationContent, "regular");
        // The reason's confirmation message is a text key, so it is resolved through IDnowTextData
        // below.
        IDnowCancelReason userDeclinedReason = IDnowCancelReasons.getReasonFromContextual(this.reasonCode);

        String contentText = "";
        if(userDeclinedReason != null){
            contentText = userDeclinedReason.getConfirmationMessage();
        }

        // Example: for the code USER_CANCELLATION_INCORRECT_PHONE_NUMBER, if the resolved text
        // contains {phoneNumber}, the stored initial mobile number is substituted; any other code
        // uses the resolved text as it is.
        if (!TextUtils.isEmpty(contentText)) {
            contentText = IDnowTextData.getTextFromKey(contentText);
            if("USER_CANCELLATION_INCORRECT_PHONE_NUMBER".equals(reasonCode)) {
                //the initial mobile number is read from IDnowDataStorageManager
                if(contentText != null){
                    // Guards against the key lookup returning null before calling replace.
                    contentText = contentText.replace("{phoneNumber}", IDnowDataStorageManager.getInstance().getQesInitialMobile());
                }
            }
            confirmationContent.setText(contentText);

        }else{
            // No matching reason or an empty message falls back to the generic dialog content.
            confirmationContent.setText(IDnowTextData.getTextFromKey("idnow.platform.abort.dialog.content"));
        }
    }
}
