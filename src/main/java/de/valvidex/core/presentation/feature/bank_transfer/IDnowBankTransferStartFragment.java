/*
 * Shows the bank transfer landing screen: an intro animation, a localized title and message, a
 * continue button and a close control. Continue disables itself and asks the host activity to move
 * to BANKTRANSFER_START; close asks the host to confirm aborting. Three things together decide
 * whether the button is enabled: the network check in onResume, the host's network-lost and
 * network-available callbacks, and the continueTapped flag, which keeps it off once tapped. The
 * fragment registers for network changes when its view is created and unregisters when the view is
 * destroyed.
 */
package de.valvidex.core.presentation.feature.bank_transfer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.text.android.selection.b_2;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.domain.network.OnNetworkChanged;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.base.IDnowFragmentManager;
import de.valvidex.core.presentation.feature.IDnowActivityCallback;
import de.valvidex.core.presentation.views.IDnowPrimaryButton;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.IDnowCommonUtils;

public class IDnowBankTransferStartFragment extends Fragment implements View.OnClickListener, OnNetworkChanged {

    private TextView instructionTitle;
    private TextView instructionMessage;
    private LottieAnimationView instructionAnimation;
    private IDnowPrimaryButton continueButton;
    private IDnowActivityCallback activityCallback;
    /**
     * True after the first continue tap. onViewCreated resets it to false, so a recreated view
     * starts with a usable button unless the device is offline.
     */
    private boolean continueTapped;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.idnow_fragment_qes_bank_start, container, false);
        b_2.g(view);
        initView(view);
        return view;
    }

    private void initView(View view) {

        instructionAnimation = view.findViewById(R.id.animation_instruction);

        instructionTitle = view.findViewById(R.id.instruction_title);
        IDnowCommonUtils.applyFontByName(getContext(), instructionTitle, "medium");

        instructionMessage = view.findViewById(R.id.instruction_message);
        IDnowCommonUtils.applyFontByName(getContext(), instructionMessage, "regular");

        continueButton = view.findViewById(R.id.button_continue);

        // Both buttons share this fragment's onClick, which tells them apart by view id.
        continueButton.setOnClickListener(this);

        LottieAnimationView closeButton = view.findViewById(R.id.idnow_close_button);
        b_2.h(closeButton, "animation_close.json", R.raw.idnow_animation_close_button);
        b_2.l(closeButton, "disabledState", IDnowStyle.getColor(IDnowStyle.IDnowColor.BUTTON_GREY));
        closeButton.setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.label.close"));
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset before registering for network events, so a view rebuilt after a tap does not
        // inherit the disabled state.
        continueTapped = false;

        updateData();
        // Registration needs a host callback. Without one, network changes are not observed and
        // the button keeps whatever onResume set.
        if (activityCallback != null) {
            activityCallback.setOnNetworkChangedCallback(this);
        }

        AnalyticsTracker.recordSimpleEvent("Bank transfer landing screen shown");
        // Starts the timed analytics event that onDestroy ends.
        AnalyticsTracker.startEvent2("TS_Bank transfer landing screen");
    }

    private void updateData() {
        b_2.h(instructionAnimation, "animation_intro_bank_transfer.json", R.raw.idnow_animation_intro_bank_transfer);
        instructionAnimation.setVisibility(View.VISIBLE);

        // Each text lookup passes an English default alongside its key.
        instructionTitle.setText(IDnowTextData.getTextFromKey("idnow.platform.banktransfer.landing.header", "Bank Transfer"));

        instructionMessage.setText(IDnowTextData.getTextFromKey("idnow.platform.banktransfer.landing.message", "Login to your bank account and transfer 1 cent"));

        continueButton.setText(IDnowTextData.getTextFromKey("idnow.platform.banktransfer.landing.continueButton",
                "Start Bank Transfer"));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof IDnowActivityCallback) {
            activityCallback = (IDnowActivityCallback) context;
        }
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.button_continue) {

            // Disabled on the first tap so repeated taps cannot send BANKTRANSFER_START more than
            // once. Nothing in this class re-enables it after a tap.
            continueTapped = true;
            continueButton.setEnabled(false);

            AnalyticsTracker.recordSimpleEvent("Bank transfer landing button");

            if (activityCallback != null) {
                activityCallback.continueInstructionScreenButton(SessionState.BANKTRANSFER_START);
            }
        } else if (view.getId() == R.id.idnow_close_button) {
            if (activityCallback != null) {
                activityCallback.showAbortConfirmation();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        continueButton = null;
        instructionTitle = null;
        instructionMessage = null;
        instructionAnimation = null;
        // Unregisters so network callbacks stop reaching a view whose fields are now null.
        if (activityCallback != null) {
            activityCallback.setOnNetworkChangedCallback(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        AnalyticsTracker.endEvent2("TS_Bank transfer landing screen");

        activityCallback = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This only ever disables the button, never enables it; enabling is left to
        // onNetworkAvailable. For example, being offline at resume disables the button; when the
        // network returns it is enabled again unless continue was already tapped.
        if (!IDnowCommonUtils.isNetworkConnected(getContext())) {
            continueButton.setEnabled(false);
        }
    }

    @Override
    public void onNetworkLost() {

        // The null check covers a callback that arrives after onDestroyView has cleared the
        // button. The alert is shown only while the view exists.
        if (continueButton != null) {
            continueButton.setEnabled(false);

            if (activityCallback != null) {
                activityCallback.showAlertMessage(getResources().getString(R.string.idnow_platform_error_noConnection));
            }
        }
    }

    @Override
    public void onNetworkAvailable() {

        // Re-enables the button unless it was disabled by a tap on continue.
        if (continueButton != null && !continueTapped) continueButton.setEnabled(true);
    }

    public static void showMe(IDnowBaseActivity activity) {
        IDnowFragmentManager.showFragment(activity, IDnowBankTransferStartFragment.class);
    }

    public static IDnowBankTransferStartFragment findMe(IDnowBaseActivity activity) {
        // Casts whatever the fragment manager finds for this class.
        return (IDnowBankTransferStartFragment) IDnowFragmentManager.findFragment(activity, IDnowBankTransferStartFragment.class);
    }

    public static void hideMe(IDnowBaseActivity activity) {
        IDnowFragmentManager.hideFragment(activity, IDnowBankTransferStartFragment.class);
    }
}
