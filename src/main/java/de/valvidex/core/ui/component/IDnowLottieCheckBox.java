/*
 * Shows a checkbox as a Lottie animation and pushes its state to the privacy consent screen. A
 * click toggles checked. Checking calls u and leaves the consent update to onAnimationEnd;
 * unchecking resets progress to 0 and updates consent at once. Both paths log an analytics event,
 * store the checked value on the listener's activity and refresh that activity's proceed button.
 * The listener must be a TermsCheckListener, because it is cast to one.
 */
package de.valvidex.core.ui.component;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.core.ui.consent.IDnowPrivacyActivity;
import de.valvidex.core.ui.consent.TermsCheckListener;
import de.valvidex.core.util.Analytics;
import de.valvidex.core.util.IDnowCommonUtils;

public class IDnowLottieCheckBox extends LottieAnimationView implements Checkable, Animator.AnimatorListener {

    public boolean checked;
    public CheckedChangeListener checkedChangeListener;

    public IDnowLottieCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
        g(this);
        // Repeat count 0 plays the animation once, and speed 2 runs it at double rate.
        setRepeatCount(0);
        setSpeed(2);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Does nothing without a listener; any listener that is not a TermsCheckListener fails the
        // cast with ClassCastException.
        if (checkedChangeListener != null) {
            TermsCheckListener termsListener = (TermsCheckListener) checkedChangeListener;
            Analytics.logEvent("TnC approval checkbox clicked");
            // Stores the current checked value, then works out the proceed state from the activity
            // and applies it to its button.
            IDnowPrivacyActivity.setTermsAccepted(termsListener.activity, checked);
            IDnowPrivacyActivity activity = termsListener.activity;
            IDnowPrivacyActivity.updateProceedButton(activity, IDnowCommonUtils.resolveProceedState(activity));
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void setChecked(boolean checked) {
        // Set before either branch, so isChecked and onAnimationEnd already see the new value.
        this.checked = checked;
        if (checked) {
            u();
        } else {
            // Unchecking has no animation to wait for, so it jumps to progress 0 and runs the same
            // consent update as onAnimationEnd right away.
            setProgress(0f);
            if (checkedChangeListener != null) {
                TermsCheckListener termsListener = (TermsCheckListener) checkedChangeListener;
                Analytics.logEvent("TnC approval checkbox clicked");
                IDnowPrivacyActivity.setTermsAccepted(termsListener.activity, checked);
                IDnowPrivacyActivity activity = termsListener.activity;
                IDnowPrivacyActivity.updateProceedButton(activity, IDnowCommonUtils.resolveProceedState(activity));
            }
        }
    }

    public void setOnCheckedChangeListener(CheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    @Override
    public void toggle() {
        this.setChecked(!this.checked);
    }

    public interface CheckedChangeListener {
    }
}
