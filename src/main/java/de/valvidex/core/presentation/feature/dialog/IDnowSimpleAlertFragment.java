/*
 * A generic one-button alert: newInstance packs the title, message and button text into the
 * arguments, onCreate reads them back into fields, and onViewCreated binds them to the views.
 * Pressing the button only calls onSimpleAlertDismiss on a listener, so removing the fragment is
 * that listener's job. The listener is the host context if it implements
 * SimpleAlertDismissCallback, otherwise the parent fragment if that does, otherwise there is none
 * and the button does nothing.
 */
package de.valvidex.core.presentation.feature.dialog;

import BranoLio.ui.SerializerHelpers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.betano.sportsbook.R;

import org.jetbrains.annotations.NotNull;

public class IDnowSimpleAlertFragment extends Fragment {

    /**
     * Implemented by the host activity or a parent fragment to learn when the button was pressed.
     */
    public interface SimpleAlertDismissCallback {
        void onSimpleAlertDismiss();
    }

    private SimpleAlertDismissCallback simpleAlertDismissCallback;

    /**
     * Stay null when the fragment was created without arguments, in which case the views are given
     * null text.
     */
    private String alertTitle;
    private String alertMessage;
    private String buttonText;

    private void handleOkButtonClick(View view) {
        if (simpleAlertDismissCallback != null) {
            simpleAlertDismissCallback.onSimpleAlertDismiss();
        }
    }

    /**
     * The keys "alert_title", "alert_message" and "button_text" must match those read in onCreate;
     * keeping the values in the arguments bundle lets a recreated fragment show the same text.
     */
    public static IDnowSimpleAlertFragment newInstance(String alertTitle, String alertBody, String buttonText) {
        IDnowSimpleAlertFragment simpleAlertFragment = new IDnowSimpleAlertFragment();
        // Title and message go in through SerializerHelpers.createPairBundle, and the button text
        // is added to the returned bundle afterwards.
        Bundle arguments = SerializerHelpers.createPairBundle("alert_title", alertTitle, "alert_message", alertBody);
        arguments.putString("button_text", buttonText);
        simpleAlertFragment.setArguments(arguments);
        return simpleAlertFragment;
    }

    private void setupViews(@NonNull @NotNull View fragmentView) {
        TextView titleTextView = fragmentView.findViewById(R.id.title_view);
        TextView bodyTextView = fragmentView.findViewById(R.id.message_body_view);
        TextView okButtonTextView = fragmentView.findViewById(R.id.ok_button);

        titleTextView.setText(alertTitle);
        bodyTextView.setText(alertMessage);
        okButtonTextView.setText(buttonText);

        // The listener is attached to ok_button, the same view that receives the button text.
        fragmentView.findViewById(R.id.ok_button).setOnClickListener(this::handleOkButtonClick);
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // The host context is checked first, so a parent fragment is used only when the activity
        // does not implement the callback.
        if (context instanceof SimpleAlertDismissCallback) {
            this.simpleAlertDismissCallback = (SimpleAlertDismissCallback) context;
        } else if (getParentFragment() instanceof SimpleAlertDismissCallback) {
            this.simpleAlertDismissCallback = (SimpleAlertDismissCallback) getParentFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three fields keep their null defaults.
        if (getArguments() != null) {
            alertTitle = getArguments().getString("alert_title");
            alertMessage = getArguments().getString("alert_message");
            buttonText = getArguments().getString("button_text");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.idnow_fragment_simple_alert, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so a click after destruction reaches no listener.
        simpleAlertDismissCallback = null;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }
}
