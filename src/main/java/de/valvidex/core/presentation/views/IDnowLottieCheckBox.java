/*
 * Turns a Lottie animation into a checkbox. Each click toggles the state. Checking plays the
 * animation once at double speed, and the listener is told only when the animation ends.
 * Unchecking resets progress to the first frame and tells the listener at once. A listener
 * therefore sees true only after the check animation finishes.
 */
package de.valvidex.core.presentation.views;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.airbnb.lottie.LottieAnimationView;

public class IDnowLottieCheckBox extends LottieAnimationView implements Checkable, Animator.AnimatorListener {

    private boolean checked;

    private IDnowLottieCheckBox.OnCheckedChangeListener listener;
    private boolean isFirstLoad = true;


    public IDnowLottieCheckBox(Context context) {
        super(context);
        initLottieCheckBox();
    }

    private void initLottieCheckBox() {
        // set up the callbacks
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
        // The animation plays once per check at twice normal speed, with no repeats.
        setRepeatCount(0);
        setSpeed(2f);
        // Registering itself as listener lets onAnimationEnd deliver the delayed notification for
        // a check.
        addAnimatorListener(this);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    /**
     * Any animation end reports the checked value current at that moment, which may differ from
     * the value that started the playback.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * The new value is not compared with the old one, so setting true again replays the animation
     * and notifies again, and setting false notifies every time.
     */
    @Override
    public void setChecked(boolean checked) {

        this.checked = checked;
        if (this.checked) {
            playAnimation();
        } else {
            setProgress(0f);
            if (listener != null) {
                listener.onCheckedChanged(this, this.checked);
            }
        }
    }

    public void setOnCheckedChangeListener(IDnowLottieCheckBox.OnCheckedChangeListener listener) {
        this.listener = listener;
    }


    @Override
    public void toggle() {
        setChecked(!checked);

    }

    public IDnowLottieCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLottieCheckBox();
    }

    public IDnowLottieCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLottieCheckBox();
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(IDnowLottieCheckBox lottieCheckBox, boolean isSelected);
    }
}
