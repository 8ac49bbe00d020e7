/*
 * Shows a feedback screen after a failed capture step, with a title, a message, up to two guidance
 * rows, a preview image or animation, a close button and a main button. showMe packs the session
 * state and two text keys into the fragment arguments. onCreateView binds the views through
 * initView, then onViewCreated runs initData, which reads the arguments and calls
 * setupTextMessages and setupImagePreview; both pick their content by substring checks on the
 * message key and on the session state's lowercase name. The main button either reports the
 * feedback to the host activity's callback or starts an abort, depending on mainActionTryAgain,
 * which setupImagePreview can clear.
 */
package de.valvidex.core.presentation.feature.feedback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.text.android.selection.b_2;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.data.model.IDnowBitmap;
import de.valvidex.core.data.model.IDnowCorners;
import de.valvidex.core.data.model.IDnowImageBuffer;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.base.IDnowFragmentManager;
import de.valvidex.core.presentation.capture.IDnowCameraX;
import de.valvidex.core.presentation.feature.IDnowActivityCallback;
import de.valvidex.core.presentation.views.IDnowPrimaryButton;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.BitmapUtils;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.WeakImageLoadTask;

/**
 * The type Idnow user feedback with preview image fragment.
 */

public class IDnowUserFeedbackWithPreviewImageFragment extends Fragment {

    /**
     * Host activity as callback, set in onAttach only when the context implements the interface;
     * while null, both button handlers skip their callback calls, and the close handler still
     * records analytics.
     */
    private IDnowActivityCallback activityCallback;
    /**
     * Read from the "message_key" argument; the setup methods call contains on it, so it must be
     * non-null whenever initData finds arguments.
     */
    private String userFeedbackMessageKey;
    /**
     * Resolved only when the message key is not a wrong-document-side key; that branch uses its
     * own fixed keys.
     */
    private String userFeedbackTitleKey;
    private TextView instructionMessage, instructionTitle;
    private TextView guidanceTextOne, guidanceTextTwo;
    private LinearLayout guidanceOneLayout, guidanceTwoLayout;
    private LottieAnimationView yourPhoto, imageWrongIcon;
    private IDnowPrimaryButton mainButton;
    /**
     * May be null; the branches test its lowercase name for "front" and "security_feature", so a
     * null state is handled like a back-side state.
     */
    private SessionState sessionState;
    /**
     * True means the main button retries; initData sets it true, and only the technical-issue key
     * clears it.
     */
    private boolean mainActionTryAgain;

    /**
     * Display captured image.
     */

