/*
 * Shows the NFC step screen in one of four modes picked by fragmentType: instruction, processing,
 * success or error. The static showMe passes the mode and session state as arguments,
 * onViewCreated reads them back and renders once through updateData, and the host activity later
 * calls showProcessingNfc, showSuccessNfc or onErrorNfc to switch mode and render again. Success
 * and error modes post a 3000 ms delayed call that hides the fragment and hands the stored session
 * state to the activity's handleNextState. Clicks and network changes go back to the activity
 * through IDnowActivityCallback, which is only set when the host implements it.
 */
package de.valvidex.core.presentation.feature.nfc;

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

public class IDnowNfcFragment extends Fragment implements View.OnClickListener, OnNetworkChanged {
    // The fragment type : 0 instruction, 1 processing, 2 success, 3 error.
    private int fragmentType;
    /**
     * Passed in by showMe or by the three mode switches. It decides whether Start is enabled in
     * instruction mode and is handed back to the activity when the fragment dismisses itself.
     */
    private SessionState sessionState;
    /**
     * Set in onAttach only when the host implements the interface and cleared in onDestroy. Every
     * use checks for null, so a host without it gets no click, network or next-state callbacks.
     */
    private IDnowActivityCallback activityCallback;
    /**
     * These view references are assigned in initView and set to null in onDestroyView, so the
     * fragment keeps no views once its view is destroyed.
     */
    private IDnowPrimaryButton buttonContinue;
    private LottieAnimationView idnowCheckmark;
    private LottieAnimationView imageLoading;
    private LottieAnimationView animationInstruction;
    private TextView instructionTitle;

    /**
     * The method is used to find the NFC scan fragment that has already been added to the {@code activity}
     *
     * @param activity activity that is displaying this fragment
     * @return {@code null} if not found.
     * Otherwise, the {@code IDnowNfcFragment} instance
     */
    public static IDnowNfcFragment findMe(IDnowBaseActivity activity) {
        return IDnowFragmentManager.findFragment(activity, IDnowNfcFragment.class);
    }

    /**
     * The method is used to hide the NFC scan fragment if it is already displayed in the {@code activity}.
     *
     * @param activity activity that is displaying this fragment
     */
    public static void hideMe(IDnowBaseActivity activity) {
        IDnowFragmentManager.hideFragment(activity, IDnowNfcFragment.class);
    }

    /**
     * The method is used to show the NFC scan fragment to the {@code activity}
     *
     * @param activity             activity that requested this fragment
     * @param nfcInstructionStep   NFC instruction step
     * @param idnowFragmentCurrent current session state
     */
    public static void showMe(IDnowBaseActivity activity, int nfcInstructionStep, SessionState idnowFragmentCurrent) {
        // onViewCreated reads these keys back, and because they travel as fragment arguments they
        // are still there when the fragment is recreated.
        Bundle arguments = new Bundle();
        arguments.putInt("fragment_type", nfcInstructionStep);
        arguments.putSerializable("session_state", idnowFragmentCurrent);
        IDnowFragmentManager.showFragment(activity, IDnowNfcFragment.class, arguments);
    }

    private void initView(View view) {
        buttonContinue = view.findViewById(R.id.button_continue);
        idnowCheckmark = view.findViewById(R.id.idnow_checkmark);
        imageLoading = view.findViewById(R.id.image_loading);
        animationInstruction = view.findViewById(R.id.animation_instruction);
        instructionTitle = view.findViewById(R.id.instruction_title);
        idnowCheckmark.setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.tick.success"));

        LottieAnimationView idnowCloseButton = view.findViewById(R.id.idnow_close_button);
        b_2.h(idnowCloseButton, "animation_close.json", R.raw.idnow_animation_close_button);
        b_2.l(idnowCloseButton, "disabledState", IDnowStyle.getColor(IDnowStyle.IDnowColor.BUTTON_GREY));
        String accessibilityCancel = IDnowTextData.getTextFromKey("idnow.platform.label.close");
        idnowCloseButton.setContentDescription(accessibilityCancel);

        idnowCloseButton.setOnClickListener(this);
        buttonContinue.setOnClickListener(this);

        // The loading animation starts hidden, and updateData shows it again only in processing
        // mode.
        hideLoading();
        IDnowCommonUtils.applyFontByName(getContext(), instructionTitle, "regular");
    }

