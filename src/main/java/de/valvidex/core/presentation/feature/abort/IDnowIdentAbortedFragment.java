/*
 * Shows the failure screen after an identification is aborted and lets the user either finish the
 * flow or restart it. showMe stores the callback in a static field and passes the reason code as a
 * fragment argument. onViewCreated reads that code back, optionally starts an auto-redirect timer,
 * then bindViews fills in texts, colours and click handlers. Finishing, by button or by timer,
 * opens the configured failure URL and reports the stored result through the orchestrator, while
 * retry swaps the screen for a loading overlay and sends a new start request. The static callback
 * is shared by all instances and cleared in onDestroy, so showMe must run before either exit path
 * can act.
 */
package de.valvidex.core.presentation.feature.abort;

import BranoLio.ui.SerializerHelpers;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.executor.d;
import androidx.compose.ui.text.android.selection.b_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

import de.valvidex.core.AbortCallback;
import de.valvidex.core.IDnowConfig;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.IDnowSDK;
import de.valvidex.core.StartResponseCallback;
import de.valvidex.core.data.dto.api.IDnowStartBodyRequest;
import de.valvidex.core.domain.network.IDnowRestRequestFramework;
import de.valvidex.core.domain.network.IDnowWebSocketClient;
import de.valvidex.core.domain.storage.IDnowCancelReasons;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.base.IDnowFragmentManager;
import de.valvidex.core.presentation.views.IDnowPrimaryButton;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.IDnowCommonUtils;

public class IDnowIdentAbortedFragment extends Fragment {

    public interface FragmentCallback {
    }

    private TextView title;
    private TextView message;
    private IDnowPrimaryButton btnFinished;
    private TextView btnRetry;
    private TextView identId;
    private TextView identLabel;
    private ConstraintLayout complexLoadingLayout;
    private TextView complexLoadingTitle;
    private TextView complexLoadingDescription;
    private LottieAnimationView complexLoadingImage;

    /**
     * Static so the DismissClickListener path, which has no fragment instance, can reach it. It
     * must be an AbortCallback, since every use casts it to one. While it is null, the finish and
     * restart steps are skipped.
     */
    private static IDnowIdentAbortedFragment.FragmentCallback fragmentCallback;
    private String reasonCode;
    /**
     * Read from the customer config in onViewCreated; when false, the finish button is hidden and
     * the countdown finishes the flow instead.
     */
    private boolean isShowFinishButton;
    /**
     * Non-null only while an auto-redirect countdown is pending; clearTimerIfRunning cancels it
     * and resets it to null.
     */
    private CountDownTimer autoDismissTimer;

    public static IDnowIdentAbortedFragment findMe(IDnowBaseActivity activity) {
        Fragment f = IDnowFragmentManager.findFragment(activity, IDnowIdentAbortedFragment.class);
        return f != null ? (IDnowIdentAbortedFragment) f : null;
    }

    public static void showMe(
            IDnowBaseActivity activity,
            int containerId,
            String reasonCode,
            IDnowIdentAbortedFragment.FragmentCallback callback) {
        // Stored before the fragment is shown, so the callback is already set when the view and
        // its handlers are created; a later showMe replaces it for every instance.
        IDnowIdentAbortedFragment.fragmentCallback = callback;

        // The reason code travels in the arguments bundle under "reason_code", the same key
        // onViewCreated reads.
        IDnowFragmentManager.showFragment(activity, containerId, IDnowIdentAbortedFragment.class,
                SerializerHelpers.createSingleStringBundle("reason_code", reasonCode), false, 0, 0);
    }

