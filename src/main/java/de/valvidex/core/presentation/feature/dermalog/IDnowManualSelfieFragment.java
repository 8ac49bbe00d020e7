/*
 * Runs one screen of a selfie and liveness capture flow, built from a fragment type and a session
 * state passed in as arguments. onViewCreated reads both arguments, and updateData then switches
 * the shared views between the instruction, capture, preview, success and liveness layouts. Button
 * clicks and delayed runnables talk to the host activity through IDnowActivityCallback, or send
 * commands to the orchestrator's service controller. In the liveness layouts a chain of delayed
 * posts moves the popup text, the arrow and the stop sign in step, then asks the controller to
 * take the image. Each posted runnable first checks getView(), so work queued after the view is
 * gone does nothing.
 */
package de.valvidex.core.presentation.feature.dermalog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.text.android.selection.b_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.data.dto.socket.IDnowManualSelfieStartData;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.data.model.IDnowImageBuffer;
import de.valvidex.core.domain.IDnowServiceController;
import de.valvidex.core.domain.network.OnNetworkChanged;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.base.IDnowFragmentManager;
import de.valvidex.core.presentation.feature.IDnowActivityCallback;
import de.valvidex.core.presentation.views.IDnowGhostButton;
import de.valvidex.core.presentation.views.IDnowLottieImageButton;
import de.valvidex.core.presentation.views.IDnowPrimaryButton;
import de.valvidex.core.presentation.views.IDnowSelfieOverlay;
import de.valvidex.core.util.BitmapUtils;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.WeakImageLoadTask;

/**
 * Acts as the single click listener for the capture, continue, redo and close buttons. It also
 * receives connectivity changes, so the activity can enable or disable those buttons.
 */
public class IDnowManualSelfieFragment extends Fragment implements View.OnClickListener, OnNetworkChanged {

    public static String TAG = "IDnowManualSelfieFragment";

    private ConstraintLayout controllerLayout;
    private TextView takeSelfieTitle;
    private TextView takeSelfieMessage;
    private IDnowLottieImageButton captureButton;
    private IDnowPrimaryButton continueButton;
    private IDnowGhostButton redoButton;
    private ImageView imagePreview;
    private ConstraintLayout loadingLayout;
    private LottieAnimationView imageLoading;

    private int fragmentType; // instruction 0, capture 1, preview 2, success - 3, liveness - 4
    private SessionState sessionState;

    //Face instruction
    private LottieAnimationView faceInstruction;
    /**
     * Computed once in initView from the overlay and the screen size. It may be null, and it
     * positions the instruction animation, the eye dot and the success oval.
     */
    private RectF faceRect;
    private IDnowSelfieOverlay selfieOverlay;
    private LottieAnimationView checkmark;
    private TextView successText;
    private FrameLayout faceOvalSuccessLayout;
    /**
     * Holds the same params object as faceInstruction. initView and both instruction cases change
     * its margin and width in place and then set it back on the view.
     */
    private ConstraintLayout.LayoutParams layoutParams;
    /**
     * Stays null when the host context does not implement the callback interface, and is cleared
     * in onDestroy; every use checks it first.
     */
    @Nullable
    private IDnowActivityCallback activityCallback;


    //Liveness
    private LottieAnimationView arrow;
    private TextView popupMessage;
    private LottieAnimationView focusDot;
    private FrameLayout stopLayout;
    private LottieAnimationView stopSignal;
    private TextView stopText;
    private ConstraintLayout instructionLayout;

    /**
     * Looks the fragment up by its class through the fragment manager, so at most one instance of
     * this screen is expected per activity.
     */
    public static IDnowManualSelfieFragment findMe(IDnowBaseActivity activity) {
        return (IDnowManualSelfieFragment) IDnowFragmentManager.findFragment(activity, IDnowManualSelfieFragment.class);
    }

    /**
     * Writes the same two argument keys that onViewCreated reads; renaming a key on one side only
     * would leave fragmentType at 0 and sessionState null.
     */
    public static void showMe(IDnowBaseActivity activity, int fragmentType, SessionState sessionState) {
        Bundle args = new Bundle();
        args.putInt("fragment_type", fragmentType);
        args.putSerializable("session_state", sessionState);
        IDnowFragmentManager.showFragment(activity, IDnowManualSelfieFragment.class, args);
    }

