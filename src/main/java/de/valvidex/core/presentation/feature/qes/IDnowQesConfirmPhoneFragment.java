/*
 * Asks the user to enter or confirm the mobile number that receives the signing code. updateData
 * fills in the dial code, number and country from the stored initial mobile, and the flag spinner
 * then updates prefixPart and countryIsoCode. The number field's watcher, the network callbacks
 * and onResume keep the confirm button enabled only while the device is connected and the number
 * is not blank. Confirm opens a dialog; accepting it stores prefix, number and country code and
 * tells the host activity to continue. The host receives network changes between onViewCreated and
 * onDestroyView.
 */
package de.valvidex.core.presentation.feature.qes;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.arch.core.executor.d;
import androidx.compose.ui.text.android.selection.b_2;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.data.model.IDnowCountry;
import de.valvidex.core.domain.network.OnNetworkChanged;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.base.IDnowFragmentManager;
import de.valvidex.core.presentation.feature.IDnowActivityCallback;
import de.valvidex.core.presentation.views.IDnowPrimaryButton;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.AnalyticsTracker;

public class IDnowQesConfirmPhoneFragment extends Fragment
    implements View.OnClickListener, AdapterView.OnItemSelectedListener, OnNetworkChanged {

  private TextView headerText;
  private TextView mainText;

  private AppCompatSpinner flagSpinner;
  private EditText phonePrefix;
  private EditText phoneNumber;

  private IDnowPrimaryButton confirmButton;

  private IDnowActivityCallback activityCallback;

  /**
   * Holds the chosen country's dial code, which is also shown in phonePrefix; the confirm click
   * checks it before opening the dialog.
   */
  private String prefixPart;
  private String countryIsoCode;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // A host that does not implement the callback leaves it null, and every use below checks for
    // that.
    if (context instanceof IDnowActivityCallback) {
      activityCallback = (IDnowActivityCallback) context;
    }
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view =
            inflater.inflate(R.layout.idnow_fragment_qes_confirm_phone, container, false);
    b_2.g(view);

    initView(view);
    return view;
  }


  private void initView(View view) {
    headerText = view.findViewById(R.id.header_text);
    IDnowCommonUtils.applyFontByName(getContext(), headerText, "regular");

    mainText = view.findViewById(R.id.main_text);
    IDnowCommonUtils.applyFontByName(getContext(), mainText, "regular");

    flagSpinner = view.findViewById(R.id.flag_spinner);
    IDnowFlagSpinnerAdapter adapter = new IDnowFlagSpinnerAdapter(getContext());
    flagSpinner.setAdapter(adapter);
    flagSpinner.setOnItemSelectedListener(this);

    phonePrefix = view.findViewById(R.id.phone_prefix);
    IDnowCommonUtils.applyFontByName(getContext(), phonePrefix, "regular");

    phoneNumber = view.findViewById(R.id.phone_number);
    IDnowCommonUtils.applyFontByName(getContext(), phoneNumber, "regular");
    phoneNumber.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {
            // Checked again on every edit, using live connectivity, so the button follows the
            // field.
            handleConfirmButtonStatus(IDnowCommonUtils.isNetworkConnected(getContext()));
          }
        });
    confirmButton = view.findViewById(R.id.button_confirm);
    confirmButton.setOnClickListener(this);

    LottieAnimationView closeButtonView = view.findViewById(R.id.idnow_close_button);
    b_2.h(closeButtonView, "animation_close.json", R.raw.idnow_animation_close_button);
    b_2.l(
        closeButtonView,
        "disabledState",
        IDnowStyle.getColor(IDnowStyle.IDnowColor.BUTTON_GREY));

    closeButtonView.setContentDescription(
        IDnowTextData.getTextFromKey("idnow.platform.label.close"));
    closeButtonView.setOnClickListener(this);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    updateData();

    if (activityCallback != null) {
      activityCallback.setOnNetworkChangedCallback(this);
    }

    AnalyticsTracker.recordSimpleEvent("Confirm number screen shown");
    // This timed event is ended in onDestroy.
    AnalyticsTracker.startEvent2("TS_Confirm name Screen");
  }

  private void updateData() {

    headerText.setText(
        IDnowTextData.getTextFromKey(
            "idnow.platform.qes.contract.confirmNumber.header", "Confirm number"));
    mainText.setText(
        IDnowTextData.getTextFromKey(
            "idnow.platform.qes.contract.confirmNumber.message",
            "To start the signing process, please enter or confirm your phone number for receiving the signing code."));

    final String QESInitialMobile = IDnowDataStorageManager.getInstance().getQesInitialMobile();

    prefixPart = IDnowCountry.getDialCode(QESInitialMobile);
    phonePrefix.setText(prefixPart);
    int prefixIndexInList = IDnowCountry.getIndexFromSortedByName(prefixPart);

    // The first branch keeps the placeholder row selected. The second puts the text after the dial
    // code into the number field and selects that country. For example, dial code +49 and stored
    // +4915112345678 give 15112345678.
    if (d.isBlank(QESInitialMobile)) {
      flagSpinner.setSelection(0);
    } else {
      String numberPart = QESInitialMobile.substring(prefixPart.length());
      phoneNumber.setText(numberPart);
      // Plus one, because spinner row 0 is the placeholder.
      flagSpinner.setSelection(prefixIndexInList + 1);
    }

    // Read straight from the adapter's array without the row shift. This sets the country code
    // even when the placeholder row stays selected.
    IDnowCountry selectedCountry = IDnowFlagSpinnerAdapter.countries[prefixIndexInList];
    countryIsoCode = selectedCountry.getCode();

    confirmButton.setText(
        IDnowTextData.getTextFromKey(
            "idnow.platform.qes.contract.confirmNumber.confirmButton", "Confirm"));

    // Passing true lets the customer-config lock apply whenever a stored number exists.
    enableOrDisablePhoneNoInput(true);
  }

  /**
   * Locks the country picker and the number input when the customer config disables phone number
   * input and an initial mobile number is present.
   *
   * @param enable whether the lock may be applied at all
   */
  public void enableOrDisablePhoneNoInput(boolean enable) {

    // True only when the config disables input, the stored number is non-empty and enable is true.
    // With the config on but no stored number, both inputs stay editable. The prefix field is left
    // unchanged.
    boolean actualState =
        IDnowCustomerConfig.getInstance().isDisableQesPhoneNoInput()
            && (!TextUtils.isEmpty(IDnowDataStorageManager.getInstance().getQesInitialMobile())
                && enable);

    flagSpinner.setEnabled(!actualState);
    phoneNumber.setEnabled(!actualState);
  }

  @Override
  public void onClick(View v) {

    int viewId = v.getId();
    if (viewId == R.id.button_confirm) {
      // Trimmed, so a number made only of spaces counts as empty and the click does nothing.
      String numberPart = phoneNumber.getText().toString().trim();

      if (numberPart.isEmpty()) {
        return;
      }
      // This branch asks the user to pick a country and opens no dialog.
      if (d.isBlank(prefixPart)) {
        if (activityCallback != null) {
          activityCallback.showAlertMessage(
              IDnowTextData.getTextFromKey(
                  "idnow.platform.qes.contract.confirmNumber.alert.chooseCountry.message",
                  "Please pick your country first!"));
        }
        return;
      }

      AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

      // The title joins prefix and number with a space, as in "+49 15112345678", so the user
      // checks the full number.
      builder
          .setTitle(prefixPart + " " + numberPart)
          .setMessage(
              IDnowTextData.getTextFromKey(
                  "idnow.platform.qes.contract.confirmNumber.alert.message",
                  "Please confirm this phone number is correct."))
          .setPositiveButton(
              IDnowTextData.getTextFromKey(
                  "idnow.platform.qes.contract.confirmNumber.alert.confirm", "Confirm"),
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                  dialog.dismiss();
                  AnalyticsTracker.recordSimpleEvent("Confirm number_Confirm Button");

                  // numberPart is the trimmed text captured at click time, while prefixPart and
                  // countryIsoCode are read from the fields when Confirm is pressed.
                  IDnowDataStorageManager.getInstance().setQesMobilePrefix(prefixPart);
                  IDnowDataStorageManager.getInstance().setQesMobileNumber(numberPart);
                  IDnowDataStorageManager.getInstance().setQesCountryCode(countryIsoCode);

                  if (activityCallback != null) {
                    // Hands control back to the host with the mobile-number session state.
                    activityCallback.continueInstructionScreenButton(
                        SessionState.ESIGNING_INPUT_MOBILE_NUMBER);
                  }
                }
              })
          .setNegativeButton(
              IDnowTextData.getTextFromKey(
                  "idnow.platform.qes.contract.confirmNumber.alert.cancel", "Cancel"),
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                  dialog.dismiss();
                }
              });

      AlertDialog dialog = builder.create();
      dialog.show();

    } else if (viewId == R.id.idnow_close_button) {
      // Closing asks the host for an abort confirmation instead of leaving directly.
      if (activityCallback != null) {
        activityCallback.showAbortConfirmation();
      }
    }
  }

  public static void showMe(IDnowBaseActivity activity) {
    IDnowFragmentManager.showFragment(activity, IDnowQesConfirmPhoneFragment.class);
  }

  public static void hideMe(IDnowBaseActivity activity) {
    IDnowFragmentManager.hideFragment(activity, IDnowQesConfirmPhoneFragment.class);
  }

  public static IDnowQesConfirmPhoneFragment findMe(IDnowBaseActivity activity) {
    return (IDnowQesConfirmPhoneFragment) IDnowFragmentManager.findFragment(activity, IDnowQesConfirmPhoneFragment.class);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Drops the view references once the view is gone; handleConfirmButtonStatus checks for these
    // nulls.
    headerText = null;
    mainText = null;
    flagSpinner = null;
    phonePrefix = null;
    phoneNumber = null;
    confirmButton = null;

    // Unregisters the callback set in onViewCreated, so network events stop reaching views that no
    // longer exist.
    if (activityCallback != null) {
      activityCallback.setOnNetworkChangedCallback(null);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Ends the timer started in onViewCreated.
    AnalyticsTracker.endEvent2("TS_Confirm name Screen");

    activityCallback = null;
  }

  // flag spinner call back
  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int pos, long rowId) {
    // Row 0 is the placeholder, so it changes neither prefix nor country.
    if (pos == 0) {
      return;
    }
    // getItemAtPosition uses the adapter's unshifted getItem, so pos - 1 gives the country the row
    // displays: row 3 yields countries[2].
    IDnowCountry country = (IDnowCountry) parent.getItemAtPosition(pos - 1);

    countryIsoCode = country.getCode();
    prefixPart = country.getDialCode();
    phonePrefix.setText(prefixPart);

    AnalyticsTracker.recordSimpleEvent("Confirm number_Country Picker clicked");
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {}

  // network call back
  @Override
  public void onNetworkAvailable() {
    // Only checks the button again; the number must still be non-blank.
    handleConfirmButtonStatus(true);
  }

  @Override
  public void onNetworkLost() {
    // Disables confirmation at once and shows the no-connection alert when a host is attached.
    handleConfirmButtonStatus(false);
    if (activityCallback != null) {
      activityCallback.showAlertMessage(getResources().getString(R.string.idnow_platform_error_noConnection));
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Matches the button to current connectivity each time the screen returns to the foreground.
    handleConfirmButtonStatus(IDnowCommonUtils.isNetworkConnected(getContext()));
  }

  private void handleConfirmButtonStatus(boolean isConnected) {
    // Both views are null after onDestroyView, so late calls from the watcher or network callbacks
    // do nothing.
    if (confirmButton != null && phoneNumber != null) {
      // Enabled only when connected and the trimmed number is non-empty: connected with "  "
      // leaves it disabled.
      confirmButton.setEnabled(isConnected && !phoneNumber.getText().toString().trim().isEmpty());
    }
  }
}