    /**
     * Renders the current fragmentType. A value outside 0 to 3, for example 4, falls to the
     * default branch and leaves the views as they were.
     */
    private void updateData() {
        switch (fragmentType) {
            case 0: // instruction
                handleInstructionDataByState(sessionState);
                break;
            case 1: // processing
                buttonContinue.setVisibility(View.INVISIBLE);
                hideLoading();
                idnowCheckmark.setVisibility(View.GONE);
                instructionTitle.setText(IDnowTextData.getTextFromKey("idnow.platform.nfc.processing.title", "Transferring data securely"));
                showLoading();
                break;
            case 2: // success
                buttonContinue.setVisibility(View.INVISIBLE);
                hideLoading();
                idnowCheckmark.setVisibility(View.VISIBLE);
                instructionTitle.setText(IDnowTextData.getTextFromKey("idnow.platform.nfc.success.title", "Success"));
                // Plays the checkmark animation, then schedules the same delayed dismissal that
                // the error mode uses.
                displayCheckMark(sessionState);

                break;
            case 3: // error
                buttonContinue.setVisibility(View.INVISIBLE);
                idnowCheckmark.setVisibility(View.GONE);
                // In error mode the title is cleared and the checkmark is hidden, while the
                // loading animation's visibility is left as it was. The fragment then dismisses
                // itself after the delay.
                instructionTitle.setText("");
                dismissNfcWithDelay(sessionState);
                break;
            default:
                break;
        }
    }

    private void handleInstructionDataByState(SessionState sessionState) {
        instructionTitle.setVisibility(View.VISIBLE);
        buttonContinue.setVisibility(View.VISIBLE);
        hideLoading();
        idnowCheckmark.setVisibility(View.GONE);
        instructionTitle.setText(IDnowTextData.getTextFromKey("idnow.platform.nfc.instruction.message"));
        buttonContinue.setText(IDnowTextData.getTextFromKey("idnow.platform.nfc.instruction.startButton"));
        b_2.h(animationInstruction, "animation_NFC.json", R.raw.idnow_animation_nfc);
        animationInstruction.setVisibility(View.VISIBLE);
        // Only these three states enable Start; every other state shows the instruction with the
        // button disabled. A null sessionState leaves Start disabled.
        if (sessionState == null) {
            buttonContinue.setEnabled(false);
            return;
        }
        switch (sessionState) {
            case NFC_MRZ_SCANNING:
            case GENERATE_OAUTH_TOKEN:
            case NFC_DATA_VERIFICATION:
                buttonContinue.setEnabled(true);
                break;
            default:
                buttonContinue.setEnabled(false);
                break;
        }
    }

    private void showLoading() {
        imageLoading.setVisibility(View.VISIBLE);
        b_2.h(imageLoading, "animation_loading.json", R.raw.idnow_animation_loading);
    }

    private void hideLoading() {
        imageLoading.setVisibility(View.GONE);
    }

    private void displayCheckMark(SessionState sessionState) {
        b_2.h(idnowCheckmark, "animation_checkmark.json", R.raw.idnow_animation_checkmark);
        dismissNfcWithDelay(sessionState);
    }

    private void dismissNfcWithDelay(SessionState sessionState) {
        // The lambda captures the sessionState that was current when it was posted. For example,
        // showSuccessNfc(X) leads to handleNextState(X) 3000 ms later.
        idnowCheckmark.postDelayed(() -> hideAndNotifyNextState(sessionState), 3000);
    }

    public void hideAndNotifyNextState(SessionState sessionState) {
        // Once the view is gone this returns before hiding or notifying, so a delayed call that
        // arrives late does nothing.
        if (getView() == null)
            return; //already hidden
        // Hides the fragment first and only then hands the state to the activity.
        IDnowNfcFragment.hideMe((IDnowBaseActivity) requireActivity());
        if (activityCallback != null)
            activityCallback.handleNextState(sessionState);
    }

