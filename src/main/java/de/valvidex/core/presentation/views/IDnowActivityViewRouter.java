/*
 * Drives two overlay layers of the identification screen. One is a simple loading overlay; the
 * other is a richer overlay with a title, a description and an animation, which can end by showing
 * a success or error result. After a result is shown, a 3-second delay hides the overlay and
 * passes the session state to the activity callback, so the next step begins only after the
 * outcome has been on screen. It also hides the capture fragments and chooses which feedback
 * fragment to show from the feedback key. All views are passed in at construction and kept by
 * reference.
 */
package de.valvidex.core.presentation.views;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.compose.ui.text.android.selection.b_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.feature.IDnowActivity;
import de.valvidex.core.presentation.feature.IDnowActivityCallback;
import de.valvidex.core.presentation.feature.automatic_capture.IDnowLNFragment;
import de.valvidex.core.presentation.feature.feedback.IDnowUserFeedbackWithInstructionImageFragment;
import de.valvidex.core.presentation.feature.feedback.IDnowUserFeedbackWithPreviewImageFragment;
import de.valvidex.core.presentation.feature.manual_capture.IDnowManualCaptureDocumentFragment;

public class IDnowActivityViewRouter {

    private ConstraintLayout idnowLoadingLayout;
    private LottieAnimationView idnowImageLoading;
    private TextView complexLoadingTitle;
    private TextView complexLoadingDescription;
    private ConstraintLayout complexLoadingLayout;
    private LottieAnimationView complexLoadingImage;

    public IDnowActivityViewRouter(ConstraintLayout idnowLoadingLayout, LottieAnimationView idnowImageLoading, ConstraintLayout complexLoadingLayout, LottieAnimationView complexLoadingImage, TextView complexLoadingTitle,
            TextView complexLoadingDescription) {
        this.idnowLoadingLayout = idnowLoadingLayout;
        this.idnowImageLoading = idnowImageLoading;
        this.complexLoadingImage = complexLoadingImage;
        this.complexLoadingLayout = complexLoadingLayout;
        this.complexLoadingTitle = complexLoadingTitle;
        this.complexLoadingDescription = complexLoadingDescription;
    }

    public void hideLoading() {
        idnowLoadingLayout.setVisibility(View.GONE);
        idnowImageLoading.setVisibility(View.GONE);
    }

    public void showLoading() {
        idnowLoadingLayout.setVisibility(View.VISIBLE);
        idnowImageLoading.setVisibility(View.VISIBLE);
        b_2.h(idnowImageLoading, "animation_loading.json",
                R.raw.idnow_animation_loading);
    }

    public void showWhiteBackgroundLoading(Context context) {
        // The background colour is set before showing, because showLoading itself leaves the
        // background as it is.
        idnowLoadingLayout.setBackgroundColor(context.getResources().getColor(R.color.idnow_loading_background));
        showLoading();
    }

    public void showComplexLoading() {
        showComplexLoading("", "", "", "");
    }

    public void showComplexLoading(String loadingTitleKey, String loadingTitleDefault, String loadingDescriptionKey, String loadingDescriptionDefault) {

        //It's already showing
        if (complexLoadingLayout.getVisibility() == View.VISIBLE) {
            // Because of this early return, a second call keeps the first call's texts and does
            // not restart the animation.
            return;
        }

        complexLoadingLayout.setVisibility(View.VISIBLE);
        complexLoadingImage.setVisibility(View.VISIBLE);
        // Here the keys and their defaults go to IDnowTextData. showComplexResultAndContinue
        // instead sets its arguments as the text directly.
        complexLoadingTitle.setText(IDnowTextData.getTextFromKey(loadingTitleKey, loadingTitleDefault));
        complexLoadingTitle.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.WHITE));
        complexLoadingDescription.setText(IDnowTextData.getTextFromKey(loadingDescriptionKey, loadingDescriptionDefault));
        complexLoadingDescription.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.WHITE));
        // Loops the loading animation without end. showComplexResultAndContinue sets the count
        // back to 0 so its result animation plays once.
        complexLoadingImage.setRepeatCount(Animation.INFINITE);
        b_2.h(complexLoadingImage, "animation_loading.json",
                R.raw.idnow_animation_loading);
    }

    public void hideComplexLoading() {
        complexLoadingLayout.setVisibility(View.GONE);
        complexLoadingImage.setVisibility(View.GONE);
    }

    public void showComplexResultAndContinue(SessionState sessionState, IDnowActivityCallback activityCallback, String resultTitleKey, String resultDetailKey, boolean isSuccess) {

        //Show the loading layout if it isn't visible yet
        if (complexLoadingLayout.getVisibility() != View.VISIBLE) {
            complexLoadingLayout.setVisibility(View.VISIBLE);
            complexLoadingImage.setVisibility(View.VISIBLE);
        }

        // The key arguments are shown as literal text, not looked up in IDnowTextData, so callers
        // pass the text they want displayed.
        complexLoadingTitle.setText(resultTitleKey);
        complexLoadingDescription.setText(resultDetailKey);
        complexLoadingTitle.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.WHITE));
        complexLoadingDescription.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.WHITE));
        complexLoadingImage.setRepeatCount(0);

        // Success plays the checkmark animation. Failure passes both an animated and a static
        // error asset, with a cancel icon resource.
        if (isSuccess) {
            b_2.h(complexLoadingImage, "animation_checkmark.json",
                    R.raw.idnow_animation_checkmark);
        } else {
            b_2.j(complexLoadingImage, "animation_error.json",
                    "static_error.json", R.raw.idnow_static_icon_cancel);
        }

        // After 3000 ms the overlay is hidden and the callback moves to the given session state.
        // The runnable is posted on the layout view, so it runs on the UI thread.
        complexLoadingLayout.postDelayed(() -> handleComplexResultCallback(activityCallback, sessionState), 3000);
    }

    private void handleComplexResultCallback(IDnowActivityCallback activityCallback, SessionState sessionState) {
        // If the callback is null, the overlay stays visible and no state change happens.
        if (complexLoadingLayout != null && activityCallback != null) {
            hideComplexLoading();
            activityCallback.handleNextState(sessionState);
        }
    }

    /**
     * Hides both OCR capture fragments, manual and automatic, since either one may be on screen.
     */
    public void hideCurrentOCRFragment(IDnowActivity activity) {
        IDnowManualCaptureDocumentFragment.hideMe(activity);
        IDnowLNFragment.hideMe(activity);
    }

    public void showUserFeedback(IDnowActivity activity, SessionState session, String feedback, String feedbackDetail) {
        // A feedback key containing document.not.allowed gets the instruction-image fragment, with
        // both texts resolved here. Any other key goes to the preview-image fragment unresolved,
        // together with the session.
        if (feedback.contains("document.not.allowed")) {
            IDnowUserFeedbackWithInstructionImageFragment.showMe(activity, IDnowTextData.getTextFromKey(feedback),
                    IDnowTextData.getTextFromKey(feedbackDetail), "", false);

        } else {
            IDnowUserFeedbackWithPreviewImageFragment.showMe(activity, session, feedback, feedbackDetail);
        }
    }
}
