/*
 * Shows the face-check instruction screen for three session states: frontal, turn left and turn
 * right. showMe stores the SessionState in the arguments under "session_state". onViewCreated
 * reads it back along with the configured waiting time and passes both to updateInstruction. That
 * method resets the screen, sets the arrows, colours and text, and for the turn states posts a
 * delayed start that sends an IDnowStartStateData command to the host.
 * displayFaceCheckSuccessInAFewSeconds shows the success look and, 3000 ms later, hands the next
 * state to the host. View fields live only between onCreateView and onDestroyView, so delayed work
 * checks for null before touching them.
 */
package de.valvidex.core.presentation.feature.dermalog;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.executor.d;
import androidx.compose.ui.text.android.selection.b_2;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.betano.sportsbook.R;
import com.fullstory.FS;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.storage.IDnowAnimationResource;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.base.IDnowFragmentManager;
import de.valvidex.core.presentation.feature.IDnowActivityCallback;
import de.valvidex.core.presentation.views.IDnowScanningProgressView;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.SecondaryTintCallback;

public class IDnowFaceInstructionFragment extends Fragment {

    /**
     * These view references are assigned in initView and set to null in onDestroyView, so they are
     * usable only while the view exists.
     */
    private View faceInstructionLayoutRoot;
    private LottieAnimationView faceInstructionImage;
    private LottieAnimationView faceInstructionCheckmark;
    private TextView faceInstructionText;
    private LottieAnimationView faceArrowLeftInstruction;
    private LottieAnimationView faceArrowRightInstruction;
    /**
     * Set only when the host context implements IDnowActivityCallback and cleared in onDestroy, so
     * every use is null-guarded.
     */
    private IDnowActivityCallback activityCallback;
    private IDnowScanningProgressView scanningBar;
    private LinearLayout messageLayout;

    public static IDnowFaceInstructionFragment findMe(IDnowBaseActivity activity) {
        return (IDnowFaceInstructionFragment) IDnowFragmentManager.findFragment(activity, IDnowFaceInstructionFragment.class);
    }

    public static void hideMe(IDnowBaseActivity activity) {
        IDnowFragmentManager.hideFragment(activity, IDnowFaceInstructionFragment.class);
    }

    /**
     * The "session_state" key must match the one read in onViewCreated. The fragment enters with a
     * slide-up animation, and the other animation argument is a no-change one.
     */
    public static void showMe(IDnowBaseActivity activity, SessionState instructionResource) {
        Bundle data = new Bundle();
        data.putSerializable("session_state", instructionResource);
        IDnowFragmentManager.showFragment(activity, IDnowFaceInstructionFragment.class, data, true, R.anim.idnow_slide_up, R.anim.idnow_no_change);
    }

    /**
     * Called at the start of every updateInstruction, so a success oval or checkmark left from an
     * earlier step is replaced by the plain oval and a hidden checkmark.
     */
    private void initData() {
        faceInstructionImage.setAnimation(R.raw.idnow_static_ic_face_check_oval);
        faceInstructionCheckmark.setVisibility(View.INVISIBLE);
    }

