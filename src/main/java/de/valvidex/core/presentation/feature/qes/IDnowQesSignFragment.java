/*
 * Shows the signing screen where the user types the six-digit one-time code sent to their phone,
 * then passes the code to the host activity to move the session on. onCreateView inflates the
 * layout, and initView wires the views, starts a 30-second resend countdown and keeps the sign
 * button disabled until the field holds exactly six characters. onViewCreated then fills in the
 * texts and registers the fragment for network changes. Both the code and a resend request go into
 * the shared data storage singleton before the activity callback is called with the
 * ESIGNING_ENTER_OTP state. onDestroyView cancels the timer, clears every view field and
 * unregisters the network callback, and the null checks in the timer and network handlers then
 * make late calls do nothing.
 */
package de.valvidex.core.presentation.feature.qes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.text.android.selection.b_2;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

import de.valvidex.ai.websocket.SessionState;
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

/**
 * Receives taps from the resend text, the sign button and the close button through onClick, and
 * receives network events once onViewCreated registers it with the activity.
 */
public class IDnowQesSignFragment extends Fragment implements View.OnClickListener, OnNetworkChanged {

    /**
     * Set in onAttach only when the host activity implements the callback interface, and cleared
     * in onDestroy, so every use checks it for null.
     */
    private IDnowActivityCallback activityCallback;
    private TextView headerText;
    private TextView mainText;
    private EditText code;
    private TextView counterText;
    private TextView resendText;
    private IDnowPrimaryButton signButton;
    /**
     * True while the resend countdown runs. onClick ignores resend taps while it is set, so a new
     * timer only starts after the previous one has finished.
     */
    private boolean isCounterActive = false;
    private CountDownTimer cTimer;

    /**
     * Looks the fragment up by class through the shared fragment manager, and the cast assumes the
     * fragment found is of this type.
     */
    public static IDnowQesSignFragment findMe(IDnowBaseActivity idnowBaseActivity) {
        return (IDnowQesSignFragment)IDnowFragmentManager.findFragment(idnowBaseActivity, IDnowQesSignFragment.class);
    }