    public static void hideMe(IDnowBaseActivity activity) {
        IDnowFragmentManager.hideFragment(activity, IDnowIdentAbortedFragment.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.idnow_fragment_ident_aborted,
                container,
                false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared static callback so it does not outlive the screen; any later dismiss
        // or timer finish then skips the finish step.
        fragmentCallback = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops the countdown from finishing the flow after the view is gone.
        // hideComplexLoading must run before the fields below are nulled, because it reads the
        // overlay views.
        clearTimerIfRunning();
        hideComplexLoading();

        // Dropping the view references after destruction means showComplexLoading and
        // hideComplexLoading see null overlay views and do nothing.
        message = null;
        title = null;
        identLabel = null;
        identId = null;
        btnFinished = null;
        btnRetry = null;

        complexLoadingLayout = null;
        complexLoadingTitle = null;
        complexLoadingDescription = null;
        complexLoadingImage = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, reasonCode stays null, which getReasonKey maps to the generic
            // failure message key.
            this.reasonCode = getArguments().getString("reason_code");
        }

        AnalyticsTracker.recordSimpleEvent("Ident Aborted shown");
        b_2.g(view);

        // We want to check the config, and if no "finish button" should show,
        // then schedule a CountDownTimer which finishes the flow with the failure url after the configured delay
        isShowFinishButton = IDnowCustomerConfig.getInstance().getShowFinishScreenButton();
        if (!isShowFinishButton) {
            // Cancels any earlier countdown, so at most one timer per fragment can finish the
            // flow.
            clearTimerIfRunning();
            // The configured delay is the total countdown in milliseconds, ticking every 1000 ms;
            // only onFinish acts, so a delay of 5000 runs the finish sequence once, after five
            // seconds.
            autoDismissTimer = new CountDownTimer(IDnowCustomerConfig.getInstance().getDelayBeforeUrlAutoRedirect()
                    , 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Nothing needed here.
                }

                @Override
                public void onFinish() {

                    // Same finish sequence as dismissIdentification: open the failure URL with the
                    // orchestrator's context, then report the stored result code and message.
                    if (fragmentCallback != null) {
                        AbortCallback abortCallback = (AbortCallback) fragmentCallback;
                        IDnowOrchestrator orchestrator = abortCallback.orchestrator;
                        d.openUrl(orchestrator.context, IDnowCustomerConfig.getInstance().getFailureUrl());
                        orchestrator.finishWithResult(abortCallback.resultCode, abortCallback.resultMessage);
                    }
                }
            }.start();
        }
        // Views are bound after the timer setup, so isShowFinishButton is already known when the
        // finish button's visibility is applied.
        bindViews(view);
    }

    private void bindViews(@NonNull View view) {

        title = view.findViewById(R.id.finish_title);
        message = view.findViewById(R.id.finish_message);
        btnFinished = view.findViewById(R.id.finish_btn_close);
        btnRetry = view.findViewById(R.id.btn_try_again);
        identId = view.findViewById(R.id.ident_id);
        identLabel = view.findViewById(R.id.ident_label);

        boolean isUnifiedIdent = IDnowSDK.isUnifiedIdent();
        // For unified idents, nothing later in bindViews makes the retry button visible again.
        if (isUnifiedIdent) {
            btnRetry.setVisibility(View.GONE);
        }

        complexLoadingLayout = view.findViewById(R.id.idnow_complex_loading_layout);
        complexLoadingTitle = view.findViewById(R.id.complex_loading_title);
        complexLoadingDescription = view.findViewById(R.id.complex_loading_description);
        complexLoadingImage = view.findViewById(R.id.complex_loading_image);

        // Error animation
        var animationErrorView = (LottieAnimationView) view.findViewById(R.id.finish_imageView);
        b_2.j(
                animationErrorView,
                "animation_error.json",
                "static_error.json",
                R.raw.idnow_static_icon_cancel);

        IDnowCommonUtils.applyFontByName(requireActivity(), complexLoadingTitle, "bold");
        IDnowCommonUtils.applyFontByName(requireActivity(), complexLoadingDescription, "regular");

        title.setText(IDnowTextData.getTextFromKey("idnow.platform.failureScreen.title", "Identification Not Submitted Successfully"));
        // getReasonKey picks a text key for the abort reason; the second argument is the default
        // text passed with that key.
        message.setText(IDnowTextData.getTextFromKey(getReasonKey(), "Sorry, we were unable to verify your Identification."));
        btnFinished.setText(IDnowTextData.getTextFromKey("idnow.platform.failureScreen.buttonFinish", "OK"));
        btnRetry.setText(IDnowTextData.getTextFromKey("idnow.platform.failureScreen.buttonRetry", "Try again"));
        identLabel.setText(IDnowTextData.getTextFromKey("idnow.platform.failureScreen.identID", "Ident-ID"));

        title.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.TEXT));
        message.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.TEXT));
        identLabel.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.TEXT));
        identId.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.TEXT));

        IDnowCommonUtils.applyFontByName(getContext(), title, "bold");
        IDnowCommonUtils.applyFontByName(getContext(), message, "regular");
        IDnowCommonUtils.applyFontByName(getContext(), identLabel, "regular");
        IDnowCommonUtils.applyFontByName(getContext(), identId, "bold");

        // Paired by index with colors: the pressed state uses GRAY_2, and the empty state set
        // matches every other state, so it must stay last.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{}
        };
        int[] colors = new int[]{
                IDnowStyle.getColor(IDnowStyle.IDnowColor.GRAY_2),
                IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_BUTTON)
        };

        btnRetry.setTextColor(new ColorStateList(states, colors));
        btnFinished.setVisibility(isShowFinishButton ? View.VISIBLE : View.GONE);
        // The finish click goes through DismissClickListener to the static onDismissClicked, which
        // needs only the static callback, not this instance.
        btnFinished.setOnClickListener(new DismissClickListener());
        btnRetry.setOnClickListener(v ->
                IDnowIdentAbortedFragment.this.retryIdentification(v));

        String identToken;
        // Unified idents show the unified token; otherwise the transaction number is shown, or "-"
        // when the config or its number is null.
        if (IDnowSDK.isUnifiedIdent()) {
            identToken = IDnowSDK.getUnifiedToken();
        } else {
            IDnowConfig config = IDnowOrchestrator.config;
            identToken = config != null && config.transactionNumber != null ? config.transactionNumber : "-";
        }
        identId.setText(identToken);
    }

    public static void onDismissClicked(View v) {
        dismissIdentification(v);
    }

    public static void onRetryClicked(IDnowIdentAbortedFragment fragment, View v) {
        fragment.retryIdentification(v);
    }

    @NonNull
    private String getReasonKey() {
        // Falls back to the generic message key in three cases: no reason code, a code unknown to
        // IDnowCancelReasons, or a reason with an empty ack message. Otherwise the ack message
        // itself is returned and used as a text key in bindViews.
        if (TextUtils.isEmpty(reasonCode)) {
            return "idnow.platform.failureScreen.message";
        }
        var reasonObj = IDnowCancelReasons.getReasonFromAll(reasonCode);
        if (reasonObj == null) {
            return "idnow.platform.failureScreen.message";
        }
        var msg = reasonObj.getAckMessage();
        if (!TextUtils.isEmpty(msg)) {
            return msg;
        } else {
            return "idnow.platform.failureScreen.message";
        }
    }

    private static void dismissIdentification(View v) {
        // The event is recorded even when no callback is set, in which case nothing else happens.
        AnalyticsTracker.recordSimpleEvent("Ident Aborted dismissed");
        if (fragmentCallback != null) {
            AbortCallback abortCallback = (AbortCallback) fragmentCallback;
            IDnowOrchestrator orchestrator = abortCallback.orchestrator;
            d.openUrl(orchestrator.context, IDnowCustomerConfig.getInstance().getFailureUrl());
            orchestrator.finishWithResult(abortCallback.resultCode, abortCallback.resultMessage);
        }

    }

    private void retryIdentification(View v) {
        AnalyticsTracker.recordSimpleEvent("Ident Aborted retry identification");
        // The loading overlay is shown and the timer cancelled before the request, so the
        // countdown cannot finish the flow while the restart is in flight; both happen even
        // without a callback.
        showComplexLoading();
        clearTimerIfRunning();
        if (fragmentCallback != null) {
            AbortCallback abortCallback = (AbortCallback) fragmentCallback;
            // The existing websocket instance is torn down before the new start request is sent.
            IDnowWebSocketClient.destroyInstance();
            // Reads the static orchestrator config, so that config must be set before a retry.
            String token = IDnowOrchestrator.config.transactionNumber;
            IDnowOrchestrator orchestrator = abortCallback.orchestrator;
            String companyId = orchestrator.companyId;
            IDnowStartBodyRequest request = new IDnowStartBodyRequest();
            request.setToken(IDnowOrchestrator.config.transactionNumber);
            request.setClientInfo(IDnowCommonUtils.buildClientInfo(orchestrator.activity));
            // The routed-session flag and the binding key are only set on the request when the
            // config flag is true or the key is non-empty.
            if (IDnowOrchestrator.config.routedSession) {
                request.setRoutedSession(Boolean.TRUE);
            }
            if (!TextUtils.isEmpty(IDnowSDK.getBindingKey())) {
                request.setBindingKey(IDnowSDK.getBindingKey());
            }
            // The response goes to a StartResponseCallback built around the same AbortCallback.
            IDnowRestRequestFramework.startIdent(token, companyId, request, new StartResponseCallback(abortCallback));
        }
    }

    private void clearTimerIfRunning() {
        // A second call finds null and does nothing, so onDestroyView, the timer setup and retry
        // can all call it freely.
        if (autoDismissTimer != null) {
            autoDismissTimer.cancel();
            autoDismissTimer = null;
        }
    }

    public void showComplexLoading() {
        // The visibility check makes repeated calls a no-op while the overlay is up. It hides
        // every content view so only the restart overlay with its loading animation shows.
        if (complexLoadingLayout != null && complexLoadingLayout.getVisibility() != View.VISIBLE) {
            title.setVisibility(View.GONE);
            message.setVisibility(View.GONE);
            btnFinished.setVisibility(View.GONE);
            btnRetry.setVisibility(View.GONE);
            identLabel.setVisibility(View.GONE);
            identId.setVisibility(View.GONE);
            complexLoadingLayout.setVisibility(View.VISIBLE);
            complexLoadingImage.setVisibility(View.VISIBLE);

            complexLoadingTitle.setText(IDnowTextData.getTextFromKey("idnow.platform.restartScreen.title", "Restarting identification"));
            complexLoadingDescription.setText(IDnowTextData.getTextFromKey("idnow.platform.restartScreen.message", "Please wait while we setup your identification process!"));

            complexLoadingTitle.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.WHITE));
            complexLoadingDescription.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.WHITE));

            // Loading animation
            b_2.h(complexLoadingImage,
                    "animation_loading.json",
                    R.raw.idnow_animation_loading);
        }
    }


    public void hideComplexLoading() {
        // Only the overlay is hidden; the content views hidden by showComplexLoading stay gone.
        if (complexLoadingLayout != null && complexLoadingImage != null) {
            complexLoadingLayout.setVisibility(View.GONE);
            complexLoadingImage.setVisibility(View.GONE);
        }
    }


}
