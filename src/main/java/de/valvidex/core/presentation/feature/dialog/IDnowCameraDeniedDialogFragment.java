/*
 * Shows a permission-denied dialog as a fragment, with a title, a message and two buttons whose
 * texts come from IDnowTextData keys with English defaults. The static showMe and hideMe add and
 * remove it through IDnowFragmentManager on a host IDnowBaseActivity. Both buttons report to the
 * host through onCameraDeniedPopupDismiss, passing true only for Settings, which then also opens
 * the app's system details screen. The callback is set in onAttach only when the context
 * implements IDnowActivityCallback and is cleared in onDestroy, so clicks report nothing in a host
 * without it.
 */
package de.valvidex.core.presentation.feature.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.betano.sportsbook.R;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.base.IDnowFragmentManager;
import de.valvidex.core.presentation.feature.IDnowActivityCallback;
import de.valvidex.core.util.IDnowCommonUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Dialog which handles both the case when camera system permission was denied by a user and
 * when notification was denied by a user
 */
public class IDnowCameraDeniedDialogFragment extends Fragment {

    /**
     * Host activity captured in onAttach; stays null when the host does not implement the
     * interface, and is reset to null in onDestroy.
     */
    private IDnowActivityCallback activityCallback;

    /**
     * Does not remove the fragment itself; dismissing is left to the host's callback, which learns
     * from the flag whether the settings screen was requested.
     */
    private void closeMe(boolean isAppSettingsOpened) {
        if (activityCallback != null) {
            activityCallback.onCameraDeniedPopupDismiss(isAppSettingsOpened);
        }
    }

    public static void hideMe(IDnowBaseActivity hostActivity) {
        IDnowFragmentManager.hideFragment(hostActivity, IDnowCameraDeniedDialogFragment.class);
    }

    private void handleCancelButtonClick(View view) {
        closeMe(false);
    }

    /**
     * The host is told true before the settings intent starts, so it reports true even if the
     * launch then fails silently.
     */
    private void handleSettingsButtonClick(View view) {
        closeMe(true);
        openPermissionSettings();
    }

    /**
     * Targets the details screen for the package of IDnowOrchestrator.getAppContext(), as a
     * "package:" URI plus that name; any exception while building or starting the intent is
     * swallowed, leaving the user on the current screen.
     */
    private void openPermissionSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + IDnowOrchestrator.getAppContext().getPackageName());
            intent.setData(uri);
            // New task, no history and exclude-from-recents: the settings screen runs in its own
            // task, is dropped once left and stays out of recents; the three constants are
            // separate bits, so adding them sets each one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_NO_HISTORY + Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    private void setUpView(View rootView) {
        TextView titleTextView = rootView.findViewById(R.id.title_view);
        // Each text is looked up by key, with the English string as the second argument to
        // getTextFromKey.
        titleTextView.setText(IDnowTextData.getTextFromKey("idnow.platform.android.permissionDenied.dialog.title", "Grant Permissions"));

        TextView messageTextView = rootView.findViewById(R.id.message_body_view);
        messageTextView.setText(IDnowTextData.getTextFromKey("idnow.platform.android.permissionDenied.dialog.message",
                "In order to proceed the identification, please go to Settings and make sure Camera and Notifications Permissions are granted."));

        TextView cancelTextView = rootView.findViewById(R.id.no_button);
        cancelTextView.setText(IDnowTextData.getTextFromKey("idnow.platform.android.permissionDenied.dialog.cancel", "Cancel"));
        cancelTextView.setOnClickListener(this::handleCancelButtonClick);

        TextView settingsTextView = rootView.findViewById(R.id.yes_button);
        settingsTextView.setText(IDnowTextData.getTextFromKey("idnow.platform.android.permissionDenied.dialog.settings", "Settings"));
        // Only the Settings button gets the PRIMARY colour, marking it as the main action.
        settingsTextView.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY));
        settingsTextView.setOnClickListener(this::handleSettingsButtonClick);

        // Fonts are applied after the texts are set, all with the "regular" name.
        IDnowCommonUtils.applyFontByName(getContext(), titleTextView, "regular");
        IDnowCommonUtils.applyFontByName(getContext(), messageTextView, "regular");
        IDnowCommonUtils.applyFontByName(getContext(), cancelTextView, "regular");
        IDnowCommonUtils.applyFontByName(getContext(), settingsTextView, "regular");
    }

    public static void showMe(IDnowBaseActivity hostActivity) {
        // No arguments bundle is passed; the fragment needs none because every text comes from
        // IDnowTextData.
        IDnowFragmentManager.showFragment(hostActivity, IDnowCameraDeniedDialogFragment.class, null, true, 0, 0);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof IDnowActivityCallback) {
            activityCallback = (IDnowActivityCallback)context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The shared layout must contain title_view, message_body_view, no_button and yes_button,
        // since setUpView looks each up and calls methods on it.
        return inflater.inflate(R.layout.idnow_fragment_dialog_generic, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activityCallback = null;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are filled here, after inflation, so setUpView always sees a complete view tree.
        setUpView(view);
    }
}