    private void initView(View view) {
        headerText = (TextView) view.findViewById(R.id.header_text);
        IDnowCommonUtils.applyFontByName(getContext(), headerText, "regular");

        mainText = (TextView) view.findViewById(R.id.main_text);
        IDnowCommonUtils.applyFontByName(getContext(), mainText, "regular");

        code = (EditText) view.findViewById(R.id.code);
        IDnowCommonUtils.applyFontByName(getContext(), code, "regular");
        // Only the final text matters here, so the other two hooks are left empty.
        code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace is trimmed before counting, so " 123456 " counts as six characters
                // and is stored, while five or seven characters disable the button again.
                String text = s.toString().trim();
                if (text.length() == 6) {
                    // The code is stored as soon as it is complete, and onClick stores it again
                    // from the field before it continues.
                    IDnowDataStorageManager.getInstance().setQesOtpCode(text);
                    AnalyticsTracker.recordSimpleEvent("Code entered");
                    signButton.setEnabled(true);
                } else {
                    signButton.setEnabled(false);
                }
            }
        });

        resendText = (TextView) view.findViewById(R.id.resend_text);
        IDnowCommonUtils.applyFontByName(getContext(), resendText, "regular");
        resendText.setOnClickListener(this);

        counterText = (TextView) view.findViewById(R.id.counter_text);
        IDnowCommonUtils.applyFontByName(getContext(), counterText, "regular");
        // startCounter writes to resendText, so it must run after resendText has been found above.
        startCounter();

        signButton = (IDnowPrimaryButton) view.findViewById(R.id.button_sign);
        // Stays disabled until the text watcher sees a six-character code.
        signButton.setEnabled(false);
        signButton.setOnClickListener(this);

        LottieAnimationView closeButton = view.findViewById(R.id.idnow_close_button);
        b_2.h(closeButton, "animation_close.json", R.raw.idnow_animation_close_button);
        b_2.l(closeButton, "disabledState", IDnowStyle.getColor(IDnowStyle.IDnowColor.BUTTON_GREY));
        closeButton.setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.label.close"));
        closeButton.setOnClickListener(this);
    }

    /**
     * Shows whole seconds after a fixed "0:" minutes part: 30000 ms gives "0:30", and 9400 ms
     * gives 9, shown as "0:09". The format therefore only fits counts under one minute, and the
     * method does nothing once onDestroyView has cleared the view.
     */
    private void setCounterText(long millisUntilFinished) {
        if (counterText != null) {
            String formattedTime = String.format("%02d", (int) (millisUntilFinished / 1000));
            counterText.setText("0:" + formattedTime);
        }
    }

    public static void hideMe(IDnowBaseActivity idnowBaseActivity) {
        IDnowFragmentManager.hideFragment(idnowBaseActivity, IDnowQesSignFragment.class);
    }

    public static void showMe(IDnowBaseActivity idnowBaseActivity) {
        IDnowFragmentManager.showFragment(idnowBaseActivity, IDnowQesSignFragment.class);
    }

    /**
     * Shows the counter at "0:30" and greys out the resend text, then counts down over 30 seconds
     * in one-second ticks.
     */
    private void startCounter() {
        counterText.setVisibility(View.VISIBLE);
        isCounterActive = true;
        resendText.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.GRAY_2));
        setCounterText(30000L);
        cTimer = new CountDownTimer(30000L, 1000L) {
            public void onTick(long millisRemaining) {
                setCounterText(millisRemaining);
            }

            public void onFinish() {
                // The timer is cancelled in onDestroyView; this check keeps it from touching
                // views that have been nulled.
                if (counterText != null && resendText != null) {
                    counterText.setVisibility(View.GONE);
                    isCounterActive = false;
                    // When the timer ends, the resend text gets a colour state list: grey while
                    // pressed and the primary colour otherwise, which marks it as tappable again.
                    resendText.setTextColor(new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}}, new int[]{IDnowStyle.getColor(IDnowStyle.IDnowColor.GRAY_2), IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY)}));
                }
            }
        };
        cTimer.start();
    }

    /**
     * Each text comes from the text store with an English fallback. The $(number) placeholder is
     * replaced by the stored prefix and number joined by a space, so prefix P and number N give "P
     * N".
     */
    private void updateData() {
        headerText.setText(IDnowTextData.getTextFromKey("idnow.platform.qes.contract.sign.header", "Sign"));
        String message = IDnowTextData.getTextFromKey("idnow.platform.qes.contract.sign.message", "We have sent a 6-digit code to this mobile number $(number)");
        message = message.replace("$(number)", IDnowDataStorageManager.getInstance().getQesMobilePrefix() + " " + IDnowDataStorageManager.getInstance().getQesMobileNumber());
        mainText.setText(message);
        code.setHint(IDnowTextData.getTextFromKey("idnow.platform.qes.contract.sign.codeHint", "Enter code here"));
        resendText.setText(IDnowTextData.getTextFromKey("idnow.platform.qes.contract.sign.resendCodeButton", "Resend code"));
        signButton.setText(IDnowTextData.getTextFromKey("idnow.platform.qes.contract.sign.signButton", "Sign documents"));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof  IDnowActivityCallback)
            activityCallback = (IDnowActivityCallback)context;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden on every click, whichever view was tapped.
        IDnowCommonUtils.hideKeyboard(requireActivity(), code);
        if (v.getId() == R.id.button_sign) {
            // Checks the six-character rule again even though the text watcher guards the button,
            // because onNetworkAvailable can enable the button without looking at the code.
            if (code != null && code.getText().toString().trim().length() == 6) {
                IDnowDataStorageManager.getInstance().setQesOtpCode(code.getText().toString().trim());
                AnalyticsTracker.recordSimpleEvent("Verification code_Continue Button");
                if (activityCallback != null) {
                    activityCallback.continueInstructionScreenButton(SessionState.ESIGNING_ENTER_OTP);
                }
            }
        } else if (v.getId() == R.id.resend_text) {
            if (!isCounterActive) {
                AnalyticsTracker.recordSimpleEvent("Resend code clicked");
                // Stores RESEND in the code slot in place of a code, and the activity is called
                // with the same state as for signing, so the stored value is the only thing that
                // tells the two requests apart.
                IDnowDataStorageManager.getInstance().setQesOtpCode("RESEND");
                if (activityCallback != null) {
                    activityCallback.continueInstructionScreenButton(SessionState.ESIGNING_ENTER_OTP);
                }
                // Restarts the countdown, which blocks a further resend for another 30 seconds.
                startCounter();
            }
        } else if (v.getId() == R.id.idnow_close_button) {
            if (activityCallback != null) {
                activityCallback.showAbortConfirmation();
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.idnow_fragment_qes_sign, container, false);
        b_2.g(view);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the timed event that onViewCreated opened.
        AnalyticsTracker.endEvent2("TS_Verification code screen");
        activityCallback = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling first stops onTick and onFinish from running against the views that are
        // cleared below.
        if (cTimer != null) {
            cTimer.cancel();
            cTimer = null;
        }
        headerText = null;
        mainText = null;
        code = null;
        counterText = null;
        resendText = null;
        signButton = null;
        // Unregisters from the activity so network events stop reaching this fragment once its
        // views are gone.
        if (activityCallback != null) {
            activityCallback.setOnNetworkChangedCallback(null);
        }
    }

    /**
     * Enables signing whenever the connection comes back, whatever the code length; onClick checks
     * the length again.
     */
    @Override
    public void onNetworkAvailable() {
        if (signButton != null) {
            signButton.setEnabled(true);
        }
    }

    @Override
    public void onNetworkLost() {
        if (signButton != null) {
            signButton.setEnabled(false);

            if (activityCallback != null) {
                // The alert only appears while the view exists, because it sits inside the
                // signButton null check.
                activityCallback.showAlertMessage(getResources().getString(R.string.idnow_platform_error_noConnection));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Handles a connection that is already down when the fragment resumes.
        if(!IDnowCommonUtils.isNetworkConnected(getContext())) {
            signButton.setEnabled(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // updateData uses the views that initView found during onCreateView.
        updateData();
        if (activityCallback != null) {
            // Registering here and clearing it in onDestroyView limits network events to the
            // lifetime of the view.
            activityCallback.setOnNetworkChangedCallback(this);
        }
        AnalyticsTracker.recordSimpleEvent("Verification code Screen shown");
        // Starts the timed event that onDestroy ends.
        AnalyticsTracker.startEvent2("TS_Verification code screen");

    }
}
