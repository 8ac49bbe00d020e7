/*
 * Shows the cancellation feedback screen, where the user may pick a reason before ending the
 * identification, and reports the outcome to the hosting activity. setUpView fills the header
 * texts, builds a list whose adapter shows reasons for the current session state, and wires a
 * finish button and a back button. The adapter calls onReasonItemClicked on each tap, which stores
 * the code and label and re-evaluates the finish button. When the customer config makes a reason
 * mandatory, finish stays disabled until a reason is picked; otherwise it is enabled from the
 * start. Finish hides the screen and passes the selected code, and back hides it and calls the
 * other callback method.
 */
package de.valvidex.core.presentation.feature.abort;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.text.android.selection.b_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.betano.sportsbook.R;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.data.dto.api.IDnowCancelReason;
import de.valvidex.core.domain.storage.IDnowCancelReasons;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.base.IDnowFragmentManager;
import de.valvidex.core.presentation.feature.IDnowActivityCallback;
import de.valvidex.core.presentation.qes.IDnowQesNameConfirmingActivity;
import de.valvidex.core.presentation.views.IDnowPrimaryButton;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.IDnowCommonUtils;

import java.util.ArrayList;

public class IDnowCancelFeedbackFragment extends Fragment implements IDnowCancelReasonAdapter.ReasonClickListener{

    /**
     * Set in onAttach only if the context implements the interface, and cleared in onDestroy, so
     * every use is null-checked.
     */
    private IDnowCancelFeedbackFragmentCallback callback;
    /**
     * Supplies the session state used to filter reasons; when it is absent, the reason lookup
     * receives a null state.
     */
    private IDnowActivityCallback activityCallback;
    /**
     * Empty string rather than null until a reason is picked, so finishing without a selection
     * passes "" to the callback.
     */
    private String userReasonCode = "";
    private String userReasonLabel = "";
    /**
     * Drives both the finish button's enabled state in mandatory mode and which analytics event
     * handleFinishClick records.
     */
    private boolean isOneReasonSelected;

    public static IDnowCancelFeedbackFragment findMe(IDnowBaseActivity activity) {
        return (IDnowCancelFeedbackFragment) IDnowFragmentManager.findFragment(activity, IDnowCancelFeedbackFragment.class);
    }


    private void handleBackClick(View v) {
        AnalyticsTracker.recordSimpleEvent("Abort_Reason_Cancel button");

        // Hides before notifying, matching the finish path.
        hideMe((IDnowBaseActivity) getActivity());
        if (callback != null)
            callback.cancelFeebackCancelAbort();
    }