    /**
     * Builds the same argument bundle as showMe, but returns the fragment without showing it.
     */
    public static IDnowManualSelfieFragment newInstance(int fragmentType, SessionState sessionState) {
        Bundle args = new Bundle();
        args.putInt("fragment_type", fragmentType);
        args.putSerializable("session_state", sessionState);
        IDnowManualSelfieFragment fragment = new IDnowManualSelfieFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void hideMe(IDnowBaseActivity activity) {
        IDnowFragmentManager.hideFragment(activity, IDnowManualSelfieFragment.class);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The callback comes from the activity itself, so only a host that implements
        // IDnowActivityCallback can receive clicks, network registration or state changes.
        if (context instanceof IDnowActivityCallback) {
            this.activityCallback = (IDnowActivityCallback) context;
        }

    }

    @ Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.idnow_fragment_manual_selfie, container, false);

        b_2.g(view);

        initView(view);

        return view;
    }

    /**
     * Binds every view, sizes the face-related animations from the overlay's face rectangle, and
     * wires the buttons. It starts with the loading layer hidden.
     */
    private void initView(View view) {
        controllerLayout = view.findViewById(R.id.instruction_controller_layout);
        takeSelfieTitle = view.findViewById(R.id.instruction_title);
        takeSelfieMessage = view.findViewById(R.id.instruction_message);
        IDnowCommonUtils.applyFontByName(getContext(), takeSelfieTitle, "bold");
        captureButton = view.findViewById(R.id.manual_capture);
        continueButton = view.findViewById(R.id.button_continue);
        redoButton = view.findViewById(R.id.button_redo);
        imagePreview = view.findViewById(R.id.preview_image);
        loadingLayout = view.findViewById(R.id.idnow_loading_layout);
        imageLoading = view.findViewById(R.id.image_loading);
        captureButton.setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.label.capture"));

        focusDot = view.findViewById(R.id.eye_focus_dot);

        arrow = view.findViewById(R.id.arrow);
        stopLayout = view.findViewById(R.id.stop_layout);
        stopSignal = view.findViewById(R.id.stop_signal);
        stopText = view.findViewById(R.id.stop_text);
        popupMessage = view.findViewById(R.id.instruction_popup);

        stopText.setText(IDnowTextData.getTextFromKey("idnow.platform.liveness.v4.instruction.stop", "STOP"));

        LottieAnimationView closeButton = view.findViewById(R.id.idnow_close_button);
        b_2.h(closeButton, "animation_close.json", R.raw.idnow_animation_close_button);
        b_2.l(closeButton, "disabledState", IDnowStyle.getColor(IDnowStyle.IDnowColor.WHITE));
        closeButton.setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.label.close"));

        instructionLayout = view.findViewById(R.id.instruction_layout);

        faceInstruction = view.findViewById(R.id.animation_instruction);
        selfieOverlay = view.findViewById(R.id.border_overlay);
        checkmark = view.findViewById(R.id.idnow_checkmark);
        checkmark.setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.tick.success"));
        successText = view.findViewById(R.id.idnow_success_text);
        IDnowCommonUtils.applyFontByName(getContext(), successText, "bold");
        faceOvalSuccessLayout  = view.findViewById(R.id.face_success_layout);

        // Kept as a field so that handleInstructionDataByState can later adjust the same params
        // again, without having to read them back from the view.
        this.layoutParams = (ConstraintLayout.LayoutParams) faceInstruction.getLayoutParams();

        LottieAnimationView faceOvalSuccess = view.findViewById(R.id.face_oval_success);
        // This local has the same name as the field, so the width and margin set below change the
        // oval animation's params and not the success FrameLayout field.
        FrameLayout.LayoutParams faceOvalSuccessLayout = (FrameLayout.LayoutParams) faceOvalSuccess.getLayoutParams();

        ConstraintLayout.LayoutParams layoutParamsEye = (ConstraintLayout.LayoutParams) focusDot.getLayoutParams();

        // A null rectangle, or a top edge of zero or less, leaves every view at its XML layout
        // size and position.
        this.faceRect = getFaceRect();
        if(faceRect != null) {
            int marginTop = (int) faceRect.top;
            int faceWidth = (int) faceRect.width();
            if(marginTop > 0 ) {
                // Example: with a face top of 300 px and dpToPx(8) returning 16, the animation
                // sits at 284 px, and its width is the face width plus dpToPx(35).
                this.layoutParams.topMargin = marginTop - IDnowCommonUtils.dpToPx(8, this.requireContext());
                this.layoutParams.width = faceWidth + IDnowCommonUtils.dpToPx(35, this.requireContext());
                faceInstruction.setLayoutParams(this.layoutParams);

                layoutParamsEye.topMargin = marginTop - IDnowCommonUtils.dpToPx(40, this.requireContext());
                focusDot.setLayoutParams(layoutParamsEye);

                faceOvalSuccessLayout.width = faceWidth + IDnowCommonUtils.dpToPx(22, this.requireContext());

                faceOvalSuccessLayout.topMargin = marginTop - IDnowCommonUtils.dpToPx(5, this.requireContext());
                faceOvalSuccess.setLayoutParams(faceOvalSuccessLayout);
            }
        }
        b_2.j(focusDot, "animation_liveness_dot.json", "eyes_focus_dot.json", R.raw.idnow_liveness_dot);

        closeButton.setOnClickListener(v -> {
            if (this.activityCallback != null) {
                this.activityCallback.showAbortConfirmation();
            }
        });

        // Registering this fragment after the lambda means the close button's clicks go through
        // onClick, which makes the same abort-confirmation call.
        captureButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        hideLoading();

        IDnowCommonUtils.applyFontByName(getContext(), takeSelfieMessage, "regular");

        IDnowCommonUtils.applyFontByName(getContext(), popupMessage, "regular");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments must be read before updateData, which branches on both values. A type 0 or
        // 4 screen with a null session state is skipped.
        if (getArguments() != null) {
            this.fragmentType = getArguments().getInt("fragment_type");
            this.sessionState = (SessionState) getArguments().getSerializable("session_state");
        }

        // Runs after the arguments are read, so the switch sees the type passed to showMe or
        // newInstance; with no arguments the type stays 0.
        updateData();
        if (this.activityCallback != null) {
            // The activity holds a reference to this fragment from here on, so onNetworkAvailable
            // and onNetworkLost can arrive at any time while the view exists.
            activityCallback.setOnNetworkChangedCallback(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the callback here means any delayed runnable that still fires afterwards skips
        // its callback calls.
        this.activityCallback = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.activityCallback != null) {
            // Lets the activity know the face instruction must be set up again the next time this
            // view is created.
            this.activityCallback.resetFaceInstructionInitialized();
        }
    }

    private void updateData() {
        // Sets up the visible views for the current fragmentType. Type 3 is also reached later
        // through displayFaceCheckSuccessInAFewSeconds, and unknown types leave the views
        // unchanged.
        switch (this.fragmentType) {
            case 0: {
                handleInstructionDataByState(this.sessionState);
                break;
            }
            // In the capture layout the user takes the photo; the click goes to the activity, and
            // onCaptureFailed undoes the loading and disabled state.
            case 1: {
                takeSelfieTitle.setText(IDnowTextData.getTextFromKey("idnow.platform.selfie.manual.capture.title"));
                takeSelfieMessage.setText(IDnowTextData.getTextFromKey("idnow.platform.selfie.manual.capture.message"));
                // INVISIBLE keeps the continue button's space in the layout, while GONE removes
                // the redo button from it.
                continueButton.setVisibility(View.INVISIBLE);
                redoButton.setVisibility(View.GONE);
                captureButton.setVisibility(View.VISIBLE);
                captureButton.enable();
                faceInstruction.setVisibility(View.GONE);
                imagePreview.setVisibility(View.GONE);
                b_2.m(captureButton, "animation_capture.json", R.raw.idnow_camera_capture);
                break;
            }
            // In the preview layout the stored selfie frame is shown with Continue (accept) and
            // Redo buttons.
            case 2: {
                takeSelfieTitle.setText(IDnowTextData.getTextFromKey("idnow.platform.selfie.manual.preview.title"));
                takeSelfieMessage.setText(IDnowTextData.getTextFromKey("idnow.platform.selfie.manual.preview.message"));
                continueButton.setText(IDnowTextData.getTextFromKey("idnow.platform.selfie.manual.preview.yesButton"));
                redoButton.setText(IDnowTextData.getTextFromKey("idnow.platform.selfie.manual.preview.redoButton"));
                continueButton.setVisibility(View.VISIBLE);
                redoButton.setVisibility(View.VISIBLE);
                captureButton.setVisibility(View.GONE);
                faceInstruction.setVisibility(View.GONE);
                imagePreview.setVisibility(View.VISIBLE);

                // The image buffer is converted to a Bitmap, encoded as JPEG at quality 100, and
                // the bytes are handed to WeakImageLoadTask, which fills imagePreview.
                IDnowImageBuffer imageBuffer = IDnowDataStorageManager.getInstance().getSelfieImageBuffer();
                Bitmap bitmap = BitmapUtils.yuvToBitmap(imageBuffer.getWidth(), imageBuffer.getHeight(), imageBuffer.bytes());
                byte[] data = new BitmapUtils().bitmapToJpegBytes(bitmap, 100);
                new WeakImageLoadTask(imagePreview).execute(data);
                break;
            }
            // The success layout hides the controls and the loading layer, and shows the
            // checkmark, the success text and the oval.
            case 3: {
                hideLoading();
                controllerLayout.setVisibility(View.GONE);
                checkmark.setVisibility(View.VISIBLE);
                b_2.h(checkmark, "animation_checkmark.json", R.raw.idnow_animation_checkmark);
                successText.setVisibility(View.VISIBLE);
                faceOvalSuccessLayout.setVisibility(View.VISIBLE);
                // Only FACE_COMPARISON gets the manual-selfie success text; every other state,
                // including null, gets the liveness text with the fallback "Success!".
                if(this.sessionState == SessionState.FACE_COMPARISON) {
                    successText.setText(IDnowTextData.getTextFromKey("idnow.platform.selfie.manual.success.message"));
                } else {
                    successText.setText(IDnowTextData.getTextFromKey("idnow.platform.liveness.v4.success.message", "Success!"));
                }
                break;
            }
            // The liveness layout keeps the focus dot and the popup visible and shows the arrow,
            // then handleLiveness picks a direction from sessionState.
            case 4: {
                takeSelfieTitle.setVisibility(View.GONE);
                faceInstruction.setVisibility(View.GONE);
                continueButton.setVisibility(View.INVISIBLE);
                redoButton.setVisibility(View.GONE);
                focusDot.setVisibility(View.VISIBLE);

                popupMessage.setVisibility(View.VISIBLE);
                popupMessage.setText(IDnowTextData.getTextFromKey("idnow.platform.liveness.v4.popup.eyes.focus.message", "keep both eyes on blue dot"));

                arrow.setVisibility(View.VISIBLE);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(instructionLayout);

                // In ConstraintSet, side 4 is BOTTOM, so this pins the instruction message's
                // bottom to the bottom of the instruction layout.
                constraintSet.connect(R.id.instruction_message, 4, R.id.instruction_layout, 4);

                constraintSet.applyTo(instructionLayout);

                handleLiveness();
                break;
            }
            default:
                break;
        }

    }

    /**
     * Fills the type 0 instruction layout. Only the two instruction states change the views; any
     * other state leaves them as they are. It reads faceRect directly, with no null check.
     */
    private void handleInstructionDataByState(SessionState sessionState) {

        if (sessionState == null) {
            return;
        }
        switch (sessionState) {
            case SHOW_FACE_COMPARISON_INSTRUCTION: {

                // For face comparison the animation starts exactly at the face top and is
                // dpToPx(20) wider than the face. These values replace the sizes set in initView.
                this.layoutParams.topMargin = (int) this.faceRect.top;
                this.layoutParams.width = (int) (this.faceRect.width() + IDnowCommonUtils.dpToPx(20, this.requireContext()));
                faceInstruction.setLayoutParams(this.layoutParams);

                takeSelfieTitle.setText(IDnowTextData.getTextFromKey("idnow.platform.selfie.manual.instruction.title"));
                takeSelfieMessage.setText(IDnowTextData.getTextFromKey("idnow.platform.selfie.manual.instruction.message"));
                continueButton.setText(IDnowTextData.getTextFromKey("idnow.platform.selfie.manual.instruction.okButton"));
                redoButton.setVisibility(View.GONE);
                captureButton.setVisibility(View.GONE);
                b_2.h(faceInstruction, "animation_selfie.json", R.raw.idnow_animation_selfie_wink);

                faceInstruction.setVisibility(View.VISIBLE);
                imagePreview.setVisibility(View.GONE);
                break;
            }
            case SHOW_LIVENESS_INSTRUCTION: {

                // For liveness the animation sits dpToPx(8) above the face top and is dpToPx(40)
                // wider than the face.
                this.layoutParams.topMargin = (int) (this.faceRect.top - IDnowCommonUtils.dpToPx(8, this.requireContext()));
                this.layoutParams.width = (int) (this.faceRect.width() + IDnowCommonUtils.dpToPx(40, this.requireContext()));
                faceInstruction.setLayoutParams(this.layoutParams);
                b_2.h(faceInstruction, "animation_liveness_instruction.json", R.raw.idnow_head_turn);

                takeSelfieTitle.setVisibility(View.GONE);
                continueButton.setText(IDnowTextData.getTextFromKey("idnow.platform.liveness.v4.instruction.button"));
                redoButton.setVisibility(View.GONE);

                captureButton.setVisibility(View.GONE);
                focusDot.setVisibility(View.VISIBLE);

                // A repeat count of -1 makes Lottie loop the head-turn animation without end, so
                // the listener below runs on every loop.
                faceInstruction.setRepeatCount(-1);

                faceInstruction.setVisibility(View.VISIBLE);
                imagePreview.setVisibility(View.GONE);

                // Progress is scaled to 0–100: below 30 the right arrow shows, 30–39 the right
                // stop sign, 51–80 the left arrow, and 81–89 the left stop sign. Values 40–50 and
                // 90–100 hide both. Because showArrow and the stop methods only act when their
                // view is hidden, the hidden phases let each one reload on the next loop.
                faceInstruction.addAnimatorUpdateListener(animation -> {
                    int process = (int) ((float) animation.getAnimatedValue() * 100);
                    if(process < 30) {
                        showArrow("animation_arrow_right.json", "arrow_right.json", R.raw.idnow_right_arrow);
                        takeSelfieMessage.setText(IDnowTextData.getTextFromKey("idnow.platform.liveness.v4.instruction.right.message"));
                    }else if (process < 40) {
                        showStopRight();
                    } else if(process > 50 && process <= 80) {
                        showArrow("animation_arrow_left.json", "arrow_left.json", R.raw.idnow_left_arrow);
                        takeSelfieMessage.setText(IDnowTextData.getTextFromKey("idnow.platform.liveness.v4.instruction.left.message"));
                        stopLayout.setVisibility(View.INVISIBLE);
                    }else if(process > 80 && process < 90) {
                        showStopLeft();
                    }else {
                        arrow.setVisibility(View.INVISIBLE);
                        stopLayout.setVisibility(View.INVISIBLE);
                    }
                });
                break;
            }
            default:
                break;
        }
    }

    /**
     * The loading layer stays up until hideLoading is called by onCaptureFailed, by the success
     * layout, or by an outside caller.
     */
    private void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        b_2.h(imageLoading, "animation_loading.json", R.raw.idnow_animation_loading);
    }

    public void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Undoes the capture click: the loading layer goes away and the capture button can be pressed
     * again.
     */
    public void onCaptureFailed() {
        hideLoading();
        captureButton.enable();
    }

    /**
     * Uses INVISIBLE rather than GONE, so the instruction layout keeps its space and the views
     * constrained to it do not move.
     */
    public void showInstructionMessage(boolean show) {
        if(show) {
            instructionLayout.setVisibility(View.VISIBLE);
        } else {
            instructionLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Continue only acts in type 0 and type 2. Capture, redo and close act in any type.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_continue) {
            // Hides this screen first, then hands the current session state to the activity so it
            // can move past the instruction.
            if (this.fragmentType == 0) {
                hideMe((IDnowBaseActivity) this.requireActivity());
                if (this.activityCallback != null) {
                    this.activityCallback.continueInstructionScreenButton(this.sessionState);
                }
            } else if (this.fragmentType == 2) {
                showLoading();
                IDnowManualSelfieStartData data = new IDnowManualSelfieStartData(this.sessionState, true);
                IDnowServiceController controller = IDnowOrchestrator.getInstance().serviceController;
                if (controller != null) {
                    controller.sendCommandFromUiToController(data);
                }
            }
        } else if (v.getId() == R.id.manual_capture) {
            // The button stays disabled until onCaptureFailed or onNetworkAvailable enables it
            // again.
            showLoading();
            captureButton.disable();
            if (this.activityCallback != null) {
                this.activityCallback.captureImage();
            }
        } else if (v.getId() == R.id.button_redo) {
            // Redo shows this screen again as type 1 with the same session state, which returns
            // the user to the capture layout.
            showMe((IDnowBaseActivity) getActivity(), 1, this.sessionState);
        } else if(v.getId() == R.id.idnow_close_button) {
            if (this.activityCallback != null) {
                this.activityCallback.showAbortConfirmation();
            }
        }
    }

    /**
     * Passes the full screen size to the overlay, which returns the face oval's rectangle;
     * initView handles a null result.
     */
    private RectF getFaceRect() {
        float screenWidth = IDnowCommonUtils.getScreenWidth(this.requireContext());
        float screenHeight = IDnowCommonUtils.getScreenHeight(this.requireContext());
        return selfieOverlay.getFaceRect(screenWidth, screenHeight);
    }

    /**
     * Switches to the success layout right away. After 3000 ms it hides the screen and passes the
     * given state, not the field, to handleNextState.
     */
    public void displayFaceCheckSuccessInAFewSeconds(SessionState state) {
        this.fragmentType = 3;
        updateData();
        // The runnable is queued on the success layout. If the view is gone by then, neither the
        // hide nor the state change happens.
        faceOvalSuccessLayout.postDelayed(() -> {
            if(getView() != null) {
                hideMe((IDnowBaseActivity) getActivity());
                if(activityCallback != null) {
                    activityCallback.handleNextState(state);
                }
            }
        }, 3000L);
    }

    @Override
    public void onNetworkAvailable() {
        if(getView() != null) {
            // The buttons are enabled again only after 1000 ms, and only if the view and the
            // continue button still exist at that point.
            continueButton.postDelayed(() -> {
                if (getView() != null && continueButton != null) {
                    continueButton.setEnabled(true);
                    captureButton.enable();
                    redoButton.setEnabled(true);
                }
            }, 1000);
        }
    }

    @Override
    public void onNetworkLost() {
        if(getView() != null) {
            // Disables the buttons right away, unlike onNetworkAvailable, which waits 1000 ms
            // before enabling them.
            continueButton.setEnabled(false);
            captureButton.disable();
            redoButton.setEnabled(false);
        }
    }

    /**
     * Loads and shows the arrow only when it is not already visible, so repeated calls from the
     * animation listener do not restart it.
     */
    private void showArrow(String lottiePath, String lottieName, int lottieResId) {
        if(arrow != null && arrow.getVisibility() != View.VISIBLE) {
            b_2.j(arrow, lottiePath, lottieName, lottieResId);
            arrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the direction message and arrow for the current look-right or look-left state and
     * starts the delayed popup chain; any other state, or null, does nothing.
     */
    private void handleLiveness() {
        if (this.sessionState == null) {
            return;
        }
        switch (this.sessionState) {
            case FACE_LOOKRIGHT_IMAGE_VERIFICATION: {
                takeSelfieMessage.setText(IDnowTextData.getTextFromKey("idnow.platform.liveness.v4.instruction.right.message"));
                updateMessageAfterTime(IDnowTextData.getTextFromKey("idnow.platform.liveness.v4.popup.face.right.message", "Turn head right and stop"));
                b_2.h(arrow, "animation_arrow_right.json", R.raw.idnow_right_arrow);
                break;
            }
            case FACE_LOOKLEFT_IMAGE_VERIFICATION: {
                takeSelfieMessage.setText(IDnowTextData.getTextFromKey("idnow.platform.liveness.v4.instruction.left.message"));
                updateMessageAfterTime(IDnowTextData.getTextFromKey("idnow.platform.liveness.v4.popup.face.left.message", "Turn head left and stop"));
                b_2.h(arrow, "animation_arrow_left.json", R.raw.idnow_left_arrow);
                break;
            }
            default: break;
        }
    }

    /**
     * After 3000 ms it replaces the popup text, shows the stop sign for the current side and
     * starts movingToGetImage. The image request therefore goes out about 6000 ms after
     * handleLiveness.
     */
    private void updateMessageAfterTime(String message) {
        this.popupMessage.postDelayed(() -> {
            if(getView() != null) {
                popupMessage.setText(message);
                movingToGetImage();
                // Only FACE_LOOKLEFT_IMAGE_VERIFICATION shows the left stop sign; every other
                // state falls through to the right one.
                if(this.sessionState != null && this.sessionState == SessionState.FACE_LOOKLEFT_IMAGE_VERIFICATION) {
                    showStopLeft();
                } else {
                    showStopRight();
                }
            }
        }, 3000L);
    }

    /**
     * After a further 3000 ms it hides the popup and the focus dot, shows the loading layer and
     * the waiting message, then sends the start-state command.
     */
    private void movingToGetImage() {
        this.takeSelfieMessage.postDelayed(() -> {
            if(getView() != null) {
                this.popupMessage.setVisibility(View.GONE);
                this.focusDot.setVisibility(View.GONE);
                showLoading();
                takeSelfieMessage.setText(IDnowTextData.getTextFromKey("idnow.platform.liveness.v4.waiting.verify.message"));
                IDnowServiceController controller = IDnowOrchestrator.getInstance().serviceController;
                // Sends the current session state with a null second argument; the send is skipped
                // when the orchestrator has no service controller.
                IDnowStartStateData data = new IDnowStartStateData(this.sessionState, null);
                if(controller != null) {
                    controller.sendCommandFromUiToController(data);
                }
            }
        }, 3000L);
    }

    /**
     * Places the stop sign after the arrow: START of the stop layout is tied to END of the arrow
     * with a dpToPx(20) margin, and bias 0 keeps it on that side.
     */
    private void showStopRight() {
        if(stopLayout.getVisibility() != View.VISIBLE) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(instructionLayout);

            constraintSet.connect(R.id.stop_layout, 6, R.id.arrow, 7, IDnowCommonUtils.dpToPx(20, getContext()));
            constraintSet.getConstraint(R.id.stop_layout).layout.horizontalBias = 0f;
            constraintSet.applyTo(instructionLayout);

            stopLayout.setVisibility(View.VISIBLE);
            b_2.j(stopSignal, "animation_stop_sign.json", "stop_signal.json", R.raw.idnow_stop_sign);
        }
    }

    /**
     * This mirrors showStopRight. END of the stop layout is tied to START of the arrow, and bias 1
     * places the stop sign before the arrow.
     */
    private void showStopLeft() {
        if(stopLayout.getVisibility() != View.VISIBLE) {

            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(instructionLayout);

            // Constants 7 and 6 are ConstraintSet END and START, so this is the opposite of the
            // link made in showStopRight.
            constraintSet.connect(R.id.stop_layout, 7, R.id.arrow, 6, IDnowCommonUtils.dpToPx(20, getContext()));

            constraintSet.getConstraint(R.id.stop_layout).layout.horizontalBias = 1f;
            constraintSet.applyTo(instructionLayout);

            stopLayout.setVisibility(View.VISIBLE);
            b_2.j(stopSignal, "animation_stop_sign.json", "stop_signal.json", R.raw.idnow_stop_sign);
        }
    }

}