    private void displayCapturedImage() {
        // The preview comes from the stored YUV buffer of the current step, converted to a bitmap,
        // cropped to the stored document corners and scaled by resizeBitmap; if no bitmap results,
        // a static alert animation is shown instead.
        BitmapUtils bitmapUtils = IDnowOrchestrator.getInstance().helper;
        IDnowDataStorageManager storageManager = IDnowDataStorageManager.getInstance();
        boolean isManualOCRMode = IDnowCustomerConfig.getInstance().isManualOCR();

        IDnowBitmap bitmap;

        // In segmentation states the buffer is the manual capture in manual OCR mode, otherwise
        // the data center's last image; other states use the stored front or back image.
        if (sessionState != null && (sessionState == SessionState.FRONT_SEGMENTATION || sessionState == SessionState.BACK_SEGMENTATION)) {
            // Segmentation states use the manual capture buffer or the last camera image
            IDnowImageBuffer lastImageBuffer = isManualOCRMode
                    ? storageManager.getManualCaptureImageBuffer(sessionState)
                    : IDnowOrchestrator.getInstance().dataCenter.getLastImage(false);
            // The side is chosen by "front" in the state name, so FRONT_SEGMENTATION takes the
            // front corners and BACK_SEGMENTATION the back corners.
            IDnowCorners corners = sessionState.name().toLowerCase().contains("front")
                    ? storageManager.getCornersFront() : storageManager.getCornersBack();
            bitmap = lastImageBuffer != null ? bitmapUtils.yuvToBitmap(lastImageBuffer.getWidth(), lastImageBuffer.getHeight(), lastImageBuffer.bytes()) : null;
            // The crop uses the corners' bounding box (smallest x and y, maximum width and
            // height); with no corners, the uncropped, unscaled bitmap is kept.
            bitmap = lastImageBuffer != null && corners != null ? resizeBitmap(BitmapUtils.cropBitmap(bitmap, corners.smallestX(), corners.smallestY(), corners.maxWidth(), corners.maxHeight())) : bitmap;
        } else {
            IDnowImageBuffer lastImageBuffer;
            IDnowCorners corners;
            // A null state falls to the else branch and uses the back image and back corners.
            if (sessionState != null && sessionState.name().toLowerCase().contains("front")) {
                lastImageBuffer = isManualOCRMode ? storageManager.getManualCaptureImageBuffer(sessionState) : storageManager.getImageFront();
                corners = storageManager.getCornersFront();
            } else {
                lastImageBuffer = isManualOCRMode ? storageManager.getManualCaptureImageBuffer(sessionState) : storageManager.getImageBack();
                corners = storageManager.getCornersBack();
            }

            bitmap = lastImageBuffer != null ? bitmapUtils.yuvToBitmap(lastImageBuffer.getWidth(), lastImageBuffer.getHeight(), lastImageBuffer.bytes()) : null;
            bitmap = lastImageBuffer != null && corners != null ? resizeBitmap(BitmapUtils.cropBitmap(bitmap, corners.smallestX(), corners.smallestY(), corners.maxWidth(), corners.maxHeight())) : bitmap;
        }

        // The wrong-image icon appears only over a real captured image; setupImagePreview hides it
        // beforehand, so animation fallbacks never show it.
        if (bitmap != null) {
            imageWrongIcon.setVisibility(View.VISIBLE);
            // The bitmap is encoded as JPEG at quality 100 and handed as bytes to a
            // WeakImageLoadTask bound to the photo view.
            byte[] bytes = bitmapUtils.bitmapToJpegBytes(bitmap, 100);
            WeakImageLoadTask task = new WeakImageLoadTask(yourPhoto);
            task.execute(bytes);
        } else {
            b_2.j(yourPhoto, "animation_id_front_back_alert.json", "static_front_back_id_alert.json", R.raw.idnow_static_front_back_id_alert);
        }
    }

    /**
     * Hide me.
     *
     * @param partnerActivity the partner activity
     */

    public static void hideMe(IDnowBaseActivity partnerActivity) {
        // Removes this fragment through the fragment manager, identified by its class.
        IDnowFragmentManager.hideFragment(partnerActivity, IDnowUserFeedbackWithPreviewImageFragment.class);
    }

    /**
     * Init data.
     */

    private void initData() {
        // Without arguments nothing is set up, and the message key stays null.
        if (getArguments() != null) {
            this.userFeedbackMessageKey = getArguments().getString("message_key");
            this.userFeedbackTitleKey = getArguments().getString("title_key");
            this.sessionState = (SessionState) getArguments().getSerializable("session_state");
            // The default button text and the retry flag are set before setupImagePreview, which
            // may overwrite both for specific keys; running them after it would undo that.
            mainButton.setText(IDnowTextData.getTextFromKey("idnow.platform.try.again", "Try Again"));
            mainActionTryAgain = true;

            setupTextMessages();
            setupImagePreview();

            //user feedback analytics
            AnalyticsTracker.recordEventWithMessage("UserFeedback*", IDnowTextData.getTextFromKey(this.userFeedbackMessageKey));
        }
    }

    /**
     * Init view.
     *
     * @param rootView the root view
     */

