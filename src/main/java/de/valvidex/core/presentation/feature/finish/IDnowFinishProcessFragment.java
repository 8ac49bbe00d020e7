/*
 * Shows the final screen after the verification data is submitted, then opens the success URL and
 * delivers a FINISHED result. onCreateView reads the finish-button flag and the success URL from
 * IDnowCustomerConfig and binds the views. onViewCreated styles the views and asks the host
 * whether a rating popup is shown. Once no popup is pending, it either waits for a button tap or
 * starts a timed automatic redirect. The labels and ident number are filled in only when the
 * finish animation starts, and view references and the redirect timer are cleared in
 * onDestroyView.
 */
package de.valvidex.core.presentation.feature.finish;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.executor.d;
import androidx.compose.ui.text.android.selection.b_2;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.IDnowResult;
import de.valvidex.core.IDnowSDK;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.base.IDnowFragmentManager;
import de.valvidex.core.presentation.feature.IDnowActivityCallback;
import de.valvidex.core.presentation.views.IDnowPrimaryButton;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.AnalyticsTracker;

/**
 * Finish page shown after the verification data was submitted.
 */
public class IDnowFinishProcessFragment extends Fragment {

    /**
     * Returns the instance the fragment manager currently holds for this class, or null when none
     * is found.
     */
    public static IDnowFinishProcessFragment findMe(IDnowBaseActivity activity) {
        Fragment frag = IDnowFragmentManager.findFragment(activity, IDnowFinishProcessFragment.class);
        return frag != null ? (IDnowFinishProcessFragment) frag : null;
    }

    /**
     * Shows the fragment through the shared fragment manager with no arguments.
     */
    public static void showMe(IDnowBaseActivity activity) {
        IDnowFragmentManager.showFragment(activity, IDnowFinishProcessFragment.class, null);
    }

