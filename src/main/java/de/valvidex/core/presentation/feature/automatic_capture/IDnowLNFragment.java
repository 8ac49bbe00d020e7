/*
 * Drives the on-screen guidance for document capture: instruction screens with a Lottie animation
 * and a continue button, processing screens while OCR or security-feature capture runs, a
 * verifying-results screen and a success checkmark. The host activity, reached through the
 * callback captured in onAttach, receives button presses, border corners and flashlight state, and
 * pushes changes back in through refreshProcessingState, showSuccessInAFewSeconds, the hint
 * methods and the detector callbacks. updateData is the central dispatcher: the integer
 * fragmentType picks the screen and the session state picks texts and animations. The
 * security-feature step runs a background polling thread that feeds a progress bar on the UI
 * thread, and an optional countdown can advance instruction screens without a tap.
 */
package de.valvidex.core.presentation.feature.automatic_capture;

import android.animation.Animator;
import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RotateDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.text.android.selection.b_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

import de.valvidex.ai.websocket.Corners;
import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.domain.IDnowServiceController;
import de.valvidex.core.domain.network.OnNetworkChanged;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.base.IDnowFragmentManager;
import de.valvidex.core.presentation.capture.tensorflow.IDnowTensorFlowUIFeedback;
import de.valvidex.core.presentation.feature.IDnowActivityCallback;
import de.valvidex.core.presentation.views.IDnowIDCardBorder;
import de.valvidex.core.presentation.views.IDnowLNIDcardOverlay;
import de.valvidex.core.presentation.views.IDnowLottieFlashLight;
import de.valvidex.core.presentation.views.IDnowPrimaryButton;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.NoOpConfig;
import de.valvidex.core.util.TimerCallback;
import de.valvidex.core.util.TimerHandle;
import de.valvidex.core.util.TimerHolder;
import de.valvidex.core.util.processing.IDnowTrackerInterface;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Acts as click handler for its two buttons, as receiver of countdown ticks and completion for
 * auto-hiding instructions, as sink for detector feedback from the tracker, and as network
 * listener registered with the activity in onViewCreated.
 */
public class IDnowLNFragment extends Fragment implements View.OnClickListener, TimerCallback, IDnowTensorFlowUIFeedback, OnNetworkChanged {
    /**
     * Document count read from the customer config in onViewCreated; the value 1 selects the
     * "ocr2" text keys and the "_2" animations in the binding methods, any other value the default
     * keys.
     */
    private int documentNumber;
    private LinearLayout controllerLayout;
    private FrameLayout animationFrame;
    private TextView title;
    private TextView message;
    private LottieAnimationView imageLoading;
    private IDnowPrimaryButton continueButton;
    /**
     * Screen selector used by updateData: 10 builds instruction screens, 11 processing screens, 12
     * success screens and 3 the verifying-results screen; any other value draws the border only.
     * It is changed at runtime by finishSecurityFeature, showSuccessInAFewSeconds and
     * refreshProcessingState.
     */
    private int fragmentType;
    /**
     * Session state the current screen is built for; it chooses texts, analytics event names and
     * the state handed to the activity on continue.
     */
    private SessionState nextState;
    /**
     * Read only on success with manual OCR, to pick the front or back title.
     */
    private SessionState currentState;
    private IDnowActivityCallback activityCallback;
    private IDnowIDCardBorder borderCorner;
    private IDnowLNIDcardOverlay idCardOverlay;
    /**
     * Fade-out built when a security-feature processing screen is set up and reused by
     * hidePopupMessageDelayed; it stays null until that setup runs.
     */
    private Animation out;
    private TextView popupMessage;
    /**
     * Message the popup cycle shows again after each hide; applyProgressbar switches it between
     * the "step2" text while the bar is visible and the center-card text when it is hidden.
     */
    private String currentMessage;
    private TextView verifyingResultText;
    private boolean isManualOcr;
    private IDnowLottieFlashLight flashLight;
    private ConstraintLayout holdStillPopup;
    private TextView holdStillMessage;
    private ProgressBar progressBar;
    private LottieAnimationView checkmark;
    private TextView tensorFlowFeedbackMessage;
    private LottieAnimationView animationInstruction;
    private androidx.constraintlayout.widget.Guideline loadingGuideline;
    private androidx.constraintlayout.widget.Guideline titleHolderGuideline;
    private ConstraintLayout rootLayout;
    private RectF borderAreaRect;
    /**
     * Corner set computed by drawBorder; handed to the activity there and again in onContinue.
     */
    private Corners borderCorners;
    /**
     * Set through onSecurityFeatureSocketNotified; resetProgressbarState reads it to decide
     * whether a reconnect request is needed and then clears it for the next run.
     */
    private AtomicBoolean hasSocketNotifiedSFComplete = new AtomicBoolean(false);

    /**
     * Non-null while an auto-hide countdown is running or paused; onFinish and the continue click
     * clear it, and bindingDataInstruction checks it so only one countdown is started.
     */
    private TimerHandle hideInstructionsTimer;
    private boolean shouldAutoHideInstructions;
    private int autoHideInstructionDelay;
    /**
     * Milliseconds left at the last tick, -1 when no countdown is pending; onResume restarts the
     * countdown from this value after onPause cancelled it.
     */
    private int autoHideRemainingTime = -1;

    private final NoOpConfig countDownTimerFactory = new NoOpConfig();
    public static final String TAG = IDnowLNFragment.class.getSimpleName();
    private DocumentType documentType;

