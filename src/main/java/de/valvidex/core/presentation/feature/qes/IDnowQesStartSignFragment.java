/*
 * Shows the signing-approval screen: a header, a message chosen by flow type, a list of approval
 * phrases with checkboxes, and a continue button. Phrase check state is not kept in the fragment
 * but in IDnowDataStorageManager; each checkbox click writes the updated array back, and the
 * continue button is enabled only when every stored phrase is checked and the network is
 * connected. onCreateView builds and wires the views, onViewCreated fills them and registers for
 * network changes with the activity, and onDestroyView unregisters. Continue hands the activity
 * the consent-and-OTP session state, cancel and close start abort flows, and links open in a PDF
 * webview fragment.
 */
package de.valvidex.core.presentation.feature.qes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.text.android.selection.b_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.data.dto.api.IDnowQesApprovalPhrase;
import de.valvidex.core.domain.network.OnNetworkChanged;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.base.IDnowFragmentManager;
import de.valvidex.core.presentation.feature.IDnowActivityCallback;
import de.valvidex.core.presentation.feature.abort.IDnowAbortPopupFragment;
import de.valvidex.core.presentation.views.IDnowPrimaryButton;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.IDnowCommonUtils;

public class IDnowQesStartSignFragment extends Fragment implements View.OnClickListener, IDnowQesStartSignAdapter.PhraseCheckboxListener, OnNetworkChanged, IDnowQesStartSignAdapter.OnLinkClick {

    /**
     * Set only when the host activity implements IDnowActivityCallback; otherwise it stays null
     * and every use below is guarded, so continue, close and the no-connection alert silently do
     * nothing.
     */
    private IDnowActivityCallback activityCallback;
    private TextView headerText, mainText, cancelText;
    private RecyclerView phrasesRecycler;
    private IDnowPrimaryButton continueButton;

    public IDnowQesStartSignFragment() {
        super();
    }

    public static IDnowQesStartSignFragment findMe(IDnowBaseActivity activity) {
        return (IDnowQesStartSignFragment) IDnowFragmentManager.findFragment(
                activity, IDnowQesStartSignFragment.class);
    }

    public static void hideMe(IDnowBaseActivity activity) {
        IDnowFragmentManager.hideFragment(activity, IDnowQesStartSignFragment.class);
    }

    public static void showMe(IDnowBaseActivity activity) {
        IDnowFragmentManager.showFragment(activity, IDnowQesStartSignFragment.class);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof IDnowActivityCallback) {
            activityCallback = (IDnowActivityCallback) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.idnow_fragment_qes_start_sign, container, false);
        b_2.g(view);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after onCreateView, because updateData writes into the views that initView
        // looked up; the stored flow string selects the main message.
        updateData(IDnowDataStorageManager.getInstance().getQesSigningFlow());

        if (activityCallback != null) {
            activityCallback.setOnNetworkChangedCallback(this);
        }

        // The timed event started here is ended in onDestroy, not onDestroyView, so it spans the
        // whole fragment life, including periods without a view.
        AnalyticsTracker.recordSimpleEvent("Signing data screen shown");
        AnalyticsTracker.startEvent2("TS_Signing data Screen");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the button on every resume from the current connection and the stored phrase
        // states, since both may have changed while the fragment was not in front.
        updateContinueButtonStatus(IDnowCommonUtils.isNetworkConnected(getContext()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_continue) {
            // The all-checked rule is tested again on click, not only through the enabled state;
            // connectivity is not rechecked here.
            if (allMarkedAsChecked()) {
                AnalyticsTracker.recordSimpleEvent("Signing data_Continue Button");
                if (activityCallback != null) {
                    activityCallback.continueInstructionScreenButton(SessionState.ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS);
                }
            }
        } else if (v.getId() == R.id.cancel_text) {
            // The cast requires the host to be an IDnowBaseActivity; any other host throws
            // ClassCastException on this click.
            IDnowAbortPopupFragment.showMe((IDnowBaseActivity) requireActivity(),
                    "USER_CANCELLATION_ESIGNING_REJECTED");
        } else if (v.getId() == R.id.idnow_close_button) {
            if (activityCallback != null) {
                activityCallback.showAbortConfirmation();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view references keeps the fragment from holding a destroyed view hierarchy
        // while the fragment itself may still live on.
        headerText = null;
        mainText = null;
        phrasesRecycler = null;
        continueButton = null;
        cancelText = null;

        if (activityCallback != null) {
            // Clears the registration so the activity no longer calls a fragment whose views are
            // null. onViewCreated registers again when the view is recreated.
            activityCallback.setOnNetworkChangedCallback(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsTracker.endEvent2("TS_Signing data Screen");
        // Cleared in onDestroy rather than onDestroyView so it survives view recreation; onAttach
        // assigns it again on the next attach.
        activityCallback = null;
    }

    private void initView(View view) {
        headerText = view.findViewById(R.id.header_text);
        IDnowCommonUtils.applyFontByName(
                getContext(), headerText, "regular");
        mainText = view.findViewById(R.id.main_text);
        IDnowCommonUtils.applyFontByName(
                getContext(), mainText, "regular");
        mainText.setLinkTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY));
        Linkify.addLinks(mainText, Linkify.WEB_URLS);
        phrasesRecycler = view.findViewById(R.id.list_phrases);
        phrasesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        phrasesRecycler.setItemAnimator(new DefaultItemAnimator());
        continueButton = view.findViewById(R.id.button_continue);
        // Starts disabled; the real state is first computed in onResume, once storage and
        // connectivity can be read.
        continueButton.setEnabled(false);
        continueButton.setOnClickListener(this);
        cancelText = view.findViewById(R.id.cancel_text);
        IDnowCommonUtils.applyFontByName(
                getContext(), cancelText, "regular");
        cancelText.setOnClickListener(this);
        // State lists are matched in order, so the pressed entry must come first: pressed gives
        // GRAY_2, and the empty state array matches everything else and gives PRIMARY.
        cancelText.setTextColor(new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{}
                },
                new int[]{
                        IDnowStyle.getColor(IDnowStyle.IDnowColor.GRAY_2),
                        IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY)
                }
        ));
        LottieAnimationView mAbortButton = view.findViewById(R.id.idnow_close_button);
        b_2.h(mAbortButton, "animation_close.json", R.raw.idnow_animation_close_button);