    private void initView(View rootView) {
        // Runs from onCreateView, so all view fields exist before onViewCreated calls initData.
        guidanceOneLayout = rootView.findViewById(R.id.guidance_one_root);
        guidanceTwoLayout = rootView.findViewById(R.id.guidance_two_root);
        yourPhoto = rootView.findViewById(R.id.your_id_photo);
        imageWrongIcon = rootView.findViewById(R.id.image_wrong_icon);
        mainButton = rootView.findViewById(R.id.main_button);
        instructionTitle = rootView.findViewById(R.id.user_feedback_with_image_title);
        instructionMessage = rootView.findViewById(R.id.user_feedback_with_image_message);
        guidanceTextOne = rootView.findViewById(R.id.guidance_one_text);
        guidanceTextTwo = rootView.findViewById(R.id.guidance_two_text);

        // The title, the message, both guidance texts and both bullet views get the "regular"
        // font.
        IDnowCommonUtils.applyFontByName(getContext(), instructionTitle, "regular");
        IDnowCommonUtils.applyFontByName(getContext(), instructionMessage, "regular");
        IDnowCommonUtils.applyFontByName(getContext(), guidanceTextOne, "regular");
        IDnowCommonUtils.applyFontByName(getContext(), guidanceTextTwo, "regular");
        IDnowCommonUtils.applyFontByName(getContext(), (TextView) rootView.findViewById(R.id.guidance_one_bullet), "regular");
        IDnowCommonUtils.applyFontByName(getContext(), (TextView) rootView.findViewById(R.id.guidance_two_bullet), "regular");

        LottieAnimationView closeButton = rootView.findViewById(R.id.idnow_close_button);
        b_2.h(closeButton, "animation_close.json", R.raw.idnow_animation_close_button);
        b_2.l(closeButton, "disabledState", IDnowStyle.getColor(IDnowStyle.IDnowColor.BUTTON_GREY));
        closeButton.setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.label.close"));
        // Close asks the host to confirm an abort rather than aborting directly.
        closeButton.setOnClickListener(v -> handleCloseClick(v));
        mainButton.setOnClickListener(v -> handleMainButtonClick(v));
    }

    /**
     * Handle close click.
     *
     * @param v the clicked view
     */

    private void handleCloseClick(View v) {
        // The cancel analytics event is recorded even without a callback; its name is derived from
        // the session state.
        if (activityCallback != null) {
            activityCallback.showAbortConfirmation();
        }
        AnalyticsTracker.recordSimpleEvent(AnalyticsTracker.getCancelEventName(sessionState));
    }

    /**
     * Handle main button click.
     *
     * @param v the clicked view
     */

    private void handleMainButtonClick(View v) {
        // With no callback attached, the main button does nothing.
        if (activityCallback != null) {
            // The retry path reports the feedback first; for the non-unique mobile number key it
            // then also moves the session to the mobile number input state. When the flag is
            // false, the session is aborted with a fixed reason code.
            if (mainActionTryAgain) {
                activityCallback.handleUserFeedbackWithImage();
                if (userFeedbackMessageKey.contains("idnow.platform.userfeedback.namirial.non.unique.mobilenumber.description")) {
                    activityCallback.handleNextState(SessionState.ESIGNING_INPUT_MOBILE_NUMBER);
                }
            } else {
                // user aborts the session from the user feedback screen
                activityCallback.initiateAbort("APP_CANCELLATION_TSP_TECHNICAL_EXCEPTION");
            }
        }
    }

    /**
     * Resize bitmap to the required capture image size.
     *
     * @param bitmap the bitmap
     * @return the bitmap
     */

    private IDnowBitmap resizeBitmap(@Nullable IDnowBitmap bitmap) {
        // Null passes through; otherwise the same wrapper is updated in place and returned.
        if (bitmap == null) {
            return null;
        }
        Bitmap img = bitmap.getBitmap();
        if (img != null) {
            // CENTER scaling keeps the aspect ratio using the smaller of the two scale factors;
            // for example, an 800x500 crop with a 1000x1000 required size scales by min(1.25, 2.0)
            // = 1.25 and becomes 1000x625.
            Matrix matrix = new Matrix();
            matrix.setRectToRect(new RectF(0, 0, img.getWidth(), img.getHeight()), new RectF(0, 0, IDnowCameraX.captureImageRequiredSize.getWidth(), IDnowCameraX.captureImageRequiredSize.getHeight()), Matrix.ScaleToFit.CENTER);
            // The last argument enables filtering while the scaled bitmap is created.
            img = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
            bitmap.setBitmap(img);
        }
        return bitmap;
    }

    /**
     * Setup image preview.
     */