    public IDnowLNFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment IDnowLNFragment.
     */
    public static IDnowLNFragment newInstance(int fragmentType, SessionState nextState, SessionState currentState, DocumentType documentType) {
        IDnowLNFragment fragment = new IDnowLNFragment();
        // The keys written here are the ones onViewCreated reads back; the two states and the
        // document type are stored as Serializable values.
        Bundle args = new Bundle();
        args.putInt("fragment_type", fragmentType);
        args.putSerializable("session_state_next", nextState);
        args.putSerializable("session_state_current", currentState);
        args.putSerializable("document_type", documentType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The callback is kept only when the host activity implements the interface; otherwise
        // every callback-dependent step in this class is skipped by its null check.
        if (context instanceof IDnowActivityCallback) {
            this.activityCallback = (IDnowActivityCallback) context;
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.idnow_fragment_ln, container, false);
        // initView must run before anything touches the view fields, since onViewCreated's
        // updateData uses them right after this method returns.
        initView(root);
        b_2.g(root);
        // Auto-hide settings are read once per view creation, so a config change only affects
        // views created later.
        shouldAutoHideInstructions = IDnowCustomerConfig.getInstance().isAutoHideInstruction();
        autoHideInstructionDelay = IDnowCustomerConfig.getInstance().getAutoHideInstructionDelay();
        return root;
    }

    private void initView(View view) {
        controllerLayout = view.findViewById(R.id.title_instruction_layout);
        animationFrame = view.findViewById(R.id.animation_frame);
        title = view.findViewById(R.id.instruction_title);
        message = view.findViewById(R.id.instruction_message);
        continueButton = view.findViewById(R.id.button_continue);
        imageLoading = view.findViewById(R.id.image_loading);
        flashLight = view.findViewById(R.id.flashlight);
        verifyingResultText = view.findViewById(R.id.verifying_text);
        popupMessage = view.findViewById(R.id.instruction_popup);
        progressBar = view.findViewById(R.id.progressbar);
        holdStillPopup = view.findViewById(R.id.hold_still_popup);
        holdStillMessage = view.findViewById(R.id.hold_still_message);
        tensorFlowFeedbackMessage = view.findViewById(R.id.tensorflow_feedback);
        loadingGuideline = view.findViewById(R.id.guide_loading);
        titleHolderGuideline = view.findViewById(R.id.guide_title_message);
        rootLayout = view.findViewById(R.id.ln_layout_root);
        borderCorner = view.findViewById(R.id.idcard_border);
        animationInstruction = view.findViewById(R.id.animation_instruction);
        idCardOverlay = view.findViewById(R.id.border_overlay);
        checkmark = view.findViewById(R.id.idnow_checkmark);

        b_2.m(flashLight, "animation_flashlight.json", R.raw.idnow_animation_flashlight);

        LottieAnimationView closeButton = view.findViewById(R.id.idnow_close_button);
        b_2.h(closeButton, "animation_close.json", R.raw.idnow_animation_close_button);
        b_2.l(closeButton, "disabledState", IDnowStyle.getColor(IDnowStyle.IDnowColor.WHITE));
        closeButton.setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.label.close"));

        closeButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        holdStillMessage.setText(IDnowTextData.getTextFromKey("idnow.platform.hint.hold.phone.still", "Hold the phone still"));
        checkmark.setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.tick.success"));
        flashLight.setFlashLightOnClick(() -> sendFlashLightState());

        IDnowCommonUtils.applyFontByName(getContext(), title, "medium");
        IDnowCommonUtils.applyFontByName(getContext(), message, "regular");
        IDnowCommonUtils.applyFontByName(getContext(), verifyingResultText, "regular");
        IDnowCommonUtils.applyFontByName(getContext(), popupMessage, "regular");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the fields keep their defaults, fragmentType 0 and null states, so
        // updateData below only draws the border and shows no screen content.
        if (getArguments() != null) {
            fragmentType = getArguments().getInt("fragment_type");
            nextState = (SessionState) getArguments().getSerializable("session_state_next");
            currentState = (SessionState) getArguments().getSerializable("session_state_current");
            documentType = (DocumentType) getArguments().getSerializable("document_type");
        }
        // Both config values are read before updateData because the binding methods branch on
        // them.
        documentNumber = IDnowCustomerConfig.getInstance().getDocumentNumber();
        isManualOcr = IDnowCustomerConfig.getInstance().isManualOCR();
        updateData(nextState, fragmentType);
        if (activityCallback != null) {
            activityCallback.setOnNetworkChangedCallback(this);
        }

        // This screen event is ended in onDestroyView under the name built from nextState and
        // fragmentType at that time.
        AnalyticsTracker.startEvent2(AnalyticsTracker.getScreenEventName(nextState, fragmentType));
    }


    /**
     * Sends the corners again before continuing so the activity has the current border even if
     * drawBorder ran earlier; the optional delay signal is sent before the state handoff.
     */
    private void onContinue() {
        if (activityCallback != null) {
            activityCallback.setTrackingBorderCorners(borderCorners, this);
            if (isDelayBeforeCapture()) {
                activityCallback.onAutoCaptureReadyForDelay();
            }
            activityCallback.continueInstructionScreenButton(nextState);
        }
    }

    /**
     * True for the security instruction in any mode, and for the front or back OCR instruction
     * only when manual OCR is off; for example, manual OCR with SHOW_FRONT_OCR_INSTRUCTION yields
     * false, while automatic OCR with SHOW_BACK_OCR_INSTRUCTION yields true.
     */
    private boolean isDelayBeforeCapture() {
        return (nextState != null && nextState == SessionState.SHOW_FRONT_SECURITY_INSTRUCTION) || (!isManualOcr &&
                (nextState != null && (SessionState.SHOW_FRONT_OCR_INSTRUCTION == nextState || SessionState.SHOW_BACK_OCR_INSTRUCTION == nextState)));
    }

    @Override
    public void onClick(View v) {
        // A tap cancels any pending auto-hide countdown first, so onFinish cannot call onContinue
        // a second time for the same screen.
        if (v.getId() == R.id.button_continue) {
            if (hideInstructionsTimer != null) {
                CountDownTimer timer = ((TimerHolder) hideInstructionsTimer).timer;
                if (timer != null) {
                    timer.cancel();
                }
                hideInstructionsTimer = null;
                // Reset so onResume does not restart a countdown that was already consumed by the
                // tap.
                autoHideRemainingTime = -1;
            }
            onContinue();
        } else if (v.getId() == R.id.idnow_close_button) {
            if (activityCallback != null) {
                activityCallback.showAbortConfirmation();
            }
            // The cancel event is recorded whether or not a callback is attached.
            AnalyticsTracker.recordSimpleEvent(AnalyticsTracker.getCancelEventName(nextState));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this method every view field is null, which is why the methods that may run later
        // (posted runnables, the polling thread, detector and network callbacks) check for null or
        // for getView first.
        animationInstruction.clearAnimation();
        AnalyticsTracker.endEvent2(AnalyticsTracker.getScreenEventName(nextState, fragmentType));
        if (activityCallback != null) {
            // Unregisters this fragment so network changes no longer reach a fragment without
            // views.
            activityCallback.setOnNetworkChangedCallback(null);
        }
        borderCorner = null;
        rootLayout.setOnTouchListener(null);
        rootLayout.removeCallbacks(null);
        rootLayout = null;
        controllerLayout = null;
        flashLight = null;
        holdStillPopup = null;
        idCardOverlay = null;
        popupMessage = null;
        verifyingResultText = null;
        animationInstruction = null;
        checkmark = null;
        holdStillMessage = null;
        imageLoading = null;
        continueButton = null;
        message = null;
        title = null;
        progressBar = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The activity callback outlives the views and is released only here.
        activityCallback = null;
    }

    private void showPopupMessage(String messageText) {
        // Never shown on the verifying-results screen (type 3). Each call schedules
        // hidePopupMessageDelayed after 3000 ms, which in turn schedules showPendingPopupMessage
        // after another 3000 ms, so the popup alternates every three seconds while the view exists
        // and the type is not 3.
        if (popupMessage != null && fragmentType != 3) {
            popupMessage.setText(messageText);
            popupMessage.setVisibility(View.VISIBLE);
            popupMessage.postDelayed(this::hidePopupMessageDelayed, 3000);
        }
    }

    /**
     * Method used for updating UI states according to different process states.
     *
     * @param state        is the new session state.
     * @param fragmentType is the type of the fragment which determine which layout to be displayed.
     */
    public void updateData(SessionState state, int fragmentType) {
        // Ignored without a view, so calls before onCreateView returns or after onDestroyView have
        // no effect.
        if (getView() != null) {
            // Ratio and border are recomputed on every update, so each screen change also resends
            // corners to the activity through drawBorder.
            setRatio(documentType);
            drawBorder();
            // Type 3 is handled before the switch and returns early: it keeps the flashlight
            // visible, colors the border with the success color, hides the popup and shows the
            // analyzing text.
            if (fragmentType == 3) {
                showFlashLight(true);
                AnalyticsTracker.recordSimpleEvent("SF_Verifying results screen shown");
                AnalyticsTracker.startEvent2("TS_Security feature verifying results screen");
                borderCorner.setColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.SUCCESS_COLOR));
                popupMessage.setVisibility(View.GONE);
                verifyingResultText.setText(IDnowTextData.getTextFromKey("idnow.platform.securityfeature.v5.header.analyzing", "Analyzing document"));
                verifyingResultText.setVisibility(View.VISIBLE);
                return;
            }
            // 10 builds instruction content, 11 processing content and 12 success content, each
            // chosen further by the session state.
            switch (fragmentType) {
                case 10:
                    handleInstructionDataByState(state);
                    break;
                case 11:
                    handleProcessingByState(state);
                    break;
                case 12:
                    handleSuccessUIByState(state);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * For each OCR side the choice order is manual OCR first, then documentNumber equal to 1, then
     * the default texts; for example, manual OCR with documentNumber 1 still gets the manual texts
     * and "animation_id_front.json".
     */
    private void handleInstructionDataByState(SessionState state) {
        switch (state) {
            case SHOW_FRONT_OCR_INSTRUCTION:
                showFlashLight(false);
                AnalyticsTracker.recordSimpleEvent("Front_Ocr_Instruction screen shown");
                // The manual start button text falls back to the text of the ocr2 okButton key,
                // passed as the second argument.
                if (isManualOcr) {
                    bindingDataInstruction(
                            IDnowTextData.getTextFromKey("idnow.platform.ocr.manual.instruction.frontside.title"),
                            IDnowTextData.getTextFromKey("idnow.platform.ocr.manual.instruction.frontside.message"),
                            IDnowTextData.getTextFromKey("idnow.platform.ocr.manual.instruction.frontside.startButton",
                                    IDnowTextData.getTextFromKey("idnow.platform.ocr2.v4.instruction.frontside.okButton")),
                            "animation_id_front.json",
                            R.raw.idnow_front_id
                    );
                } else if (1 == documentNumber) {
                    bindingDataInstruction(
                            IDnowTextData.getTextFromKey("idnow.platform.ocr2.v4.instruction.frontside.title"),
                            IDnowTextData.getTextFromKey("idnow.platform.ocr2.v4.instruction.frontside.message"),
                            IDnowTextData.getTextFromKey("idnow.platform.ocr2.v4.instruction.frontside.okButton"),
                            "animation_id_front_2.json",
                            R.raw.idnow_front_id
                    );
                } else {
                    bindingDataInstruction(
                            IDnowTextData.getTextFromKey("idnow.platform.ocr.v4.instruction.frontside.title"),
                            IDnowTextData.getTextFromKey("idnow.platform.ocr.v4.instruction.frontside.message"),
                            IDnowTextData.getTextFromKey("idnow.platform.ocr.v4.instruction.frontside.okButton"),
                            "animation_id_front.json",
                            R.raw.idnow_front_id
                    );
                }
                break;
            case SHOW_BACK_OCR_INSTRUCTION:
                showFlashLight(false);
                AnalyticsTracker.recordSimpleEvent("Back_Ocr_Instruction screen shown");
                if (isManualOcr) {
                    bindingDataInstruction(
                            IDnowTextData.getTextFromKey("idnow.platform.ocr.manual.instruction.backside.title"),
                            IDnowTextData.getTextFromKey("idnow.platform.ocr.manual.instruction.backside.message"),
                            IDnowTextData.getTextFromKey("idnow.platform.ocr.manual.instruction.backside.startButton",
                                    IDnowTextData.getTextFromKey("idnow.platform.ocr2.v4.instruction.backside.okButton")),
                            "animation_id_back.json",
                            R.raw.idnow_back_id
                    );
                } else if (1 == documentNumber) {
                    bindingDataInstruction(
                            IDnowTextData.getTextFromKey("idnow.platform.ocr2.v4.instruction.backside.title"),
                            IDnowTextData.getTextFromKey("idnow.platform.ocr2.v4.instruction.backside.message"),
                            IDnowTextData.getTextFromKey("idnow.platform.ocr2.v4.instruction.backside.okButton"),
                            "animation_id_back_2.json",
                            R.raw.idnow_back_id
                    );
                } else if (IDnowDataStorageManager.getInstance().isCapturePassportSignaturePage) {
                        bindingDataInstruction(
                                IDnowTextData.getTextFromKey("idnow.platform.ocr.v4.instruction.passport.signature.title", "Passport signature page"),
                                IDnowTextData.getTextFromKey("idnow.platform.ocr.v4.instruction.passport.signature.message", "Position the signature page of your passport in the indicated zone"),
                                IDnowTextData.getTextFromKey("idnow.platform.ocr.v4.instruction.backside.okButton"),
                                "animation_passport_signature.json",
                                getBackSideAnimationResourceByType()
                        );
                    } else {
                        bindingDataInstruction(
                                IDnowTextData.getTextFromKey("idnow.platform.ocr.v4.instruction.backside.title"),
                                IDnowTextData.getTextFromKey("idnow.platform.ocr.v4.instruction.backside.message"),
                                IDnowTextData.getTextFromKey("idnow.platform.ocr.v4.instruction.backside.okButton"),
                                "animation_id_back.json",
                                getBackSideAnimationResourceByType()
                        );
                    }
                break;
            case SHOW_FRONT_SECURITY_INSTRUCTION:
                showFlashLight(true);
                AnalyticsTracker.recordSimpleEvent("SF_Instruction screen shown");
                // Padding is removed so the security-feature animation uses the whole frame.
                animationFrame.setPadding(0, 0, 0, 0);
                bindingDataInstruction(
                        IDnowTextData.getTextFromKey("idnow.platform.securityfeature.v4.instruction.title"),
                        IDnowTextData.getTextFromKey("idnow.platform.securityfeature.v4.instruction.message"),
                        IDnowTextData.getTextFromKey("idnow.platform.securityfeature.v4.instruction.startButton"),
                        "animation_security_features.json",
                        R.raw.idnow_security_redcircle
                );
                // A repeat count of -1 makes the Lottie animation loop indefinitely on this
                // screen.
                animationInstruction.setRepeatCount(-1);
                break;
            default:
                break;
        }
    }

    /**
     * Segmentation states hide the loading animation and OCR states show it; both share the
     * per-side texts.
     */
    private void handleProcessingByState(SessionState state) {
        switch (state) {
            case FRONT_SEGMENTATION:
                bindingMessageDataForOcrProcessForFront();
                showLoading(false);
                break;
            case BACK_SEGMENTATION:

                bindingMessageDataForOcrProcessForBack();
                showLoading(false);
                break;
            case FRONT_OCR:
                bindingMessageDataForOcrProcessForFront();
                showLoading(true);
                break;
            case BACK_OCR:

                bindingMessageDataForOcrProcessForBack();
                showLoading(true);
                break;
            case FRONT_SECURITY_FEATURE:
            case BACK_SECURITY_FEATURE:
                // Order of setup: flashlight shown, progress bar and polling thread started, fade
                // built, first popup shown, the pending popup message set for the alternating
                // cycle, processing texts bound, then the torch toggled unless the config disables
                // it.
                showFlashLight(true);
                // init progress bar; when it runs out the verifying results screen is shown
                initProgressBarSecurityFeature();

                //init animation popup

                out = new AlphaAnimation(1.0f, 0.0f);
                // The fade runs for 2000 ms inside the 3000 ms popup interval.
                out.setDuration(2000);
                showPopupMessage(IDnowTextData.getTextFromKey("idnow.platform.securityfeature.v5.header.step1"));
                currentMessage = IDnowTextData.getTextFromKey("idnow.platform.securityfeature.v5.popup.message", "Center card in frame");

                bindingDataProcessing(
                        IDnowTextData.getTextFromKey("idnow.platform.securityfeature.v4.instruction.title"),
                        IDnowTextData.getTextFromKey("idnow.platform.securityfeature.v4.instruction.message")
                );
                updateFlashLight(!IDnowCustomerConfig.getInstance().isDisableFlashLight());
                break;
            default:
                break;
        }
    }

    /**
     * The controller layout is shown first; OCR and security states get their specific steps, and
     * any other state only the common success steps below.
     */
    private void handleSuccessUIByState(SessionState state) {
        showInstructionMessage(true);
        switch (state) {
            case FRONT_OCR:
            case BACK_OCR:
                showFlashLight(false);
                bindingDataSuccess();
                break;
            case FRONT_SECURITY_FEATURE:
            case BACK_SECURITY_FEATURE:
                showFlashLight(true);
                // Security states hide the progress bar, popup and analyzing text left over from
                // types 11 and 3.
                progressBar.setVisibility(View.GONE);
                popupMessage.setVisibility(View.GONE);
                verifyingResultText.setVisibility(View.GONE);
                bindingDataSuccess();
                break;
        }
        // Common to all success states: success-colored border, centered title and the checkmark
        // animation loaded.
        borderCorner.setColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.SUCCESS_COLOR));
        title.setGravity(Gravity.CENTER);
        b_2.h(checkmark, "animation_checkmark.json", R.raw.idnow_animation_checkmark);
        // Manual OCR shows its own title on success and moves on after the checkmark
        if (isManualOcr && currentState != null) {
            if (currentState == SessionState.FRONT_OCR) {
                title.setText(IDnowTextData.getTextFromKey("idnow.platform.ocr.manual.instruction.frontside.title"));
            } else if (currentState == SessionState.BACK_OCR) {
                title.setText(IDnowTextData.getTextFromKey("idnow.platform.ocr.manual.instruction.backside.title"));
            }
            message.setText("");
            bindingDataSuccess();
            displayCheckMark(state);
        }
    }

    private void updateProgressValue() {
        // Starting point is the controller's elapsed security-step time, or -1 without a
        // controller; it is an AtomicInteger because the polling thread writes it and the
        // UI-thread runnable reads it.
        AtomicInteger currentMillis = new AtomicInteger(IDnowOrchestrator.getInstance().serviceController != null ? IDnowOrchestrator.getInstance().serviceController.getSecurityStepTimeElapsed() : -1);
        // The stored timeout is in seconds; for example 15 becomes 15000 ms here.
        int timeout = IDnowDataStorageManager.getInstance().getSecurityFeatureTimeout() * 1000;
        boolean isFullFrame = IDnowCustomerConfig.getInstance().isFullFrameForSecurityFeature();
        // Each call starts a new thread; initProgressBarSecurityFeature is the only caller.
        new Thread(() -> pollSecurityFeatureProgress(isFullFrame, currentMillis, timeout)).start();
    }

    /**
     * Loops every 500 ms until timed out, the progress bar is released or the view is gone, then
     * switches to the verifying screen, fills the bar and resets it.
     */
    private void pollSecurityFeatureProgress(boolean isFullFrame, AtomicInteger currentMillis, int timeout) {
        boolean timedOut = false;
        while (progressBar != null && !timedOut && getView() != null) {
            // Leaves the loop for any non-null state other than FRONT_SECURITY_FEATURE, including
            // BACK_SECURITY_FEATURE, without finishing or resetting anything.
            if ((nextState != null && SessionState.FRONT_SECURITY_FEATURE != nextState) || getView() == null) return;
            // Without full frame and without a reported elapsed time, progress is estimated
            // locally at 100 ms per 500 ms pass; for example, starting from -1, five passes give
            // 499.
            if (!isFullFrame
                    && (IDnowOrchestrator.getInstance().serviceController != null
                    ? IDnowOrchestrator.getInstance().serviceController.getSecurityStepTimeElapsed() : -1) == -1) {
                currentMillis.set(currentMillis.get() + 100);
            } else {
                // Otherwise the controller's value is taken directly, or -1 when no controller
                // exists.
                currentMillis.set(IDnowOrchestrator.getInstance().serviceController != null
                        ? IDnowOrchestrator.getInstance().serviceController.getSecurityStepTimeElapsed() : -1);
            }
            if (getView() == null) return;
            // requireActivity throws an IllegalStateException when the fragment is no longer
            // attached, so every hop to the UI thread is preceded by a view check.
            requireActivity().runOnUiThread(() -> applyProgressValue(currentMillis, timeout));
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
            }

            // Full-frame mode asks the controller whether the step timed out and treats a missing
            // controller as timed out; otherwise the local counter must exceed the millisecond
            // timeout.
            if (isFullFrame) {
                IDnowServiceController serviceController = IDnowOrchestrator.getInstance().serviceController;
                timedOut = serviceController == null || serviceController.isSecurityStepTimeOut();
            } else {
                timedOut = currentMillis.get() > timeout;
            }
        }

        if (getView() == null) return;
        // finishSecurityFeature moves the screen to type 3 while the thread keeps filling the bar.
        requireActivity().runOnUiThread(this::finishSecurityFeature);
        // fill up the rest of the progress bar before resetting it
        while (progressBar != null && progressBar.getProgress() < progressBar.getMax() && getView() != null) {
            if (progressBar != null) {
                progressBar.incrementProgressBy(500);
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
            }
        }
        if (getView() == null) return;
        // Runs after the bar is full, hiding it and deciding on a reconnect.
        requireActivity().runOnUiThread(this::resetProgressbarState);
    }

