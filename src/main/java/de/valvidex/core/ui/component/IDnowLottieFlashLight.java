/*
 * Shows a flashlight toggle as a Lottie animation. A click flips flashOn, which changes the value
 * callback on the disabledState layers and sets the accessibility description from localized
 * strings. It then notifies the listener, which must be set through setFlashLightOnClick before
 * the first click.
 */
package de.valvidex.core.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import de.valvidex.core.util.LocalizedStrings;

public class IDnowLottieFlashLight extends LottieAnimationView {

    public boolean flashOn;
    public FlashLightListener clickListener;

    public IDnowLottieFlashLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        // Starts in the off state; no listener exists yet, and turnOff does not notify one.
        turnOff();
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flashOn) {
                    turnOff();
                } else {
                    turnOn();
                }
                // After each toggle, a color filter callback with the value -1 is applied to every
                // layer (key path "**").
                addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new ColorFilterCallback(IDnowLottieFlashLight.this, -1));
                // Throws NullPointerException if no listener has been set.
                clickListener.onFlashToggled();
            }
        });
    }

    public void turnOff() {
        flashOn = false;
        // A null callback clears the value on the disabledState layers; turnOn sets it to 0
        // instead.
        addValueCallback(new KeyPath("disabledState", "**"), LottieProperty.d, null);
        this.setClickable(true);
        this.setContentDescription(LocalizedStrings.get("idnow.platform.label.flashlight.off"));
    }

    public void turnOn() {
        flashOn = true;
        addValueCallback(new KeyPath("disabledState", "**"), LottieProperty.d, new LottieValueCallback<>(0));
        this.setClickable(true);
        this.setContentDescription(LocalizedStrings.get("idnow.platform.label.flashlight.on"));
    }

    public void setFlashLightOnClick(FlashLightListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface FlashLightListener {
        void onFlashToggled();
    }
}
