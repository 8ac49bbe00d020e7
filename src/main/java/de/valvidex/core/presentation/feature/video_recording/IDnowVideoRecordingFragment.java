/*
 * Shows one of three messages picked by an int fragment_type argument: failed device check, failed
 * screen recording, or a request for screen-capture permission. showMe packs the type into a
 * Bundle, onViewCreated reads it, and updateData sets title, message and button text. The main
 * button either cancels the ident on the server and aborts locally for types 0 and 1, or starts
 * the system screen-capture consent activity for type 2. Both host callbacks are optional and
 * picked up in onAttach.
 */
package de.valvidex.core.presentation.feature.video_recording;

import android.content.Context;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.text.android.selection.b_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.NoOpCallback;
import de.valvidex.core.data.dto.api.IDnowCancelRequest;
import de.valvidex.core.domain.network.IDnowRestRequestFramework;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.base.IDnowFragmentManager;
import de.valvidex.core.presentation.feature.IDnowActivityCallback;
import de.valvidex.core.presentation.viewinterface.IDnowAbortCallback;
import de.valvidex.core.presentation.views.IDnowPrimaryButton;
import de.valvidex.core.util.IDnowCommonUtils;

public class IDnowVideoRecordingFragment extends Fragment implements View.OnClickListener {

    private IDnowActivityCallback activityCallback;
    private IDnowAbortCallback abortCallback;
    /**
     * Defaults to 0, so a fragment created without arguments behaves as the device-check failure
     * screen.
     */
    private int fragmentType;
    private TextView title, message;
    private IDnowPrimaryButton mainBtn;
    private LottieAnimationView abortButton;

    public IDnowVideoRecordingFragment() {
        super();
    }

    public static void showMe(IDnowBaseActivity activity, int fragmentType) {
        Bundle bundle = new Bundle();
        bundle.putInt("fragment_type", fragmentType);
        IDnowFragmentManager.showFragment(activity, IDnowVideoRecordingFragment.class, bundle);
    }

    /**
     * Same as the other showMe, but passes an explicit container view id to IDnowFragmentManager.
     */
    public static void showMe(IDnowBaseActivity activity, int containerViewId, int fragmentType) {
        Bundle bundle = new Bundle();
        bundle.putInt("fragment_type", fragmentType);
        IDnowFragmentManager.showFragment(activity, containerViewId,
                IDnowVideoRecordingFragment.class, bundle, true, 0, 0);
    }

    public static void hideMe(IDnowBaseActivity activity) {
        IDnowFragmentManager.hideFragment(activity, IDnowVideoRecordingFragment.class);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only looks up and styles views here; texts are filled later in updateData, after the
        // type has been read in onViewCreated.
        View view = inflater.inflate(R.layout.idnow_fragment_video_recording, container, false);
        b_2.g(view);
        title = view.findViewById(R.id.title);
        IDnowCommonUtils.applyFontByName(
                getContext(), title, "bold");

        abortButton = view.findViewById(R.id.idnow_close_button);
        b_2.h(
                abortButton, "animation_close.json", R.raw.idnow_animation_close_button);
        abortButton.setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.label.close"));
        abortButton.setOnClickListener(this);

        LottieAnimationView animation = view.findViewById(R.id.animation);
        b_2.j(animation, "animation_video_recording.json",
                "video_recording.json", R.raw.idnow_video_recording);
        message = view.findViewById(R.id.message);
        message.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.TEXT));
        IDnowCommonUtils.applyFontByName(getContext(), message, "regular");
        mainBtn = view.findViewById(R.id.main_btn);
        mainBtn.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments fragmentType keeps its current value, 0 on a new instance.
        if (getArguments() != null) {
            fragmentType = getArguments().getInt("fragment_type");
        }
        // Must follow the read of fragmentType and needs the views set up in onCreateView.
        updateData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activityCallback = null;
        abortCallback = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        title = null;
        message = null;
        mainBtn = null;
        // Dropping view references lets the destroyed view hierarchy be released while the
        // fragment instance may still exist.
        abortButton = null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The two interfaces are checked independently, so the host may implement either, both or
        // neither; missing ones leave their field null.
        if (context instanceof IDnowAbortCallback) {
            abortCallback = (IDnowAbortCallback) context;
        }
        if (context instanceof IDnowActivityCallback) {
            activityCallback = (IDnowActivityCallback) context;
        }
    }

    @Override
    public void onClick(View v) {

        // Called before the id check, so any click on a detached fragment throws
        // IllegalStateException.
        FragmentActivity activity = requireActivity();
        if (v.getId() == R.id.main_btn) {

            // 0: device check failed, 1: screen recording failed, 2: screen capture permission
            if (fragmentType == 0 || fragmentType == 1) {
                // The server-side cancel is sent only when activityCallback exists, even though it
                // does not use it; it carries an empty reason and the ident id and base URL taken
                // from IDnowOrchestrator.
                if (activityCallback != null) {
                    IDnowOrchestrator instance = IDnowOrchestrator.getInstance();
                    IDnowRestRequestFramework.cancelIdent(IDnowOrchestrator.config.baseUrl, instance.identId,
                            new IDnowCancelRequest(""), new NoOpCallback());
                }
                // abortIdent runs after the cancel call, independent of the activityCallback
                // check, with an empty reason string.
                if (abortCallback != null) {
                    abortCallback.abortIdent("");
                }
            } else if (fragmentType == 2) {
                // Started on the activity rather than the fragment, so the result with request
                // code 102 reaches the activity's onActivityResult.
                activity.startActivityForResult(((MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE)).createScreenCaptureIntent(), 102);
            }
        } else if (v.getId() == R.id.idnow_close_button) {
            if (activityCallback != null) {
                activityCallback.showAbortConfirmation();
            }
        }
    }

    private void updateData() {
        switch (fragmentType) {
            case 0:
                title.setText(IDnowTextData.getTextFromKey("idnow.platform.recording.deviceCheck.title", "Sorry"));
                message.setText(IDnowTextData.getTextFromKey("idnow.platform.recording.deviceCheck.message", "Your device does not meet minimum requirements for camera resolution to comply with local regulations for remote identification. Please try again with a different device."));
                mainBtn.setText(IDnowTextData.getTextFromKey("idnow.platform.label.close"));
                // Types 0 and 1 hide the close button, leaving the main button, which aborts, as
                // the only action on screen.
                abortButton.setVisibility(View.GONE);
                break;
            case 1:
                title.setText(IDnowTextData.getTextFromKey("idnow.platform.recording.error.title", "Sorry"));
                message.setText(IDnowTextData.getTextFromKey("idnow.platform.recording.error.message", "We were not able to complete the identification due to not being able to record your screen. Please try again later or with a different device."));
                mainBtn.setText(IDnowTextData.getTextFromKey("idnow.platform.label.close"));
                abortButton.setVisibility(View.GONE);
                break;
            case 2:
                title.setText(IDnowTextData.getTextFromKey("idnow.platform.recording.screenCapturePermission.title", "Recording permission"));
                message.setText(IDnowTextData.getTextFromKey("idnow.platform.recording.screenCapturePermission.message", "We will request to record your screen to comply with local regulations. Please allow permission in the next screen to continue your identification. \n\nAll recorded videos are encryped and transferred securely. They are not stored on your device. Recordings will only be viewed by local authorities in case of audits."));
                mainBtn.setText(IDnowTextData.getTextFromKey("idnow.platform.recording.screenCapturePermission.continueButton", "Continue"));
                break;
            // Other values leave the layout's texts and close button untouched, and a main-button
            // click then does nothing.
            default:
                break;
        }
    }
}