    private void applyProgressValue(AtomicInteger currentMillis, int timeout) {
        if (progressBar != null) {
            // The value is clamped to the timeout; for example, a timeout of 10000 with 10400
            // elapsed shows 10000.
            progressBar.setProgress(Math.min(currentMillis.get(), timeout));
        }
    }

    /**
     * Method used to init and start progress bar for security feature.
     */
    public void initProgressBarSecurityFeature() {
        // The layout's progress drawable must be a RotateDrawable or the cast throws; its inner
        // drawable is tinted with the primary color.
        if (getView() != null) {
            Drawable progress = ((android.graphics.drawable.RotateDrawable) progressBar.getProgressDrawable()).getDrawable();
            if (progress != null) {
                IDnowCommonUtils.setTintColor(progress, IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY));
            }
            int progressTimeMillis = IDnowDataStorageManager.getInstance().getSecurityFeatureTimeout();
            // The max is the timeout in seconds times 2000; for example 15 gives 30000.
            progressBar.setMax(progressTimeMillis * 2000);
            progressBar.setProgress(0);
            // The polling thread starts before the bar is made visible; showProgressbar posts its
            // work to the UI thread.
            updateProgressValue();
            showProgressbar(true);
            // The activity is told the process started only when this fragment is visible.
            if (isVisible() && activityCallback != null) {
                activityCallback.onSecurityFeatureProcessStarted();
            }
        }
    }

    public void onSecurityFeatureSocketNotified() {
        hasSocketNotifiedSFComplete.set(true);
    }

    /**
     * Showing the bar hides the loading animation and hiding it shows the loading animation again;
     * the popup text is updated at once, and currentMessage feeds the next popup cycle.
     */
    private void applyProgressbar(boolean visibility) {
        if (progressBar == null) {
            return;
        }

        showLoading(!visibility);
        if (visibility) {
            progressBar.setVisibility(View.VISIBLE);
            currentMessage = IDnowTextData.getTextFromKey("idnow.platform.securityfeature.v5.header.step2");
        } else {
            progressBar.setVisibility(View.GONE);
            currentMessage = IDnowTextData.getTextFromKey("idnow.platform.securityfeature.v5.popup.message", "Center card in frame");
        }
        popupMessage.setText(currentMessage);
    }

    private void showPendingPopupMessage() {
        // Checked again because the type may change to 3 between posting and running.
        if (fragmentType != 3) {
            showPopupMessage(currentMessage);
        }
    }

    /**
     * Method used for setting the corresponding view's data for OCR process with back side.
     */
    private void bindingMessageDataForOcrProcessForBack() {
        // Same order as the instruction screens: documentNumber 1 first, then the passport
        // signature page, then the default back texts.
        if (1 == documentNumber) {
            bindingDataProcessing(
                    IDnowTextData.getTextFromKey("idnow.platform.ocr2.v4.instruction.backside.title"),
                    IDnowTextData.getTextFromKey("idnow.platform.ocr2.v4.instruction.backside.message")
            );
        } else {
            if (IDnowDataStorageManager.getInstance().isCapturePassportSignaturePage) {
                bindingDataProcessing(
                        IDnowTextData.getTextFromKey("idnow.platform.ocr.v4.instruction.passport.signature.title", "Passport signature page"),
                        IDnowTextData.getTextFromKey("idnow.platform.ocr.v4.instruction.passport.signature.message", "Position the signature page of your passport in the indicated zone")
                );
            } else {
                bindingDataProcessing(
                        IDnowTextData.getTextFromKey("idnow.platform.ocr.v4.instruction.backside.title"),
                        IDnowTextData.getTextFromKey("idnow.platform.ocr.v4.instruction.backside.message")
                );
            }
        }
    }

    /**
     * Method used for setting the corresponding view's data for OCR process with front side.
     */
    private void bindingMessageDataForOcrProcessForFront() {
        // documentNumber 1 selects the ocr2 front texts, any other value the default ones.
        if (1 == documentNumber) {
            bindingDataProcessing(
                    IDnowTextData.getTextFromKey("idnow.platform.ocr2.v4.instruction.frontside.title"),
                    IDnowTextData.getTextFromKey("idnow.platform.ocr2.v4.instruction.frontside.message")
            );
        } else {
            bindingDataProcessing(
                    IDnowTextData.getTextFromKey("idnow.platform.ocr.v4.instruction.frontside.title"),
                    IDnowTextData.getTextFromKey("idnow.platform.ocr.v4.instruction.frontside.message")
            );
        }
    }

    /**
     * Method used to update UI by passing the value.
     *
     * @param title is the string to set the title of the new view.
     */
    private void bindingDataProcessing(String title, String messageString) {
        // An empty message hides the message view; otherwise it is shown only when no detector
        // feedback text is present, and kept INVISIBLE when feedback occupies its place.
        if (getView() != null) {
            this.title.setText(title);
            if (messageString.isEmpty()) {
                this.message.setVisibility(View.GONE);
            } else {
                this.message.setVisibility(tensorFlowFeedbackMessage.getText().toString().isEmpty() ? View.VISIBLE : View.INVISIBLE);
                this.message.setText(messageString);
            }

            this.animationInstruction.setVisibility(View.GONE);
            // GONE removes the button from the layout for the front security step; INVISIBLE keeps
            // its space for the other states.
            if (nextState != null && nextState == SessionState.FRONT_SECURITY_FEATURE) {
                continueButton.setVisibility(View.GONE);
            } else {
                continueButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Shows the checkmark and hides message, animation and button; unlike the processing binder it
     * does not check for a view.
     */
    private void bindingDataSuccess() {
        checkmark.setVisibility(View.VISIBLE);
        message.setVisibility(View.INVISIBLE);
        this.animationInstruction.setVisibility(View.GONE);
        continueButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Method used to update UI by passing the value to setup the new view.
     *
     * @param title is the string to set the new title for the new view.
     * @param messageString is the new content string to show in the view.
     * @param button is the string to set the button text of the new view.
     * @param animation is string used as explanation animation json.
     * @param placeHolder is the animation holder and acts as first image holder of views.
     */
    private void bindingDataInstruction(String title, String messageString, String button, String animation, int placeHolder) {
        // A listener is added on every call to the same animation view; the null check on
        // hideInstructionsTimer keeps the accumulating listeners from starting more than one
        // countdown.
        this.title.setText(title);
        this.message.setText(messageString);
        this.continueButton.setText(button);
        b_2.h(this.animationInstruction, animation, placeHolder);
        this.animationInstruction.setVisibility(View.VISIBLE);
        this.animationInstruction.playAnimation();

        this.animationInstruction.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                if (shouldAutoHideInstructions && hideInstructionsTimer == null) {
                    // The countdown covers the configured delay plus one run of the animation; for
                    // example, a 3000 ms delay and a 2000 ms animation give 5000 ms.
                    int finalDelay = autoHideInstructionDelay + (int) animationInstruction.getDuration();

                    // Ticks every 500 ms and reports ticks and completion back to this fragment
                    // through onTick and onFinish.
                    TimerHolder timerHolder = new TimerHolder(finalDelay, 500, IDnowLNFragment.this);
                    if (timerHolder.timer != null) {
                        timerHolder.timer.start();
                    }
                    hideInstructionsTimer = timerHolder;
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

    /**
     * Priority: passport signature page first, then paper documents, then the regular back side.
     */
    private int getBackSideAnimationResourceByType() {
        if (IDnowDataStorageManager.getInstance().isCapturePassportSignaturePage) {
            return R.raw.idnow_passport_signature;
        } else if (IDnowCommonUtils.isPaperDocument(documentType)) {
            return R.raw.idnow_paper_id_back;
        } else {
            return R.raw.idnow_back_id;
        }
    }

    /**
     * Dedicated method to update the UI flash light when needed.
     *
     * @param isShown is to update the flash light status for security feature if has torch.
     */
    public void updateFlashLight(boolean isShown) {
        // No effect once the view is destroyed and the flashlight field is null.
        if (flashLight != null) {
            if (isShown) {
                flashLight.toggleOn();
            } else {
                flashLight.toggleOff();
            }
        }
    }

    /**
     * Method used to display checkmark if success before go to next state.
     *
     * @param nextState is the next state after finished checkmark animation.
     */
    private void displayCheckMark(SessionState nextState) {
        // The transition runs 3000 ms later; runCheckMarkCompletion checks the checkmark again so
        // a destroyed view does not advance the flow.
        if (checkmark != null) {
            checkmark.postDelayed(() -> runCheckMarkCompletion(nextState), 3000);
        }
    }

    /**
     * Toggles the visibility of the instruction title and message.
     */
    public void showInstructionMessage(boolean isShown) {
        // Visibility is written only when it changes to visible; hiding uses INVISIBLE so the
        // layout keeps its space.
        if (isShown) {
            if (controllerLayout.getVisibility() != View.VISIBLE) {
                controllerLayout.setVisibility(View.VISIBLE);
            }
        } else {
            controllerLayout.setVisibility(View.INVISIBLE);
        }
    }

    public void showProgressbar(boolean isShown) {
        // Work is posted to the UI thread, so it can be called from any thread; without an
        // activity the call is dropped.
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> applyProgressbar(isShown));
    }

    /**
     * Stops tracking and moves on to the next state once the checkmark was shown.
     *
     * @param nextState is the next state after finished checkmark animation.
     */
    private void runCheckMarkCompletion(SessionState nextState) {
        // A null checkmark means the view is gone and no transition happens; otherwise tracking
        // stops before the activity is asked for the next state.
        if (checkmark != null) {
            if (IDnowOrchestrator.getInstance().tracker != null) {
                ((IDnowTrackerInterface) IDnowOrchestrator.getInstance().tracker).stopTracking();
            }
            if (activityCallback != null) {
                activityCallback.handleNextState(nextState);
            }
        }
    }

    /**
     * Toggles the loading animation.
     */
    public void showLoading(boolean isShown) {
        // The loading animation is set up only when it becomes visible, so repeated calls do not
        // restart it.
        if (isShown) {
            if (imageLoading != null && imageLoading.getVisibility() != View.VISIBLE) {
                imageLoading.setVisibility(View.VISIBLE);

                b_2.h(imageLoading, "animation_loading.json", R.raw.idnow_animation_loading);
            }
        } else {
            if (imageLoading != null) {
                imageLoading.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Restores both controls that onNetworkLost disabled, and only while both still exist.
     */
    private void enableContinueButton() {
        if (continueButton != null && flashLight != null) {
            continueButton.setEnabled(true);
            flashLight.enable();
        }
    }

    /**
     * Acts only if the hint is still visible; for security states it reruns updateData, which
     * rebuilds the processing screen and starts the progress bar and popup cycle.
     */
    private void hideDelayHintAndUpdate() {
        if (popupMessage != null && popupMessage.getVisibility() == View.VISIBLE) {
            popupMessage.setVisibility(View.GONE);
            if (nextState != null && (nextState == SessionState.FRONT_SECURITY_FEATURE || nextState == SessionState.BACK_SECURITY_FEATURE)) {
                updateData(nextState, fragmentType);
            }
        }
    }

    /**
     * Reports the flashlight view's current toggle state to the activity.
     */
    private void sendFlashLightState() {
        if (activityCallback != null) {
            activityCallback.turnOnFlashLight(flashLight.isOn());
        }
    }

    private void finishSecurityFeature() {
        if (activityCallback != null) {
            activityCallback.stopSecurityFeatureProcess();
        }
        // The type is set to 3 before updateData so the popup cycle stops showing messages and the
        // verifying screen is drawn.
        this.fragmentType = 3;
        updateData(nextState, 3);
    }

    /**
     * Hides the popup immediately (fading it outside type 3) and schedules the next show after
     * 3000 ms, continuing the cycle started in showPopupMessage.
     */
    private void hidePopupMessageDelayed() {
        if (popupMessage != null) {
            if (fragmentType != 3) {
                popupMessage.startAnimation(out);
            }
            popupMessage.setVisibility(View.GONE);
            popupMessage.postDelayed(this::showPendingPopupMessage, 3000);
        }
    }

    private void resetProgressbarState() {
        if (progressBar != null) {
            showProgressbar(false);
            // A reconnect is requested only when a socket client exists and the socket did not
            // report completion during this run; the flag is cleared afterwards for the next run.
            if (IDnowOrchestrator.getInstance().webSocketClient != null && !hasSocketNotifiedSFComplete.get()) {
                IDnowOrchestrator.getInstance().webSocketClient.sendReconnectRequest();
            }
            hasSocketNotifiedSFComplete.set(false);
        }
    }

    private void showTensorFlowFeedback(String feedback) {
        if (tensorFlowFeedbackMessage != null && message != null) {
            // Empty feedback restores the message except on processing and success screens (11 and
            // 12), where the binders' visibility stands; non-empty feedback takes the message's
            // place.
            if (TextUtils.isEmpty(feedback)) {
                if (fragmentType != 12 && fragmentType != 11) {
                    message.setVisibility(View.VISIBLE);
                }
                tensorFlowFeedbackMessage.setVisibility(View.GONE);
            } else {
                message.setVisibility(View.INVISIBLE);
                tensorFlowFeedbackMessage.setVisibility(View.VISIBLE);
                tensorFlowFeedbackMessage.setText(feedback);
            }
        }
    }

    /**
     * Finds the current fragment when this class is stored on IDnowFragmentManager.
     *
     * @param parentActivity is the current activity associated to IDnowLNFragment.
     */
    public static IDnowLNFragment findMe(IDnowBaseActivity parentActivity) {
        // Lookup is delegated to the fragment manager by class; the result is cast to this type.
        return (IDnowLNFragment) IDnowFragmentManager.findFragment(parentActivity, IDnowLNFragment.class);
    }

    /**
     * Hides the current fragment when this class is stored on IDnowFragmentManager.
     *
     * @param parentActivity is the current activity associated to IDnowLNFragment.
     */
    public static void hideMe(IDnowBaseActivity parentActivity) {
        // Hiding is delegated to the fragment manager by class.
        IDnowFragmentManager.hideFragment(parentActivity, IDnowLNFragment.class);
    }

    /**
     * Refresh current fragment data based on new parameters sent by the message for updating UI properly.
     *
     * @param newFragmentType is the new fragment type which determine which view will be used.
     * @param sessionState    is the new session state which determine the data is displayed to user.
     */
    public void refreshProcessingState(int newFragmentType, SessionState sessionState, DocumentType type) {
        // Fields are overwritten before the analytics call so the event name reflects the new type
        // and state.
        this.fragmentType = newFragmentType;
        this.nextState = sessionState;
        this.documentType = type;
        AnalyticsTracker.startEvent2(AnalyticsTracker.getScreenEventName(nextState, fragmentType));
        // A null state or a security state clears the transient views instead of rebuilding;
        // security screens are built later through updateData, for example from
        // hideDelayHintAndUpdate after the capture hint.
        if (nextState == null || sessionState == SessionState.FRONT_SECURITY_FEATURE
                || sessionState == SessionState.BACK_SECURITY_FEATURE) {
            verifyingResultText.setVisibility(View.GONE);
            animationInstruction.setVisibility(View.GONE);
            imageLoading.setVisibility(View.GONE);
            continueButton.setVisibility(View.GONE);
        } else {
            updateData(nextState, this.fragmentType);
        }
    }

    @Override
    public void onTensorFlowCornersUpdate(int leftCornerColor, int topCornerColor, int rightCornerColor, int bottomCornerColor) {
        // The success screen keeps its success color against corner updates from the detector.
        if (fragmentType != 12) {
            if (borderCorner != null) {
                borderCorner.setCornerColors(leftCornerColor, topCornerColor, rightCornerColor, bottomCornerColor);
            }
        }
    }

    @Override
    public void onTensorFlowFeedback(String feedback) {
        // Feedback is posted to the main looper, so views are only touched on the UI thread
        // whatever thread delivers it.
        new Handler(Looper.getMainLooper()).post(() -> showTensorFlowFeedback(feedback));
    }

    @Override
    public void onTensorFlowNoCorners() {
        // Resets the border to the normal color when no corners are found, except on the success
        // screen.
        if (fragmentType != 12) {
            if (borderCorner != null) {
                borderCorner.setColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.IDCARD_BORDER_NORMAL));
            }
        }
    }

    @Override
    public void onDetectionStatus(boolean isDetected) {
        // Detection hides the popup; a missed detection shows its text only when the popup is not
        // already visible, so an existing message is not replaced.
        if (popupMessage != null) {
            if (isDetected) {
                popupMessage.setVisibility(View.GONE);
            } else if (popupMessage.getVisibility() != View.VISIBLE) {
                popupMessage.setText(IDnowTextData.getTextFromKey("idnow.platform.tf.noDocumentDetected", "No document detected"));
                popupMessage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onNetworkLost() {
        // Disables the button and flashlight only while the fragment is visible.
        if (continueButton != null && isVisible()) {
            continueButton.setEnabled(false);
            flashLight.disable();
        }
    }

    @Override
    public void onNetworkAvailable() {
        if (continueButton != null) {
            // Controls are re-enabled 1000 ms after the network returns.
            continueButton.postDelayed(this::enableContinueButton,
                    1000);
        }
    }

    /**
     * Sets the ratio of overlay border for different kind of documents.
     *
     * @param documentType is type of the document which determine the overlay border ratio.
     */
    public void setRatio(DocumentType documentType) {
        // Only paper documents change the layout; for example, a 1080 by 2400 screen gives a ratio
        // of about 2.22, passed with the 0.92 guide percent to the overlay.
        if (IDnowCommonUtils.isPaperDocument(documentType)) {
            updateUiForPaperDocument();
            float guidePercent = 0.92F;
            float screenWidth = IDnowCommonUtils.getScreenWidth(requireContext());
            float screenHeight = IDnowCommonUtils.getScreenHeight(requireContext());
            float ratio = screenHeight/screenWidth;
            idCardOverlay.setRatio(guidePercent, ratio);
        }
    }

    private void updateUiForPaperDocument(){
        // Moves the title guideline to 20% and the loading guideline to 75% of the layout height.
        titleHolderGuideline.setGuidelinePercent(0.2F);
        loadingGuideline.setGuidelinePercent(0.75F);
    }

    /**
     * Draws the needed ID card border.
     */
    public void drawBorder() {
        // Corners run top-left, top-right, bottom-left, bottom-right; for example, a rect at left
        // 40, top 300, width 1000 and height 630 gives (40,300), (1040,300), (40,930), (1040,930).
        borderAreaRect = getBorderAreaRect();
        if (borderAreaRect != null) {
            int borderAreaTopCoordinate = (int) borderAreaRect.top;
            int borderAreaLeftCoordinate = (int) borderAreaRect.left;
            int borderAreaWidth = (int) borderAreaRect.width();
            int borderAreaHeight = (int) borderAreaRect.height();

            // Skipped when the top is 0 or negative, leaving the earlier corners in place.
            if (borderAreaTopCoordinate > 0) {
                borderCorners = new Corners(
                        borderAreaLeftCoordinate,                        borderAreaTopCoordinate,
                        borderAreaLeftCoordinate + borderAreaWidth,  borderAreaTopCoordinate,
                        borderAreaLeftCoordinate,                        borderAreaTopCoordinate + borderAreaHeight,
                        borderAreaLeftCoordinate + borderAreaWidth,  borderAreaTopCoordinate + borderAreaHeight
                );
                if (activityCallback != null) {
                    activityCallback.setTrackingBorderCorners(borderCorners, this);
                }
                borderCorner.setTrackingCoordinates(
                        borderAreaLeftCoordinate,                        borderAreaTopCoordinate,
                        borderAreaLeftCoordinate + borderAreaWidth,  borderAreaTopCoordinate,
                        borderAreaLeftCoordinate,                        borderAreaTopCoordinate + borderAreaHeight,
                        borderAreaLeftCoordinate + borderAreaWidth,  borderAreaTopCoordinate + borderAreaHeight,
                        IDnowStyle.getColor(IDnowStyle.IDnowColor.IDCARD_BORDER_NORMAL),
                        IDnowStyle.getColor(IDnowStyle.IDnowColor.IDCARD_BORDER_NORMAL),
                        IDnowStyle.getColor(IDnowStyle.IDnowColor.IDCARD_BORDER_NORMAL),
                        IDnowStyle.getColor(IDnowStyle.IDnowColor.IDCARD_BORDER_NORMAL));
                }
        }
    }

    /**
     * Gets border area rect.
     *
     * @return the border area rect
     */
    public RectF getBorderAreaRect() {
        // Null once the overlay is gone, which makes drawBorder do nothing.
        if (idCardOverlay != null) {
            float screenWidth = IDnowCommonUtils.getScreenWidth(requireContext());
            float screenHeight = IDnowCommonUtils.getScreenHeight(requireContext());
            return idCardOverlay.getBorderRect(screenWidth, screenHeight);
        }
        return null;
    }

    /**
     * Shows the success screen and moves on to the next state after the checkmark delay.
     *
     * @param nextState is the next state to be displayed.
     */
    public void showSuccessInAFewSeconds(SessionState nextState) {
        // The success screen is built for the stored state, while the argument is only the state
        // handed to the activity after the checkmark delay.
        this.fragmentType = 12;
        updateData(this.nextState, 12);
        displayCheckMark(nextState);
    }

    /**
     * Show the waiting message when the image capture is ready and waiting to take a proper delay and start capture.
     */
    public void showDelayBeforeCaptureHint() {
        // Shown only when the popup is not already visible; it hides after the configured delay,
        // which is read as milliseconds by postDelayed.
        if (popupMessage != null && popupMessage.getVisibility() != View.VISIBLE) {
            popupMessage.setText(IDnowTextData.getTextFromKey("idnow.platform.waitingMessageBeforeAutoCapture", "Position document here"));
            popupMessage.setVisibility(View.VISIBLE);
            popupMessage.postDelayed(this::hideDelayHintAndUpdate,
                    IDnowCustomerConfig.getInstance().getDelayBeforeAutoCapture());
        }
    }

    /**
     * Shows the ID card border.
     *
     * @param isShown the visibility of card border.
     */
    public void showIDCardBorder(boolean isShown) {
        // Visibility is written only when it changes to visible; hiding uses INVISIBLE.
        if (borderCorner != null) {
            if (isShown) {
                if (borderCorner.getVisibility() != View.VISIBLE) {
                    borderCorner.setVisibility(View.VISIBLE);
                }
            } else {
                borderCorner.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Toggles the visibility of flashlight.
     *
     * @param isShown the visibility of flash light.
     */
    private void showFlashLight(boolean isShown) {
        // INVISIBLE keeps the flashlight's layout space when hidden.
        if (flashLight != null) {
            if (isShown) {
                flashLight.setVisibility(View.VISIBLE);
            } else {
                flashLight.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onFinish() {
        // The handle and remaining time are cleared first so onResume cannot restart a finished
        // countdown.
        this.hideInstructionsTimer = null;
        autoHideRemainingTime = -1;
        // Auto-continue happens only on an instruction screen that still has a view and is
        // visible.
        if (fragmentType == 10
                && getView() != null
                && isVisible()) {
            onContinue();
        }
    }

    @Override
    public void onTick(long l) {
        // Stores milliseconds left as an int for onResume to restart from.
        autoHideRemainingTime = (int) l;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The countdown is cancelled but its handle is kept, which tells onResume a countdown is
        // pending.
        if (hideInstructionsTimer != null) {
            CountDownTimer timer = ((TimerHolder) hideInstructionsTimer).timer;
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts from the time left; for example, a pause at 2500 ms starts a new 2500 ms
        // countdown ticking every 500 ms.
        if (hideInstructionsTimer != null && autoHideRemainingTime > 0) {
            TimerHolder timerHolder = new TimerHolder(autoHideRemainingTime, 500, IDnowLNFragment.this);
            if (timerHolder.timer != null) {
                timerHolder.timer.start();
            }
            hideInstructionsTimer = timerHolder;
        }
    }
}