    private void setUpView(@NonNull View rootView) {
        //header title
        TextView title = (TextView) rootView.findViewById(R.id.title_text);
        title.setText(IDnowTextData.getTextFromKey("idnow.platform.abortScreen.title"));
        IDnowCommonUtils.applyFontByName(getContext(), title, "medium");

        //header subtitle
        TextView subtitle = (TextView) rootView.findViewById(R.id.subtitle_text);
        subtitle.setText(IDnowTextData.getTextFromKey("idnow.platform.abortScreen.subtitle"));
        IDnowCommonUtils.applyFontByName(getContext(), subtitle, "medium");

        //message
        TextView message = (TextView) rootView.findViewById(R.id.message_text);
        message.setText(IDnowTextData.getTextFromKey("idnow.platform.abortScreen.message"));
        IDnowCommonUtils.applyFontByName(getContext(), message, "regular");

        //list of reasons
        RecyclerView listReasons = (RecyclerView) rootView.findViewById(R.id.list_reasons);
        listReasons.setLayoutManager(new LinearLayoutManager(getActivity()));
        listReasons.setItemAnimator(new DefaultItemAnimator());
        // Adds vertical divider lines between reason rows.
        listReasons.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        IDnowCancelReasonAdapter reasonsAdapter = new IDnowCancelReasonAdapter(getContext());
        reasonsAdapter.setReasonClickListener(this);
        ArrayList<IDnowCancelReason> itemsToShow = getReasons();
        reasonsAdapter.setData(itemsToShow);
        listReasons.setAdapter(reasonsAdapter);

        // Resets the selection whenever the view is rebuilt, since the new adapter starts with no
        // row checked.
        this.isOneReasonSelected = false;
        this.userReasonCode = "";
        this.userReasonLabel = "";

        //finish btn
        IDnowPrimaryButton finishButton = (IDnowPrimaryButton) rootView.findViewById(R.id.finish_button);
        finishButton.setText(IDnowTextData.getTextFromKey("idnow.platform.abortScreen.buttonFinish"));
        finishButton.setOnClickListener(this::handleFinishClick);
        // Enabled at once unless a reason is mandatory; in that case setFinishBtnStatus enables it
        // after the first selection.
        finishButton.setEnabled(!IDnowCustomerConfig.getInstance().isAbortChooseReasonMandatory());

        //cancel btn
        TextView backButton = (TextView) rootView.findViewById(R.id.back_button);
        backButton.setText(IDnowTextData.getTextFromKey("idnow.platform.abortScreen.buttonRetry"));
        // The text is GRAY_2 while pressed and PRIMARY_BUTTON otherwise; the empty state set must
        // come last because ColorStateList uses the first entry that matches.
        final int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{}
        };
        final int[] colors = new int[]{
                IDnowStyle.getColor(IDnowStyle.IDnowColor.GRAY_2),
                IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_BUTTON)
        };
        final ColorStateList colorStateList = new ColorStateList(states, colors);
        backButton.setTextColor(colorStateList);
        backButton.setOnClickListener(this::handleBackClick);
    }

    private ArrayList<IDnowCancelReason> getReasons() {
        SessionState currentState = null;
        // The QES name-confirming activity maps to the mobile-number input state; other hosts ask
        // the activity callback, and the state stays null if no callback is attached.
        if (requireActivity() instanceof IDnowQesNameConfirmingActivity) {
            currentState = SessionState.ESIGNING_INPUT_MOBILE_NUMBER;
        } else {
            if (activityCallback != null) {
                currentState = activityCallback.getNextState();
            }
        }

        return IDnowCancelReasons.getReasons(currentState);
    }

    private void handleFinishClick(View v) {
        // In mandatory mode the button is enabled only after a selection, so a label is expected
        // here; otherwise the event depends on whether a reason was picked.
        if (IDnowCustomerConfig.getInstance().isAbortChooseReasonMandatory()) {
            AnalyticsTracker.recordEventWithMessage("Abort_Reason Cancel identification button", userReasonLabel);
        } else {
            if (isOneReasonSelected) {
                AnalyticsTracker.recordEventWithMessage("Abort_Reason Cancel identification button", userReasonLabel);
            }
            else {
                AnalyticsTracker.recordSimpleEvent("Abort_Reason: Cancel without reason");
            }
        }
        // Hides first, then passes the code, which is "" when nothing was selected.
        hideMe((IDnowBaseActivity) getActivity());

        if (callback != null)
            callback.cancelFeedbackConfirmAbort(userReasonCode);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The two interfaces are checked independently, so a host may implement either one, both
        // or neither.
        if (context instanceof IDnowCancelFeedbackFragmentCallback) {
            callback = (IDnowCancelFeedbackFragmentCallback) context;
        }
        if (context instanceof IDnowActivityCallback) {
            activityCallback = (IDnowActivityCallback) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Closes the timed event opened in onViewCreated.
        AnalyticsTracker.endEvent2("TS_Abort_Reason Screen");

        callback = null;
        activityCallback = null;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.idnow_fragment_cancel_feedback, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        b_2.g(view);

        AnalyticsTracker.recordSimpleEvent("Abort_Reason screen shown");
        AnalyticsTracker.startEvent2("TS_Abort_Reason Screen");

        setUpView(view);
    }

    @Override
    public void onReasonItemClicked(IDnowCancelReason label) {
        label.getCode();
        // A later tap overwrites the earlier code and label; once a reason is picked there is no
        // way back to no selection.
        userReasonCode = label.getCode();
        isOneReasonSelected = true;
        userReasonLabel = label.getLabel();

        setFinishBtnStatus();
    }

    private void setFinishBtnStatus() {
        // getView is null once the view is destroyed, hence the checks before touching the button.
        boolean mandatoryReason = IDnowCustomerConfig.getInstance().isAbortChooseReasonMandatory();
        if (!mandatoryReason) {
            if (getView() != null)
                getView().findViewById(R.id.finish_button).setEnabled(true);
        }
        else {
            if (getView() != null)
                getView().findViewById(R.id.finish_button).setEnabled(isOneReasonSelected);
        }
    }

    public static void showMe(IDnowBaseActivity activity) {
        // Shown without arguments; this screen reads nothing from its bundle.
        IDnowFragmentManager.showFragment(activity, IDnowCancelFeedbackFragment.class);
    }

    public static void showMe(IDnowBaseActivity activity, int containerId) {
        // Same as the other overload but places the screen in the given container, with no
        // arguments.
        IDnowFragmentManager.showFragment(activity, containerId, IDnowCancelFeedbackFragment.class, null, true, 0, 0);
    }

    public static void hideMe(IDnowBaseActivity activity) {
        IDnowFragmentManager.hideFragment(activity, IDnowCancelFeedbackFragment.class);
    }

    /**
     * cancelFeedbackConfirmAbort carries the chosen code or ""; cancelFeebackCancelAbort is sent
     * by the back button.
     */
    public interface IDnowCancelFeedbackFragmentCallback {
        void cancelFeedbackConfirmAbort(String reasonCode);

        void cancelFeebackCancelAbort();
    }
}
