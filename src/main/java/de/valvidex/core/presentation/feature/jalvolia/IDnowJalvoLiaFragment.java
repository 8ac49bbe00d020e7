/*
 * Shows the instruction screen that comes before a liveness face scan, and prepares the JalvoLia
 * SDK for that scan. showMe packs a fragment type and a session state into the arguments, and
 * onViewCreated reads them back. For the two liveness states, onViewCreated starts SDK setup and
 * then fills the texts and animation through updateData. initView sizes the animation to the
 * overlay's face rectangle and lowers the instruction block on shorter screens. Clicks and network
 * events go to the activity callback captured in onAttach, which runs before onViewCreated
 * registers this fragment for network changes; onDestroyView removes that registration and drops
 * the view references.
 */
package de.valvidex.core.presentation.feature.jalvolia;

import android.content.Context;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.text.android.selection.b_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;
import com.jalvolia.sdk.JalvoLiaAuditTrailImagesToReturn;
import com.jalvolia.sdk.JalvoLiaAuditTrailType;
import com.jalvolia.sdk.JalvoLiaSDK;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.data.model.JalvoLiaGlobalStateData;
import de.valvidex.core.data.model.JalvoLiaLicenseData;
import de.valvidex.core.domain.network.OnNetworkChanged;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.base.IDnowFragmentManager;
import de.valvidex.core.presentation.feature.IDnowActivityCallback;
import de.valvidex.core.presentation.views.IDnowJalvoLiaOverlay;
import de.valvidex.core.presentation.views.IDnowPrimaryButton;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.IDnowCommonUtils;

/**
 * Class for showing selfieVideo instruction screen.
 **/
public class IDnowJalvoLiaFragment extends Fragment implements View.OnClickListener, OnNetworkChanged {

    /**
     * Supplies the face rectangle that initView uses to place and size the instruction animation.
     */
    private IDnowJalvoLiaOverlay facTecOverlay;
    private IDnowPrimaryButton continueButton;
    private LottieAnimationView faceInstruction;
    private ConstraintLayout rootLayout;
    private TextView facTecMessage;
    private IDnowActivityCallback activityCallback;
    /**
     * Only 0 has behaviour: updateData fills the screen and onClick handles Continue only when
     * this is 0.
     */
    private int fragmentType;
    /**
     * Stays null when the fragment has no arguments, which leaves the texts unset and skips SDK
     * setup.
     */
    private SessionState sessionState;

    public static IDnowJalvoLiaFragment findMe(IDnowBaseActivity activity) {
        return (IDnowJalvoLiaFragment) IDnowFragmentManager.findFragment(activity, IDnowJalvoLiaFragment.class);
    }

    /**
     * Uses the full screen dimensions rather than the view's own size, so the overlay returns a
     * rectangle in screen terms; the caller checks the result for null.
     */
    private RectF getFaceRect() {
        float width = IDnowCommonUtils.getScreenWidth(requireContext());
        float height = IDnowCommonUtils.getScreenHeight(requireContext());
        return facTecOverlay.getFaceRect(width, height);
    }

    /**
     * Any state other than the two liveness states leaves the texts, the animation and its
     * visibility as the layout defines them.
     */
    private void handleInstructionDataByState(final SessionState state) {
        // JALVOLIA_LIVENESS and SHOW_JALVOLIA_INSTRUCTION share the same texts and animation.
        if (state == null) {
            return;
        }
        switch (state) {
            case JALVOLIA_LIVENESS:
            case SHOW_JALVOLIA_INSTRUCTION:
                facTecMessage.setText(IDnowTextData.getTextFromKey("idnow.platform.jalvolia.instruction.message"));
                continueButton.setText(IDnowTextData.getTextFromKey("idnow.platform.jalvolia.instruction.startButton"));
                b_2.h(faceInstruction, "animation_selfie.json", R.raw.idnow_animation_selfie_wink);
                faceInstruction.setVisibility(View.VISIBLE);
                return;

            default:
                return;
        }
    }

    public static void hideMe(IDnowBaseActivity activity) {
        IDnowFragmentManager.hideFragment(activity, IDnowJalvoLiaFragment.class);
    }