    public int getCurrentFragmentType() {
        return fragmentType;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // When the host does not implement the interface, activityCallback stays null, and clicks
        // on Start or Close only record analytics.
        if (context instanceof IDnowActivityCallback)
            activityCallback = (IDnowActivityCallback) context;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_continue) {
            // Start acts only in instruction mode. In the other modes the button is invisible, and
            // a click is ignored.
            if (fragmentType == 0) {
                AnalyticsTracker.recordSimpleEvent("ReadID NFC Start button");
                if (activityCallback != null)
                    activityCallback.continueInstructionScreenButton(sessionState);
            }
        } else if (v.getId() == R.id.idnow_close_button) {
            AnalyticsTracker.recordSimpleEvent("ReadID NFC Cancel button");
            if (activityCallback != null)
                activityCallback.showAbortConfirmation();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.idnow_fragment_nfc, container, false);
        b_2.g(view);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the timed event that onViewCreated started, so the landing-screen timer covers the
        // fragment's whole life.
        AnalyticsTracker.endEvent2("TS_ReadID NFC landing screen");
        activityCallback = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        buttonContinue = null;
        idnowCheckmark = null;
        imageLoading = null;
        animationInstruction = null;
        instructionTitle = null;
        // Unregisters the fragment so the activity stops sending network events to it after its
        // views have been released.
        if (activityCallback != null)
            activityCallback.setOnNetworkChangedCallback(null);
    }

    public void onErrorNfc(SessionState sessionState) {
        // The three public mode switches reuse this fragment while it is on screen. Each stores
        // the new type and state, then renders again.
        fragmentType = 3;
        this.sessionState = sessionState;
        updateData();
    }

    @Override
    public void onNetworkAvailable() {
        if (buttonContinue != null)
            buttonContinue.setEnabled(fragmentType != 0 || isStartAllowed(sessionState));
    }

    /**
     * Accepts the same three states that handleInstructionDataByState enables, so a returning
     * network never enables a Start button that the state keeps disabled.
     */
    private static boolean isStartAllowed(SessionState state) {
        if (state == null) return false;
        switch (state) {
            case NFC_MRZ_SCANNING:
            case GENERATE_OAUTH_TOKEN:
            case NFC_DATA_VERIFICATION:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onNetworkLost() {
        // Start is disabled and the activity shows the no-connection text, which is taken from
        // resources rather than from IDnowTextData.
        if (buttonContinue != null)
            buttonContinue.setEnabled(false);
        if (activityCallback != null)
            activityCallback.showAlertMessage(getResources().getString(R.string.idnow_platform_error_noConnection));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume disables Start when there is no connection. This method never enables it;
        // onNetworkAvailable or a new render does that.
        if (!IDnowCommonUtils.isNetworkConnected(getContext()))
            buttonContinue.setEnabled(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no arguments, fragmentType stays 0 (instruction) and sessionState stays null, which
        // leaves Start disabled.
        if (getArguments() != null) {
            // getInt returns 0 when the key is missing, which is instruction mode.
            fragmentType = getArguments().getInt("fragment_type");
            sessionState = (SessionState) getArguments().getSerializable("session_state");
        }
        updateData();
        // Registers for network callbacks only after the first render, so onNetworkAvailable
        // already sees fragmentType and sessionState from the arguments.
        if (activityCallback != null)
            activityCallback.setOnNetworkChangedCallback(this);
        AnalyticsTracker.recordSimpleEvent("ReadID NFC landing screen shown");
        AnalyticsTracker.startEvent2("TS_ReadID NFC landing screen");
    }

    public void showProcessingNfc(SessionState sessionState) {
        fragmentType = 1;
        this.sessionState = sessionState;
        updateData();
    }

    public void showSuccessNfc(SessionState sessionState) {
        fragmentType = 2;
        this.sessionState = sessionState;
        updateData();
    }

}