    private TextView message, title, identLabel, identId;
    private IDnowPrimaryButton btnFinished;
    private LottieAnimationView animationFinished;
    private String successUrl;
    /**
     * Set only when the host context implements IDnowActivityCallback. Without it, onViewCreated
     * starts no automatic redirect and the screen only leaves through the button.
     */
    private IDnowActivityCallback activityCallback;
    /**
     * Read from config in onCreateView. True means the user must tap to leave; false means the
     * redirect runs automatically after the configured delay.
     */
    private boolean isShowFinishButton;
    /**
     * Non-null only while an automatic redirect countdown is pending.
     */
    private CountDownTimer timer;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof IDnowActivityCallback) {
            activityCallback = (IDnowActivityCallback) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.idnow_fragment_finish, container, false);
        b_2.g(view);
        // Config is read again each time the view is created, so a recreated view uses the current
        // settings.
        isShowFinishButton = IDnowCustomerConfig.getInstance().getShowFinishScreenButton();
        successUrl = IDnowCustomerConfig.getInstance().getSuccessUrl();
        title = view.findViewById(R.id.finish_title);
        message = view.findViewById(R.id.finish_message);
        btnFinished = view.findViewById(R.id.finish_btn_close);
        animationFinished = view.findViewById(R.id.finish_imageView);
        identId = view.findViewById(R.id.ident_id);
        identLabel = view.findViewById(R.id.ident_label);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsTracker.recordSimpleEvent("Finish screen shown");

        setupView();

        IDnowActivityCallback callback = activityCallback;
        if (callback != null) {
            // If a rating popup is shown, finishing waits until the host calls onRatingHandled;
            // otherwise the finish decision runs right away.
            boolean hasRating = callback.showRatingPopup();
            if (!hasRating) {
                handleFinish();
            }
        }
    }

    private void handleFinish() {
        // With the button visible, nothing happens here and the redirect waits for
        // handleFinishButtonClick.
        if (!isShowFinishButton) {
            redirectToSuccessOrFinish(true);
        }
    }

    private void handleFinishButtonClick(View view) {
        // A tap redirects at once without a countdown, and the click is recorded after the
        // redirect call.
        redirectToSuccessOrFinish(false);
        AnalyticsTracker.recordSimpleEvent("Finish Button Click");
    }

    //region Private methods

    private void launchActionViewIfSuccessUrlAvailable() {
        // Open the success url
        d.openUrl(requireActivity(), successUrl);

        // Deliver the finished result
        IDnowOrchestrator.getInstance().deliverResult(requireActivity(), new IDnowResult(IDnowResult.ResultType.FINISHED, ""));
    }

    /**
     * Start redirect process, while optionally delaying the automatic redirection.
     */
    private void redirectToSuccessOrFinish(boolean auto) {
        // The automatic path uses a CountDownTimer set to the configured delay in milliseconds
        // with a one-second tick. Ticks are ignored and only onFinish acts; for example, a delay
        // of 3000 opens the URL about three seconds after finishing is triggered.
        if (auto) {
            timer = new CountDownTimer(IDnowCustomerConfig.getInstance().getDelayBeforeUrlAutoRedirect(), 1 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // The timer is cancelled in onDestroyView, so this only runs while the view exists.
                    launchActionViewIfSuccessUrlAvailable();
                }
            };
            timer.start();
        } else {
            launchActionViewIfSuccessUrlAvailable();
        }
    }

    /**
     * Called by the host once the rating popup closes. It resumes the finish decision that
     * onViewCreated skipped while the popup was showing.
     */
    public void onRatingHandled() {
        handleFinish();
    }

    //endregion

    //region View binding

    private void setupView() {
        btnFinished.setText(IDnowTextData.getTextFromKey("idnow.platform.finished.v3.finishButton", "Finish"));
        title.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.TEXT));
        message.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.TEXT));
        identLabel.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.TEXT));
        identId.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.TEXT));

        IDnowCommonUtils.applyFontByName(getContext(), title, "bold");
        IDnowCommonUtils.applyFontByName(getContext(), message, "regular");
        IDnowCommonUtils.applyFontByName(getContext(), identLabel, "regular");
        IDnowCommonUtils.applyFontByName(getContext(), identId, "bold");

        // The button is GONE when auto-redirect is configured, so its click handler only fires in
        // manual mode.
        btnFinished.setVisibility(isShowFinishButton ? View.VISIBLE : View.GONE);
        btnFinished.setOnClickListener(this::handleFinishButtonClick);
        showFinishAnimation();

        // Dismisses the soft keyboard so it does not cover the finish screen.
        IDnowCommonUtils.hideKeyboard(requireActivity(), btnFinished);
    }

    private void showFinishAnimation() {
        b_2.h(animationFinished, "animation_finished.json", R.raw.idnow_passport_id);
        animationFinished.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                // The listener can fire after onDestroyView has nulled the views, so text is
                // written only while a view exists.
                if (getView() != null) {
                    message.setText(IDnowTextData.getTextFromKey("idnow.platform.finished.v3.message", "Thank you for using our online identity verification service!"));
                    title.setText(IDnowTextData.getTextFromKey("idnow.platform.finished.v3.title", "Verification data submitted successfully"));
                    identLabel.setText(IDnowTextData.getTextFromKey("idnow.platform.finished.v3.identID", "Ident-ID"));

                    IDnowOrchestrator orchestrator = IDnowOrchestrator.getInstance();
                    // The dash is shown when no number is available. Unified ident uses the
                    // unified token; otherwise the orchestrator config's transaction number is
                    // used when both it and the config are non-null.
                    String transactionNumber = "-";
                    if (IDnowSDK.isUnifiedIdent()) {
                        transactionNumber = IDnowSDK.getUnifiedToken();
                    } else if (orchestrator.config != null && orchestrator.config.transactionNumber != null) {
                        transactionNumber = orchestrator.config.transactionNumber;
                    }
                    identId.setText(transactionNumber);
                }
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        message = null;
        title = null;
        identLabel = null;
        identId = null;
        btnFinished = null;
        animationFinished = null;
        // Cancelling a pending countdown means that leaving before the delay elapses skips the
        // automatic URL opening and the result delivery.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsTracker.recordSimpleEvent("Finish screen dismissed");
        // Cleared here, matching its assignment in onAttach, so the fragment holds no reference to
        // the activity after destruction.
        activityCallback = null;
    }
}
