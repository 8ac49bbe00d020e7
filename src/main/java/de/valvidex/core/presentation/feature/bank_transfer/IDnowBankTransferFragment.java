/*
 * Shows the bank transfer progress screen with a loading animation, a close control and a tappable
 * logo. Each time the view is created, it resets both the local abort flag and the stored
 * bank-transfer success flag to false, then reads the session key argument. Closing is handed to
 * the host activity's abort confirmation. onDestroy ends this screen's timed analytics event and
 * removes any child fragment tagged for the payment step.
 */
package de.valvidex.core.presentation.feature.bank_transfer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.executor.d;
import androidx.compose.ui.text.android.selection.b_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.base.IDnowFragmentManager;
import de.valvidex.core.presentation.feature.IDnowActivityCallback;
import de.valvidex.core.util.AnalyticsTracker;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class IDnowBankTransferFragment extends Fragment {

    private ImageView tuvLogo;
    private LottieAnimationView abortIcon;
    private LottieAnimationView imageLoading;
    private IDnowActivityCallback activityCallback;
    /**
     * Reset to false on each view creation, together with the stored success flag.
     */
    private final AtomicBoolean isProcessAborted = new AtomicBoolean(false);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.idnow_fragment_qes_bank_transfer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        b_2.g(view);

        // Stops the window from resizing or panning when the keyboard opens, so this screen's
        // layout stays fixed.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        imageLoading = view.findViewById(R.id.image_loading);

        tuvLogo = view.findViewById(R.id.tuv_logo);

        abortIcon = view.findViewById(R.id.idnow_close_button);
        abortIcon.setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.label.close"));
        b_2.h(abortIcon, "animation_close.json", R.raw.idnow_animation_close_button);
        abortIcon.setOnClickListener(this::onAbortClicked);

        tuvLogo.setOnClickListener((v) -> onTuvLogoClicked());

        isProcessAborted.set(false);
        // Clears any success result from an earlier run, so each new attempt starts as
        // unsuccessful.
        IDnowDataStorageManager.getInstance().setQesBankTransferSuccessful(false);

        // Without arguments, launchBankTransfer is never called.
        if (getArguments() != null) {
            launchBankTransfer(getArguments().getString("session_kkey"));
        }

    }

    private void launchBankTransfer(String sessionKey) {


        if (IDnowOrchestrator.config.transactionNumber == null || IDnowOrchestrator.config.transactionNumber.isEmpty()) {
            String platformCountry = Locale.getDefault().getLanguage();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tuvLogo = null;
        abortIcon = null;
        imageLoading = null;
    }

    private void onAbortClicked(View v) {
        // If no host callback is attached, the close tap does nothing.
        if (activityCallback != null) {
            activityCallback.showAbortConfirmation();
        }
    }

    private void onTuvLogoClicked() {
        d.openUrl(requireActivity(), "https://www.tuev-saar.de/zertifikat/tk44310/");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof IDnowActivityCallback) {
            activityCallback = (IDnowActivityCallback) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        AnalyticsTracker.endEvent2("TS_Bank transfer webview screen");

        // Looks the child up by tag; if none was added, nothing is removed.
        Fragment paymentFragment = getChildFragmentManager().findFragmentByTag("banktransfer_fragment");
        if (paymentFragment != null) {
            // commitAllowingStateLoss is used because onDestroy can run after the activity has
            // saved its state, when a plain commit would throw IllegalStateException.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(paymentFragment);
            transaction.commitAllowingStateLoss();
        }

        activityCallback = null;

    }

    public static void hideMe(IDnowBaseActivity activity) {
        IDnowFragmentManager.hideFragment(activity, IDnowBankTransferFragment.class);
    }

}