    private void setupImagePreview() {
        // Hidden by default; only displayCapturedImage shows it again, and only when a real image
        // exists.
        imageWrongIcon.setVisibility(View.GONE);
        // This check must come before the plain "wrong.document" check below, because a wrong-side
        // key also contains that substring and would otherwise get the generic alert.
        if (userFeedbackMessageKey.contains("idnow.platform.userfeedback.wrong.document.side")) {
            // Security-feature states show the actual capture; other states show a static front or
            // back illustration chosen by "front".
            if (sessionState != null && sessionState.name().toLowerCase().contains("security_feature")) {
                displayCapturedImage();
            } else if (sessionState != null && sessionState.name().toLowerCase().contains("front")) {
                b_2.j(yourPhoto, "animation_id_front_alert.json", "static_id_front.json", R.raw.idnow_static_id_front);
            } else {
                b_2.j(yourPhoto, "animation_id_back_alert.json", "static_id_back.json", R.raw.idnow_static_id_back);
            }
        } else if (userFeedbackMessageKey.contains("idnow.platform.userfeedback.no.corners")
                || userFeedbackMessageKey.contains("idnow.platform.userfeedback.wrong.document")) {
            // Keys for missing corners or the wrong document show a combined front and back alert
            // animation.
            b_2.j(yourPhoto, "animation_id_front_back_alert.json", "static_front_back_id_alert.json", R.raw.idnow_static_front_back_id_alert);
        } else {
            // The non-unique mobile number key keeps the retry action but relabels the button; the
            // technical-issue key relabels it as finish and clears the flag, so the main button
            // aborts. Every other key previews the captured image.
            if (userFeedbackMessageKey.contains("idnow.platform.userfeedback.namirial.non.unique.mobilenumber.description")) {
                yourPhoto.setAnimation(R.raw.idnow_static_icon_cancel);
                mainButton.setText(IDnowTextData.getTextFromKey("idnow.platform.userfeedback.namirial.non.unique.mobilenumber.button.text"));
            } else if (userFeedbackMessageKey.contains("idnow.platform.userfeedback.aisigning.technical.issue.description")) {
                yourPhoto.setAnimation(R.raw.idnow_static_icon_cancel);
                mainButton.setText(IDnowTextData.getTextFromKey("idnow.platform.abortScreen.buttonFinish"));
                mainActionTryAgain = false;
            } else {
                displayCapturedImage();
            }
        }
    }

    /**
     * Setup text messages.
     */

