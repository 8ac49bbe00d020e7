/*
 * Shows the user-input form for an additional document. Field definitions from the storage manager
 * are wrapped into a list that the adapter renders, under a header and above a Continue button.
 * The adapter's fill callback and the network callbacks turn Continue off when a field is empty or
 * the network is lost, and back on when all fields have input and the network is up. Dropdown taps
 * become sorted option lists sent to the host activity, and the host later returns the pick
 * through updateUserInputFormDataAfterSelection. Continue builds field-type/value results for the
 * host and shows the loading view.
 */
package de.valvidex.core.presentation.feature.additional_doc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.executor.d;
import androidx.compose.ui.text.android.selection.b_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casino.viewholders.CategoryClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

import de.valvidex.ai.websocket.additionalDocument.UserInputField;
import de.valvidex.ai.websocket.additionalDocument.UserInputResult;
import de.valvidex.core.data.model.IDnowDataOption;
import de.valvidex.core.data.model.IDnowUserInputFieldData;
import de.valvidex.core.domain.network.OnNetworkChanged;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.base.IDnowFragmentManager;
import de.valvidex.core.presentation.feature.IDnowActivityCallback;
import de.valvidex.core.presentation.views.IDnowPrimaryButton;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.IDnowCommonUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class IDnowUserInputFragment extends Fragment implements OnNetworkChanged {

    private IDnowUserInputAdapter listUserInputAdapter;

    /**
     * Set only when the host context implements the interface. Otherwise picker and continue
     * requests are silently dropped.
     */
    OnUserInputListener userInputListener;

    /**
     * The same list instance is given to the adapter, so typed input lands here and
     * allFieldsFilled and onContinueClicked read it directly.
     */
    final List<IDnowUserInputFieldData> userInputFieldDatas = new ArrayList<>();
    private final List<UserInputResult> userInputResults = new ArrayList<>();

    private TextView addressTitle;
    RecyclerView listUserInputView;
    IDnowPrimaryButton continueButton;
    /**
     * Starts true, so Continue can be enabled before any network callback arrives.
     */
    private boolean networkAvailable = true;
    private ConstraintLayout idnowLoadingLayout;
    private LottieAnimationView imageLoading;

    private IDnowActivityCallback activityCallback;

    public interface OnUserInputListener {
        void onUserInputClickListener(int index, String title, List<IDnowDataOption> dataOptions);

        void onUserInputContinueClickListener(List<UserInputResult> userInputResults);
    }

    private void showLoading() {
        idnowLoadingLayout.setVisibility(View.VISIBLE);
        b_2.h(imageLoading, "animation_loading.json", R.raw.idnow_animation_loading);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnUserInputListener) {
            userInputListener = (OnUserInputListener) context;
        }
        if (context instanceof IDnowActivityCallback) {
            activityCallback = (IDnowActivityCallback) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.idnow_fragment_addition_adress, container, false);
        initView(view);
        b_2.g(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activityCallback = null;
        userInputListener = null;
    }

    /**
     * Unregisters from network changes and drops the view references. A delayed re-enable may
     * still run later, which is why enableContinueButton null-checks the button.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AnalyticsTracker.endEvent2("TS_User input Screen");
        if (activityCallback != null)
            activityCallback.setOnNetworkChangedCallback(null);
        addressTitle = null;
        listUserInputView = null;
        continueButton = null;
        idnowLoadingLayout = null;
        imageLoading = null;
    }

    /**
     * Re-enables Continue one second after the network returns, if all fields are filled and the
     * network is still up.
     */
    @Override
    public void onNetworkAvailable() {
        networkAvailable = true;
        if (continueButton != null)
            continueButton.postDelayed(() -> {
                // Both values are read again when the delay ends, so a network loss or an emptied
                // field within that second keeps the button disabled.
                if (networkAvailable && allFieldsFilled())
                    enableContinueButton(IDnowUserInputFragment.this);
            }, 1000);
    }

    /**
     * True for an empty list, so a form with no fields counts as complete.
     */
    private boolean allFieldsFilled() {
        for (IDnowUserInputFieldData data : userInputFieldDatas) {
            if (d.isNullOrEmpty(data.getUserInput())) return false;
        }
        return true;
    }

    @Override
    public void onNetworkLost() {
        // Disables the button regardless of the fields. It can only be re-enabled through paths
        // that check networkAvailable.
        networkAvailable = false;
        if (continueButton != null) {
            continueButton.setEnabled(false);
        }
    }

    public static void enableContinueButton(IDnowUserInputFragment fragment) {
        if (fragment.continueButton != null) {
            fragment.continueButton.setEnabled(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after onCreateView, because initData writes to views that initView looked up.
        initData();

        if (activityCallback != null)
            activityCallback.setOnNetworkChangedCallback(this);
        AnalyticsTracker.recordSimpleEvent("User_Input screen shown");
        AnalyticsTracker.startEvent2("TS_User input Screen");
    }

    /**
     * Clears first, so recreating the view rebuilds the rows instead of appending duplicates. A
     * null field list yields an empty form.
     */
    private void initData() {
        String type = IDnowDataStorageManager.getInstance().getAddtionDocumentType();
        userInputFieldDatas.clear();
        List<UserInputField> userInputFields = IDnowDataStorageManager.getInstance().getUserInputFields();
        if(userInputFields != null) {
            for (UserInputField userInputField : userInputFields) {
                userInputFieldDatas.add(new IDnowUserInputFieldData(userInputField));
            }
        }
        addressTitle.setText(IDnowTextData.getTextFromKey(IDnowTextData.getAdditionDocumentUserInputHeader(type)));
        continueButton.setText(IDnowTextData.getTextFromKey("idnow.platform.documentcapture.v2.userInput.continueButton"));

        listUserInputAdapter = new IDnowUserInputAdapter(getActivity());
        listUserInputAdapter.setUserInputClickListener(new IDnowUserInputAdapter.UserInputClickListener() {
            @Override
            public void onUserInputFieldClickListener(int index, String title) {
                // Labels are turned into display text before sorting, so the order is
                // case-insensitive by shown text: for example "b", "A", "c" becomes A, b, c.
                List<IDnowDataOption> dataOptions = new ArrayList<>();
                for (UserInputField.Option
                        option :
                        userInputFieldDatas.get(index).getUserInputField().getOptions()) {
                    dataOptions.add(new IDnowDataOption(IDnowTextData.getTextFromKey(option.getLabel()), option.getValue()));
                }
                dataOptions.sort(Comparator.comparing(IDnowDataOption::getLabel, String::compareToIgnoreCase));
                if (userInputListener != null)
                    userInputListener.onUserInputClickListener(index, title, dataOptions);
            }

            @Override
            public void onUserFillInputListener(List<IDnowUserInputFieldData> fieldDataList) {
                ((InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(listUserInputView, InputMethodManager.SHOW_IMPLICIT);
                // The first empty input disables Continue and stops the loop. If none is empty,
                // the button ends up enabled exactly when the network is up. An empty list leaves
                // the button unchanged.
                for (IDnowUserInputFieldData data : fieldDataList) {
                    if (d.isNullOrEmpty(data.getUserInput()) && continueButton != null) {
                        continueButton.setEnabled(false);
                        return;
                    } else if (continueButton != null)
                        continueButton.setEnabled(networkAvailable);
                }
            }
        });
        listUserInputView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        listUserInputView.setLayoutManager(linearLayoutManager);
        listUserInputView.setItemAnimator(new DefaultItemAnimator());
        listUserInputView.setAdapter(listUserInputAdapter);
        listUserInputAdapter.setData(userInputFieldDatas);
        // On every layout change, such as the keyboard shrinking the list, the list scrolls back
        // to the selected row. Row 0 and NO_POSITION fail the greater-than-zero test and are not
        // scrolled to.
        listUserInputView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            final int selected = listUserInputAdapter.getSelectedPosition();
            if (selected > 0) linearLayoutManager.smoothScrollToPosition(listUserInputView, null, selected);
        });
        continueButton.setOnClickListener(new CategoryClickListener(this, 7));
    }

    /**
     * Only looks up and styles the views. Text and the adapter are set later, in initData.
     */
    private void initView(View view) {

        addressTitle = view.findViewById(R.id.address_title);
        addressTitle.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.TEXT));
        IDnowCommonUtils.applyFontByName(getContext(), addressTitle, "regular");
        listUserInputView = view.findViewById(R.id.address_list_info);
        continueButton = view.findViewById(R.id.btn_continue);
        idnowLoadingLayout = view.findViewById(R.id.idnow_loading_layout);
            imageLoading = view.findViewById(R.id.image_loading);
        IDnowCommonUtils.applyFontByName(getContext(), addressTitle, "regular");
    }

    /**
     * Needs the view to have been created, because the adapter only exists after initData. The
     * adapter writes the option at the option's stored position.
     */
    public void updateUserInputFormDataAfterSelection(IDnowDataOption dataOption) {
        listUserInputAdapter.updateCountry(dataOption);
        IDnowCommonUtils.hideKeyboard(requireContext(), continueButton);
    }

    /**
     * Results are rebuilt from the current fields on every press. The loading view is shown even
     * when no listener receives the results.
     */
    public static void onContinueClicked(IDnowUserInputFragment fragment, View view) {
        fragment.userInputResults.clear();
        for (IDnowUserInputFieldData userInputFieldData : fragment.userInputFieldDatas
        ) {
            // Each result uses the stored value, not the shown label, so a dropdown field reports
            // the option value while a text field reports its trimmed text.
            fragment.userInputResults.add(new UserInputResult(userInputFieldData.getUserInputField().getFieldType(), userInputFieldData.getUserValue()));
        }
        final OnUserInputListener userInputListener = fragment.userInputListener;
        if (userInputListener != null) {
            userInputListener.onUserInputContinueClickListener(fragment.userInputResults);
        }
        fragment.showLoading();
        AnalyticsTracker.recordSimpleEvent("User_Input_Continue button");
    }

    /**
     * Returns null when the activity holds no instance of this fragment.
     */
    public static IDnowUserInputFragment findMe(IDnowBaseActivity activity) {
        androidx.fragment.app.Fragment f = IDnowFragmentManager.findFragment(activity, IDnowUserInputFragment.class);
        if (f != null)
            return (IDnowUserInputFragment) f;
        return null;
    }

    public static void hideMe(IDnowBaseActivity activity) {
        IDnowFragmentManager.hideFragment(activity, IDnowUserInputFragment.class);
    }

    public static void showMe(IDnowBaseActivity activity) {

        IDnowFragmentManager.showFragment(activity, IDnowUserInputFragment.class, null, true, R.anim.idnow_slide_in_right, R.anim.idnow_no_change);
    }
}