    private void initView(View view) {
        faceInstructionLayoutRoot = view.findViewById(R.id.selfie_instructions_layout_root);
        faceInstructionImage = view.findViewById(R.id.selfie_instruction_image);
        faceInstructionCheckmark = view.findViewById(R.id.selfie_instruction_checkmark);
        faceInstructionCheckmark.setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.tick.success"));
        faceInstructionText = view.findViewById(R.id.selfie_instructions_text);
        faceArrowLeftInstruction = view.findViewById(R.id.instruction_arrow_left);
        faceArrowRightInstruction = view.findViewById(R.id.instruction_arrow_right);
        scanningBar = view.findViewById(R.id.scanningbar);
        scanningBar.setBackgroundColor(getResources().getColor(R.color.idnow_progress_end_color));
        scanningBar.setThumbBackgroundColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.WHITE));
        messageLayout = view.findViewById(R.id.selfie_instructions_text_layout);

        // If d.isBlank returns false for the loaded JSON, the arrow plays as a Lottie animation,
        // and the "**" key path tints every layer with the illustration colour. Otherwise it falls
        // back to a static drawable tinted with the same colour using SRC_IN.
        int leftArrowColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_ILLUSTRATIONS);
        String leftArrowJson = IDnowAnimationResource.getJsonContentFromKey("animation_liveness_arrow_left.json");
        if (!d.isBlank(leftArrowJson)) {
            faceArrowLeftInstruction.setAnimationFromJson(leftArrowJson, null);
            faceArrowLeftInstruction.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new SecondaryTintCallback(leftArrowColor));
            faceArrowLeftInstruction.playAnimation();
        } else {
            faceArrowLeftInstruction.setColorFilter(leftArrowColor, PorterDuff.Mode.SRC_IN);
            setTrackedImageResource(faceArrowLeftInstruction, R.drawable.idnow_ic_arrow_face_left);
        }

        // Mirrors the left-arrow setup with the right-arrow JSON key and drawable.
        int rightArrowColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_ILLUSTRATIONS);
        String rightArrowJson = IDnowAnimationResource.getJsonContentFromKey("animation_liveness_arrow_right.json");
        if (!d.isBlank(rightArrowJson)) {
            faceArrowRightInstruction.setAnimationFromJson(rightArrowJson, null);
            faceArrowRightInstruction.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new SecondaryTintCallback(rightArrowColor));
            faceArrowRightInstruction.playAnimation();
        } else {
            faceArrowRightInstruction.setColorFilter(rightArrowColor, PorterDuff.Mode.SRC_IN);
            setTrackedImageResource(faceArrowRightInstruction, R.drawable.idnow_ic_arrow_face_right);
        }

        IDnowCommonUtils.applyFontByName(
            getContext(), faceInstructionText, "regular");
    }

    /**
     * Runs after the posted delay. It returns without sending anything if the view was destroyed
     * in the meantime, which onDestroyView signals by nulling faceInstructionText. Otherwise it
     * shows the left prompt and sends a start command for the given state with a null second
     * argument.
     */
    private void startLeftInstruction(final SessionState instructionResource) {
        if (faceInstructionText == null) {
            return;
        }
        updateTextInstruction(IDnowTextData.getTextFromKey("idnow.platform.liveness.v3.left.message.initial"));
        if (activityCallback != null) {
            activityCallback.sendCommandFromUiToController(new IDnowStartStateData<>(instructionResource, null));
        }
    }

    /**
     * Same as startLeftInstruction, but shows the right-turn prompt text.
     */
    private void startRightInstruction(final SessionState instructionResource) {
        if (faceInstructionText == null) {
            return;
        }
        updateTextInstruction(IDnowTextData.getTextFromKey("idnow.platform.liveness.v3.right.message.initial"));
        if (activityCallback != null) {
            activityCallback.sendCommandFromUiToController(new IDnowStartStateData<>(instructionResource, null));
        }
    }
    /**
     * Has no null checks, so it must be called only while the view exists. It hides both arrows
     * and the scanning bar, shows the text in the success colour on a white message background,
     * and swaps the oval for its success variant.
     */
    private void showFaceCheckSuccess(String successText) {
        faceArrowRightInstruction.setVisibility(View.INVISIBLE);
        faceArrowLeftInstruction.setVisibility(View.INVISIBLE);
        showScanningBar(false);
        faceInstructionText.setText(successText);
        faceInstructionText.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.SUCCESS_COLOR));
        messageLayout.getBackground().setColorFilter(IDnowStyle.getColor(IDnowStyle.IDnowColor.WHITE), PorterDuff.Mode.SRC_IN);
        faceInstructionCheckmark.setVisibility(View.VISIBLE);

        b_2.h(faceInstructionCheckmark, "animation_checkmark.json", R.raw.idnow_animation_checkmark);

        faceInstructionImage.setAnimation(R.raw.idnow_static_ic_liveness_check_oval_success);
    }

    /**
     * GONE also removes the bar from layout, unlike the INVISIBLE used for the arrows and the
     * message box.
     */
    private void showScanningBar(boolean isShow){
        if(isShow){
            scanningBar.setVisibility(View.VISIBLE);
        }else{
            scanningBar.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the message box visible before setting the text, so a prompt is never written into a
     * hidden box.
     */
    private void updateTextInstruction(String instructionText) {
        showMessageInstruction(true);
        faceInstructionText.setText(instructionText);
    }

    /**
     * Null-guarded because it is public and can be called after onDestroyView. INVISIBLE keeps the
     * box's layout space.
     */
    public void showMessageInstruction(boolean isShow) {
        if (messageLayout == null) {
            return;
        }
        if (isShow) {
            messageLayout.setVisibility(View.VISIBLE);
        } else {
            messageLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A null state, or any state not listed below, leaves the screen in the reset state from
     * initData and sends no command.
     */
    public void updateInstruction(SessionState instructionResource, int waitingTime){
        initData();
        if (instructionResource == null) {
            return;
        }
        switch (instructionResource) {
            // The frontal check shows no arrows, does not change the scanning bar and posts no
            // delayed command.
            case FACE_FRONTAL_IMAGE_VERIFICATION:
                faceArrowLeftInstruction.setVisibility(View.INVISIBLE);
                faceArrowRightInstruction.setVisibility(View.INVISIBLE);
                faceInstructionText.setText(IDnowTextData.getTextFromKey("idnow.platform.facecomparison.v2.initial"));
                messageLayout.getBackground().setColorFilter(IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY), PorterDuff.Mode.SRC_IN);
                faceInstructionText.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.WHITE));
                break;
            case FACE_LOOKLEFT_IMAGE_VERIFICATION:
                faceArrowLeftInstruction.setVisibility(View.VISIBLE);
                faceArrowRightInstruction.setVisibility(View.INVISIBLE);
                showScanningBar(true);
                messageLayout.getBackground().setColorFilter(IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY), PorterDuff.Mode.SRC_IN);
                faceInstructionText.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.WHITE));
                // With waitingTime 2000, the prompt appears now and the start command is sent
                // after 2000 ms. With 0, the prompt appears only when the posted
                // startLeftInstruction runs on a later pass of the message queue.
                if(waitingTime > 0){
                    updateTextInstruction(IDnowTextData.getTextFromKey("idnow.platform.liveness.v3.left.message.initial"));
                }
                // The runnable is posted on the text view's queue. The null check in
                // startLeftInstruction covers the case where the view is torn down first.
                faceInstructionText.postDelayed(() -> startLeftInstruction(instructionResource),
                        waitingTime
                );
                break;
            case FACE_LOOKRIGHT_IMAGE_VERIFICATION:
                faceArrowRightInstruction.setVisibility(View.VISIBLE);
                faceArrowLeftInstruction.setVisibility(View.INVISIBLE);
                showScanningBar(true);
                faceInstructionText.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.WHITE));
                messageLayout.getBackground().setColorFilter(IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY), PorterDuff.Mode.SRC_IN);
                faceInstructionText.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.WHITE));
                // Same timing rule as the left case, using the right-turn prompt.
                if(waitingTime > 0){
                    updateTextInstruction(IDnowTextData.getTextFromKey("idnow.platform.liveness.v3.right.message.initial"));
                }
                faceInstructionText.postDelayed(() -> startRightInstruction(instructionResource), waitingTime);
                break;
            default:
                break;
        }
    }

    /**
     * Shows success at once. After 3000 ms, if the view still exists, it hides the checkmark and,
     * when a host is attached, hides the fragment if requested before handing over
     * nextInstruction. If the view is gone by then, nextInstruction is never forwarded.
     */
    public void displayFaceCheckSuccessInAFewSeconds(final SessionState nextInstruction,
                                                     String successText,
                                                     final boolean needToHideFragment){
        showFaceCheckSuccess(successText);
        faceInstructionLayoutRoot.postDelayed(() -> {
            if(getView() != null) {
                faceInstructionCheckmark.setVisibility(View.INVISIBLE);
                if (activityCallback != null) {
                    if (needToHideFragment) {
                        activityCallback.hideFaceInstructionFragment();
                    }
                    activityCallback.handleNextState(nextInstruction);
                }
            }
        }, 3000);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the callback leaves the field null, so start commands and
        // next-state hand-offs are silently skipped.
        if (context instanceof IDnowActivityCallback) {
            activityCallback = (IDnowActivityCallback) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.idnow_face_instruction_layout, container, false);
        b_2.g(view);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment must have arguments, as set by showMe, or this line fails. A missing key
        // yields null, which updateInstruction treats as reset-only.
        SessionState instructionResource = (SessionState) getArguments().getSerializable("session_state");
        // Delay in milliseconds before the turn-left or turn-right start command is sent.
        int waitingTime = IDnowCustomerConfig.getInstance().getLivenessTurningFaceWaitingTime();
        updateInstruction(instructionResource, waitingTime);
    }

    /**
     * Releases the scanning bar animation while the reference is still set, then nulls every view
     * field so pending runnables bail out. Finally it reports the teardown to the host through
     * resetFaceInstructionInitialized.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        scanningBar.releaseAnimation();
        faceInstructionLayoutRoot = null;
        faceInstructionImage = null;
        faceInstructionCheckmark = null;
        faceInstructionText = null;
        faceArrowLeftInstruction = null;
        faceArrowRightInstruction = null;
        messageLayout = null;
        scanningBar = null;
        if (activityCallback != null) {
            activityCallback.resetFaceInstructionInitialized();
        }
    }

    /**
     * The callback outlives the view and is dropped only here, so a retained fragment keeps its
     * host link across view rebuilds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        activityCallback = null;
    }

    /**
     * When the view is an ImageView, which LottieAnimationView extends, the resource is set
     * through the FS wrapper and the method returns. The plain setImageResource call is reached
     * only otherwise.
     */
    public static void setTrackedImageResource(LottieAnimationView view, int resId) {
        if (view instanceof ImageView) {
            FS.Resources_setImageResource((ImageView) view, resId);
            return;
        }
        view.setImageResource(resId);
    }

}