    private void setupTextMessages() {
        // The guidance texts start as null, and a row stays hidden unless a branch assigns its
        // text.
        String title, message, guidanceOneMessage = null, guidanceTwoMessage = null;

        // Wrong-side keys ignore the given title key and pick one of four fixed key sets, by
        // security feature and by side, each with an English fallback.
        if (userFeedbackMessageKey.contains("idnow.platform.userfeedback.wrong.document.side")) {
            if (sessionState != null && sessionState.name().toLowerCase().contains("security_feature")) {
                if (sessionState != null && sessionState.name().toLowerCase().contains("front")) {
                    title = IDnowTextData.getTextFromKey("idnow.platform.userfeedback.wrong.document.side.front.sf.title", "Wrong side");
                    message = IDnowTextData.getTextFromKey("idnow.platform.userfeedback.wrong.document.side.front.sf.description", "We have detected the back of your ID");
                    guidanceOneMessage = IDnowTextData.getTextFromKey("idnow.platform.userfeedback.wrong.document.side.front.sf.guidance.one", "Scan the front of your ID");
                } else {
                    title = IDnowTextData.getTextFromKey("idnow.platform.userfeedback.wrong.document.side.back.sf.title", "Wrong side");
                    message = IDnowTextData.getTextFromKey("idnow.platform.userfeedback.wrong.document.side.back.sf.description", "We have detected the front of your ID");
                    guidanceOneMessage = IDnowTextData.getTextFromKey("idnow.platform.userfeedback.wrong.document.side.back.sf.guidance.one", "Scan the back of your ID");
                }
            } else {
                if (sessionState != null && sessionState.name().toLowerCase().contains("front")) {
                    title = IDnowTextData.getTextFromKey("idnow.platform.userfeedback.wrong.document.side.front.title", "Wrong side");
                    message = IDnowTextData.getTextFromKey("idnow.platform.userfeedback.wrong.document.side.front.description", "We have detected the back of your ID");
                    guidanceOneMessage = IDnowTextData.getTextFromKey("idnow.platform.userfeedback.wrong.document.side.front.guidance.one", "Scan the front of your ID");
                } else {
                    title = IDnowTextData.getTextFromKey("idnow.platform.userfeedback.wrong.document.side.back.title", "Wrong side");
                    message = IDnowTextData.getTextFromKey("idnow.platform.userfeedback.wrong.document.side.back.description", "We have detected the front of your ID");
                    guidanceOneMessage = IDnowTextData.getTextFromKey("idnow.platform.userfeedback.wrong.document.side.back.guidance.one", "Scan the back of your ID");
                }
            }
        } else {
            // Other keys resolve the given title and message keys; the first matching substring
            // chooses the guidance, and keys that match none get no guidance rows.
            title = IDnowTextData.getTextFromKey(this.userFeedbackTitleKey);
            message = IDnowTextData.getTextFromKey(this.userFeedbackMessageKey);

            if (userFeedbackMessageKey.contains("idnow.platform.userfeedback.documentFaceImage.notVisible")) {
                guidanceOneMessage = IDnowTextData.getTextFromKey("idnow.platform.userfeedback.documentFaceImage.notVisible.guidance.one", "Make sure there is no glare or finger covering the face");
            } else if (userFeedbackMessageKey.contains("idnow.platform.userfeedback.ocr.unclear")) {
                guidanceOneMessage = IDnowTextData.getTextFromKey("idnow.platform.userfeedback.ocr.unclear.guidance.one", "Move away from direct light in case of glare or reflection");
                guidanceTwoMessage = IDnowTextData.getTextFromKey("idnow.platform.userfeedback.ocr.unclear.guidance.two", "Move fingers so nothing is covered, all 4 corners visible");
            } else if (userFeedbackMessageKey.contains("idnow.platform.userfeedback.no.corners")) {
                guidanceOneMessage = IDnowTextData.getTextFromKey("idnow.platform.userfeedback.no.corners.found.guidance.one", "Make sure all four corners are visible and in zone on the photo");
            } else if (userFeedbackMessageKey.contains("idnow.platform.userfeedback.wrong.document")) {
                guidanceOneMessage = IDnowTextData.getTextFromKey("idnow.platform.userfeedback.wrong.document.guidance.one", "Use the same document scanned for the front photo");
            }

        }

        instructionTitle.setText(title);
        instructionMessage.setText(message);

        // Each row's visibility follows its text; for example, "ocr.unclear" shows both rows,
        // "no.corners" only the first, and an unknown key neither.
        if (guidanceOneMessage != null) {
            guidanceOneLayout.setVisibility(View.VISIBLE);
            guidanceTextOne.setText(guidanceOneMessage);
        } else {
            guidanceOneLayout.setVisibility(View.GONE);
        }

        if (guidanceTwoMessage != null) {
            guidanceTwoLayout.setVisibility(View.VISIBLE);
            guidanceTextTwo.setText(guidanceTwoMessage);
        } else {
            guidanceTwoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Show me.
     *
     * @param partnerActivity the partner activity
     * @param sessionState    the session state
     * @param messageKey      the message key
     * @param titleKey        the title key
     */

    public static void showMe(IDnowBaseActivity partnerActivity, SessionState sessionState, String messageKey, String titleKey) {
        // The argument names must match the ones initData reads.
        Bundle bundle = new Bundle();
        bundle.putSerializable("session_state", sessionState);
        bundle.putString("message_key", messageKey);
        bundle.putString("title_key", titleKey);
        IDnowFragmentManager.showFragment(partnerActivity, IDnowUserFeedbackWithPreviewImageFragment.class, bundle, true, R.anim.idnow_slide_up, R.anim.idnow_slide_down);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that does not implement the callback leaves the field null, and the screen cannot
        // report or abort.
        if (context instanceof IDnowActivityCallback) {
            this.activityCallback = (IDnowActivityCallback) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container; the fragment machinery
        // attaches the returned view.
        View viewRoot = inflater.inflate(R.layout.idnow_user_feedback_with_image_preview, container, false);
        b_2.g(viewRoot);
        initView(viewRoot);

        return viewRoot;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on destroy so the fragment stops referring to the activity.
        this.activityCallback = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the timed event started in onViewCreated, so each shown view pairs one start with
        // one end.
        AnalyticsTracker.endEvent2("TS_User feedback");
        // The view references are dropped when the view is destroyed; the fragment may outlive its
        // view, and initView rebinds them on the next onCreateView.
        this.guidanceOneLayout = null;
        this.guidanceTwoLayout = null;
        this.instructionMessage = null;
        this.instructionTitle = null;
        this.guidanceTextOne = null;
        this.guidanceTextTwo = null;
        this.mainButton = null;
        this.yourPhoto = null;
        this.imageWrongIcon = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initData runs first so the screen is filled before the shown event and the timed event
        // are recorded.
        initData();
        AnalyticsTracker.recordSimpleEvent("User_Feedback screen shown");
        AnalyticsTracker.startEvent2("TS_User feedback");
    }
}