    /**
     * Must run before updateData, because handleInstructionDataByState writes to the views bound
     * here.
     */
    private void initView(final View view) {
        facTecMessage = view.findViewById(R.id.instruction_message);
        continueButton = view.findViewById(R.id.button_continue);
        rootLayout = view.findViewById(R.id.ft_root_layout);

        LottieAnimationView closeButton = view.findViewById(R.id.idnow_close_button);
        b_2.h(closeButton, "animation_close.json", R.raw.idnow_animation_close_button);
        b_2.l(closeButton, "disabledState", IDnowStyle.getColor(IDnowStyle.IDnowColor.WHITE));
        closeButton.setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.label.close"));
        faceInstruction = view.findViewById(R.id.animation_instruction);
        facTecOverlay = view.findViewById(R.id.border_overlay);

        // For example, with a rectangle top of 300 px, a height of 400 px and a density of 2, the
        // top margin becomes 300 + 40 = 340 px and the height becomes 400 + 70 = 470 px.
        RectF rectF = getFaceRect();
        if (rectF != null) {
            int facElementHeight;
            int faceElementTop = (int) rectF.top;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) faceInstruction.getLayoutParams();
            // A top of zero or less leaves the margins and height from the XML layout untouched.
            if (faceElementTop > 0) {

                facElementHeight = 20;
                layoutParams.topMargin = faceElementTop + IDnowCommonUtils.dpToPx(facElementHeight, requireContext());

                facElementHeight = (int) rectF.height() + IDnowCommonUtils.dpToPx(35, requireContext());
                layoutParams.height = facElementHeight;

                faceInstruction.setLayoutParams(layoutParams);
            }
        }

        // A ratio of 1.78 falls under the 1.8 threshold and moves the instruction block down,
        // while 2.0 keeps the layout's own bias.
        final double screenRatio = IDnowCommonUtils.getScreenAspectRatio(getActivity());

        if (screenRatio < 1.8) {
            // set lower
            ConstraintSet constraintSet = new ConstraintSet();
            // Cloning copies every existing constraint, so applyTo changes only the bias set
            // below.
            constraintSet.clone(rootLayout);

            // A vertical bias of 0.9 puts 90 percent of the free vertical space above the block,
            // which pushes it towards the bottom.
            constraintSet.getConstraint(R.id.instruction_layout).layout.verticalBias = .9f;
            constraintSet.applyTo(rootLayout);
        }

        closeButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        IDnowCommonUtils.applyFontByName(getContext(), facTecMessage, "medium");
    }

    /**
     * The audit-trail settings and the three customizations are set straight after initialization
     * starts; none of them waits for the initialize callback.
     */
    private void initializeJalvoLiaSdk() {
        initJalvolia();

        // Set AuditTrail type
        JalvoLiaSDK.setAuditTrailType(JalvoLiaAuditTrailType.FULL_RESOLUTION);
        JalvoLiaSDK.setMaxAuditTrailImages(JalvoLiaAuditTrailImagesToReturn.UP_TO_SIX);

        // Apply Customization to JalvoLia UX
        JalvoLiaSDK.setCustomization(ThemeHelper.getCustomization(requireActivity()));
        JalvoLiaSDK.setLowLightCustomization(ThemeHelper.getLowLightCustomization(requireActivity()));
        JalvoLiaSDK.setDynamicDimmingCustomization(ThemeHelper.getDynamicDimmingCustomization(requireActivity()));
    }

    /**
     * The bundle keys must match the ones read in onViewCreated, and the session state must be
     * Serializable for putSerializable.
     */
    public static void showMe(IDnowBaseActivity activity, int fragmentIndex, SessionState sessionState) {
        Bundle bundle = new Bundle();
        bundle.putInt("fragment_type", fragmentIndex);
        bundle.putSerializable("session_state", sessionState);
        IDnowFragmentManager.showFragment(activity, IDnowJalvoLiaFragment.class, bundle);
    }

    /**
     * Any type other than 0 leaves the screen as initView set it up.
     */
    private void updateData() {
        switch (fragmentType) {
            case 0:
                handleInstructionDataByState(sessionState);
                return;

            default:
                break;
        }
    }

    /**
     * The callback only records analytics, and it returns early once the view is gone, so a late
     * result after onDestroyView records nothing.
     */
    public void initJalvolia() {
        AnalyticsTracker.recordSimpleEvent("Video_selfie begin initialize");
        JalvoLiaSDK.InitializeCallback initializeCallback = success -> {
            if (this.getView() == null) {
                return;
            }

            if (!success) {
                AnalyticsTracker.recordSimpleEvent("Video_selfie jalvolia failed initialized");
            } else {
                AnalyticsTracker.recordSimpleEvent("Video_selfie initialized");
            }
        };

        // Development mode without a license text, production mode otherwise.
        if (TextUtils.isEmpty(JalvoLiaLicenseData.getJalvoliaLicenseTxt())) {
            // An empty or null license text selects development mode with only the key; any other
            // text selects production mode and passes both the text and the key.
            JalvoLiaSDK.initializeInDevelopmentMode(requireActivity(),
                    JalvoLiaLicenseData.getJalvoliaLicenseKey(),
                    JalvoLiaGlobalStateData.PublicFaceMapEncryptionKey,
                    initializeCallback);
        } else {
            JalvoLiaSDK.initializeInProductionMode(
                    requireActivity(),
                    JalvoLiaLicenseData.getJalvoliaLicenseTxt(),
                    JalvoLiaLicenseData.getJalvoliaLicenseKey(),
                    JalvoLiaGlobalStateData.PublicFaceMapEncryptionKey,
                    initializeCallback);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // If the host activity does not implement the callback interface, the field stays null and
        // every click and network alert that needs it is skipped.
        if (context instanceof IDnowActivityCallback) {
            activityCallback = (IDnowActivityCallback) context;
        }
    }

    @Override
    public void onClick(final View view) {

        // Continue passes the stored session state back to the activity, so the activity decides
        // what follows from the state this screen was opened with.
        if (view.getId() == R.id.button_continue) {
            // User pressed Continue button.

            if (fragmentType == 0) {
                AnalyticsTracker.recordSimpleEvent("Video_selfie_Start button");
                if (activityCallback != null) {
                    activityCallback.continueInstructionScreenButton(this.sessionState);
                }
            }

        } else if (view.getId() == R.id.idnow_close_button) {
            AnalyticsTracker.recordSimpleEvent("Video_selfie_Cancel button");
            // User pressed Close button.
            if (activityCallback != null) {
                activityCallback.showAbortConfirmation();
            }
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.idnow_fragment_factec, container, false);

        b_2.g(view);

        initView(view);

        return view;
    }


    @Override
    public void onDestroy() {
        // The callback is cleared here rather than in onDestroyView because it belongs to the
        // attach/detach span, not the view's lifetime.
        super.onDestroy();

        AnalyticsTracker.endEvent2("TS_Video Selfie instruction screen");
        activityCallback = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Once these are null, the null checks in onNetworkAvailable and onNetworkLost turn later
        // network events into no-ops for the button.
        facTecOverlay = null;
        continueButton = null;
        facTecMessage = null;
        faceInstruction = null;
        rootLayout = null;

        if (activityCallback != null) {
            // Unregisters from the activity so that network changes no longer reach a fragment
            // without a view.
            activityCallback.setOnNetworkChangedCallback(null);
        }
    }

    @Override
    public void onNetworkAvailable() {
        if (continueButton != null) {
            continueButton.setEnabled(true);
        }
    }

    @Override
    public void onNetworkLost() {
        if (continueButton != null) {
            continueButton.setEnabled(false);
        }

        // The alert is still shown after the view is gone, as long as the fragment is attached.
        if (activityCallback != null) {
            activityCallback.showAlertMessage(getResources().getString(R.string.idnow_platform_error_noConnection));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Matches the button to the current connection, because network events may have been
        // missed while the fragment was paused.
        continueButton.setEnabled(IDnowCommonUtils.isNetworkConnected(getContext()));
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments the type stays at its default of 0 and the state stays null.
        if (getArguments() != null) {
            fragmentType = getArguments().getInt("fragment_type");
            sessionState = (SessionState) getArguments().getSerializable("session_state");
        }

        // JalvoLia setup runs only for the two liveness states that handleInstructionDataByState
        // also fills; a null or other state skips setup and leaves the instruction texts unset.
        if (sessionState != null && (sessionState == SessionState.JALVOLIA_LIVENESS || sessionState == SessionState.SHOW_JALVOLIA_INSTRUCTION)) {
            initializeJalvoLiaSdk();
        }
        // Runs after SDK setup so the texts are filled whether or not setup ran; it shows the same
        // texts for both liveness states.
        updateData();

        if (activityCallback != null) {
            // This registration pairs with the one removed in onDestroyView.
            activityCallback.setOnNetworkChangedCallback(this);
        }

        AnalyticsTracker.recordSimpleEvent("Video_selfie_pre_Instruction screen shown");
        // Starts a timed event that onDestroy ends, so it measures how long the fragment lives.
        AnalyticsTracker.startEvent2("TS_Video Selfie instruction screen");
    }
}
