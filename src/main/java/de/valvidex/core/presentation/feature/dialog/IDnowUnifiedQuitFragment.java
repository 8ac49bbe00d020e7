/*
 * A quit confirmation popup with a close button, "Try another method" and "Quit". Close and
 * try-another go to the host through IDnowUnifiedQuitFragmentCallback; Quit removes this fragment
 * itself and calls showSimpleAbortChoices on the host IDnowBaseActivity, passing on the int given
 * to showMe. showMe stores that int under "root_view" and picks a different
 * IDnowFragmentManager.showFragment overload when it is non-zero; onViewCreated reads it back
 * before wiring the buttons. The callback is taken from the host context in onAttach and dropped
 * in onDestroy.
 */
package de.valvidex.core.presentation.feature.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.text.android.selection.b_2;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.base.IDnowFragmentManager;
import de.valvidex.core.util.IDnowCommonUtils;

public class IDnowUnifiedQuitFragment extends Fragment {

    public interface IDnowUnifiedQuitFragmentCallback {
        // the user has closed the popup to cancel aborting the IDnow process
        void unifiedQuitCancelAbortProcess();

        // the user has tapped "Try another method" button to abort IDnow process
        void unifiedQuitAbortForAlternativeMethod();
    }

    /**
     * Host captured in onAttach; null when the host does not implement the interface and after
     * onDestroy.
     */
    private IDnowUnifiedQuitFragmentCallback callback;
    /**
     * The int passed to showMe, read back from the arguments; stays 0 when there are no arguments.
     */
    private int rootView;

    @Nullable
    public static IDnowUnifiedQuitFragment findMe(IDnowBaseActivity hostActivity) {
        Fragment foundFragment = IDnowFragmentManager.findFragment(hostActivity, IDnowUnifiedQuitFragment.class);
        if (foundFragment  != null) {
            return (IDnowUnifiedQuitFragment) foundFragment;
        } else {
            return null;
        }
    }

    public static void hideMe(IDnowBaseActivity hostActivity) {
        IDnowFragmentManager.hideFragment(hostActivity, IDnowUnifiedQuitFragment.class);
    }

    /**
     * Only notifies the host; this fragment does not hide itself on close.
     */
    private void handleCancelButtonClick(View view) {
        if (callback != null) {
            callback.unifiedQuitCancelAbortProcess();
        }
    }

    /**
     * Also only notifies the host, which decides how to leave the flow.
     */
    private void handleAlternativeMethodClick(View view) {
        if (callback != null) {
            callback.unifiedQuitAbortForAlternativeMethod();
        }
    }

    /**
     * Requires the host to be an IDnowBaseActivity, or the cast throws; the popup is hidden before
     * the abort choices are shown, and the stored int is handed on unchanged.
     */
    private void handleQuitButtonClick(View view) {
        IDnowBaseActivity hostActivity = (IDnowBaseActivity) requireActivity();
        hideMe(hostActivity);
        hostActivity.showSimpleAbortChoices(hostActivity, rootView);
    }

    private void setUpView(View rootView) {
        LottieAnimationView closeButton = rootView.findViewById(R.id.idnow_close_button);
        b_2.h(closeButton, "animation_close.json", R.raw.idnow_animation_close_button);
        b_2.l(closeButton, "disabledState", IDnowStyle.getColor(IDnowStyle.IDnowColor.BUTTON_GREY));
        // The close control gets an accessibility description from the text keys.
        closeButton.setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.label.close"));
        closeButton.setOnClickListener(this::handleCancelButtonClick);

        TextView title = rootView.findViewById(R.id.title);
        IDnowCommonUtils.applyFontByName(getContext(), title, "medium");
        // Fonts are applied before the texts; the title and both buttons use "medium", the
        // description "regular".
        title.setText(IDnowTextData.getTextFromKey("idnow.platform.unified.quit.alert.title", "Quit identification?"));

        TextView desc = rootView.findViewById(R.id.description);
        IDnowCommonUtils.applyFontByName(getContext(), desc, "regular");
        desc.setText(IDnowTextData.getTextFromKey("idnow.platform.unified.quit.alert.desc", "You may also try a different verification method."));

        TextView tryAltMethod = rootView.findViewById(R.id.try_button);
        IDnowCommonUtils.applyFontByName(getContext(), tryAltMethod, "medium");
        tryAltMethod.setText(IDnowTextData.getTextFromKey("idnow.platform.unified.quit.alert.try.other", "Try another method"));

        TextView quit = rootView.findViewById(R.id.quit_button);
        IDnowCommonUtils.applyFontByName(getContext(), quit, "medium");
        quit.setText(IDnowTextData.getTextFromKey("idnow.platform.unified.quit.alert.quit", "Quit"));
        // Listeners are wired only after both buttons have their texts and fonts.
        tryAltMethod.setOnClickListener(this::handleAlternativeMethodClick);
        quit.setOnClickListener(this::handleQuitButtonClick);

        // Both buttons get 5 dp left and right and 4 dp top and bottom, each converted to pixels
        // by dpToPx with the current context.
        tryAltMethod.setPadding(IDnowCommonUtils.dpToPx(5, requireContext()), IDnowCommonUtils.dpToPx(4, requireContext()),
                IDnowCommonUtils.dpToPx(5, requireContext()), IDnowCommonUtils.dpToPx(4, requireContext()));
        quit.setPadding(IDnowCommonUtils.dpToPx(5, requireContext()), IDnowCommonUtils.dpToPx(4, requireContext()),
                IDnowCommonUtils.dpToPx(5, requireContext()), IDnowCommonUtils.dpToPx(4, requireContext()));
    }

    /**
     * The int is stored in the arguments in both cases; for example showMe(host, 0) uses the plain
     * showFragment overload, while a non-zero value is passed to the overload that takes it along
     * with true, 0 and 0.
     */
    public static void showMe(IDnowBaseActivity hostActivity, int rootView) {
        Bundle args = new Bundle();
        args.putInt("root_view", rootView);
        if (rootView != 0) {
            IDnowFragmentManager.showFragment(hostActivity, rootView, IDnowUnifiedQuitFragment.class, args, true, 0, 0);
        } else {
            IDnowFragmentManager.showFragment(hostActivity, IDnowUnifiedQuitFragment.class, args);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof IDnowUnifiedQuitFragmentCallback) {
            callback = (IDnowUnifiedQuitFragmentCallback)context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain idnow_close_button, title, description, try_button and
        // quit_button, since setUpView looks each up.
        View rootView = inflater.inflate(R.layout.idnow_fragment_unified_quit_popup, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        callback = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Read before setUpView so that the Quit handler has the value when it runs.
            rootView = getArguments().getInt("root_view");
        }
        setUpView(view);
    }
}
