/*
 * Passes face-check events from the identification flow to whichever face fragment is currently
 * visible on the activity: the manual selfie fragment, or the face instruction fragment used for
 * automatic capture. Each method looks up its fragment and does nothing if it is missing or
 * hidden. The exception is displayFaceCheckSuccessInAFewSeconds, which in that case moves the
 * activity to the next state directly.
 */
package de.valvidex.core.presentation.views;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.feature.IDnowActivity;
import de.valvidex.core.presentation.feature.dermalog.IDnowFaceInstructionFragment;
import de.valvidex.core.presentation.feature.dermalog.IDnowManualSelfieFragment;

public class IDnowFaceInstructionViewRouter {

    /**
     * At runtime this must be an IDnowActivity whenever displayFaceCheckSuccessInAFewSeconds falls
     * back to handleNextState, because of the cast there.
     */
    IDnowBaseActivity activity;

    public IDnowFaceInstructionViewRouter(IDnowBaseActivity activity) {
        this.activity = activity;
    }

    public void displayFaceCheckSuccessInAFewSeconds(SessionState session, String message, boolean showMessage,
            boolean isAutomaticCapture) {

        // Manual capture goes to the selfie fragment and automatic capture to the instruction
        // fragment; message and showMessage are used only in the automatic branch. If the target
        // fragment is not visible, the delayed success display is skipped and the flow moves on
        // immediately.
        if (!isAutomaticCapture) {
            IDnowManualSelfieFragment manualSelfieFragment = IDnowManualSelfieFragment.findMe(activity);
            if (manualSelfieFragment != null && manualSelfieFragment.isVisible()) {
                manualSelfieFragment.displayFaceCheckSuccessInAFewSeconds(session);
            } else {
                ((IDnowActivity)activity).handleNextState(session);
            }
        } else {
            IDnowFaceInstructionFragment iDnowInstructionFragment = IDnowFaceInstructionFragment.findMe(activity);
            if (iDnowInstructionFragment != null && iDnowInstructionFragment.isVisible()){
                iDnowInstructionFragment.displayFaceCheckSuccessInAFewSeconds(session, message, showMessage);

            } else {
                ((IDnowActivity)activity).handleNextState(session);
            }
        }
    }

    public void hideLivenessLoading() {
        IDnowManualSelfieFragment iDnowManualSelfieFragment = IDnowManualSelfieFragment.findMe(activity);

        if (iDnowManualSelfieFragment != null && iDnowManualSelfieFragment.isVisible()) {
            iDnowManualSelfieFragment.hideLoading();
        }
    }

    public void hideMessageInstruction() {
        IDnowFaceInstructionFragment iDnowInstructionFragment = IDnowFaceInstructionFragment.findMe(activity);
        if (iDnowInstructionFragment != null && iDnowInstructionFragment.isVisible()){
            iDnowInstructionFragment.showMessageInstruction(false);
        }
    }

    public void showMessageFaceLiveness(boolean shouldShowLoading) {
        IDnowManualSelfieFragment manualSelfieFragment = IDnowManualSelfieFragment.findMe(activity);

        if (manualSelfieFragment != null && manualSelfieFragment.isVisible()) {
            manualSelfieFragment.showInstructionMessage(shouldShowLoading);
        }
    }

    public void updateInstruction(SessionState session, SessionState state) {
        IDnowFaceInstructionFragment iDnowInstructionFragment = IDnowFaceInstructionFragment.findMe(activity);

        if(iDnowInstructionFragment != null && iDnowInstructionFragment.isVisible()) {
            // The two states are compared with ==. When they match, the instruction updates with a
            // wait of 0; otherwise it uses the configured turning-face waiting time.
            if (session == state) {
                iDnowInstructionFragment.updateInstruction(session, 0);
            } else {
                iDnowInstructionFragment.updateInstruction(session, IDnowCustomerConfig.getInstance().getLivenessTurningFaceWaitingTime());
            }
        }
    }
}