        b_2.l(
                mAbortButton, "disabledState", IDnowStyle.getColor(IDnowStyle.IDnowColor.BUTTON_GREY));
        // The close control is an animation with no text, so the content description is its only
        // label for accessibility services.
        mAbortButton.setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.label.close"));
        mAbortButton.setOnClickListener(this);
    }

    /**
     * Builds a fresh adapter on every call, fed with the phrase array currently held in storage.
     */
    private void updateData(String flowType) {
        IDnowQesStartSignAdapter adapter = new IDnowQesStartSignAdapter(requireContext(), this);
        adapter.setPhraseCheckboxListener(this);
        adapter.setData(IDnowDataStorageManager.getInstance().getQesApprovalPhrases());
        phrasesRecycler.setAdapter(adapter);

        headerText.setText(IDnowTextData.getTextFromKey("idnow.platform.qes.contract.approval.header"));
        // Only a QTSP flow whose customer config removes the phrase checkboxes gets the QTSP
        // label, with "Confirm and Sign" as fallback text; all other cases use the standard label.
        if (IDnowDataStorageManager.getInstance().isIDnowQtspFlow() && IDnowCustomerConfig.getInstance().isRemoveSigningApprovalPhrasesCheckboxes()) {
            continueButton.setText(IDnowTextData.getTextFromKey("idnow.platform.qes.contract.approval.qtsp.continueButton", "Confirm and Sign"));
        } else {
            continueButton.setText(IDnowTextData.getTextFromKey("idnow.platform.qes.contract.approval.continueButton"));
        }

        cancelText.setText(IDnowTextData.getTextFromKey("idnow.platform.qes.contract.approval.cancelButton"));
        // flowType must not be null, since a switch on a null String throws NullPointerException.
        switch (flowType) {
            case "QES_ONLY":
                mainText.setText(IDnowTextData.getTextFromKey("idnow.platform.qes.only.approval.message", "To complete identification, please review the documents and sign digitally by entering the verification code that you will receive via SMS in the next step."));
                break;
            case "CONTRACT":
                String esigningMessage = IDnowTextData.getTextFromKey("idnow.platform.esigning.signingContract.message");

                // The {listOfDocNames} placeholder is filled with HTML, which is why the result
                // goes through the adapter's setTextViewHTML instead of a plain setText.
                esigningMessage = esigningMessage
                        .replace("{listOfDocNames}",
                                IDnowDataStorageManager.getInstance().getDocumentsToSignAsHtmlText());

                adapter.setTextViewHTML(mainText, esigningMessage);
                break;
            // Bank-transfer flows and unknown flow types leave the main text as the layout defines
            // it.
            case "QES_AND_BANKTRANSFER":
            case "CONTRACT_AND_BANKTRANSFER":
            default:
                break;
        }
    }

    @Override
    public void onNetworkAvailable() {
        updateContinueButtonStatus(true);
    }

    @Override
    public void onNetworkLost() {
        updateContinueButtonStatus(false);
        if (activityCallback != null) {
            activityCallback.showAlertMessage(getResources().getString(R.string.idnow_platform_error_noConnection));
        }
    }

    @Override
    public void onPhraseCheckboxClicked(int position, boolean checked) {
        IDnowQesApprovalPhrase[] phrases = IDnowDataStorageManager.getInstance().getQesApprovalPhrases();
        // position indexes the stored array, the same array handed to the adapter in updateData; a
        // position outside it throws ArrayIndexOutOfBoundsException.
        phrases[position].setChecked(checked);
        // Saved back because allMarkedAsChecked reads storage afresh each time rather than a local
        // copy.
        IDnowDataStorageManager.getInstance().saveQesApprovalPhrases(phrases);

        updateContinueButtonStatus(IDnowCommonUtils.isNetworkConnected(getContext()));
    }

    private void updateContinueButtonStatus(boolean isConnected) {
        // Posted to the UI thread so the method can be called from any thread; requireActivity
        // throws IllegalStateException if the fragment is detached.
        requireActivity().runOnUiThread(() -> {
            // The lambda may run after onDestroyView has nulled the button, hence the check.
            if (continueButton != null) {
                continueButton.setEnabled(allMarkedAsChecked() && isConnected);
            }
        });
    }

    /**
     * An empty phrase array returns true, so with no phrases the button depends only on
     * connectivity; a null array throws NullPointerException in the loop.
     */
    private boolean allMarkedAsChecked() {
        IDnowQesApprovalPhrase[] phrases = IDnowDataStorageManager.getInstance().getQesApprovalPhrases();
        for (IDnowQesApprovalPhrase phrase : phrases) {
            if (!phrase.isChecked()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void openLink(String url) {
        IDnowPdfWebviewFragment.showMe((IDnowBaseActivity) requireActivity(), url);
    }
}
