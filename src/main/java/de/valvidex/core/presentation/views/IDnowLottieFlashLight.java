/*
 * Turns a Lottie animation into a flashlight toggle. A click flips the on/off flag, tints every
 * layer, and then calls the registered FlashLightOnClick. toggleOn applies a value callback of 0
 * for property key 4 to the "disabledState" layer, and toggleOff passes a null callback for the
 * same key. Both keep clickability matched to the enable flag set by enable and disable.
 */
package de.valvidex.core.presentation.views;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

import de.valvidex.core.domain.storage.IDnowTextData;

public class IDnowLottieFlashLight extends LottieAnimationView{

    private FlashLightOnClick flashLightOnClick;
    /**
     * Read through isOn and used by the click handler to choose the next state.
     */
    private boolean isToggleOn;
    /**
     * Consulted by toggleOn and toggleOff, so a toggle never makes a disabled view clickable
     * again.
     */
    private boolean isEnable;

    public IDnowLottieFlashLight(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // isEnable is still false at this point, so toggleOff sets clickable to false.
        // setOnClickListener below makes the view clickable again.
        toggleOff();
        isEnable = true;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (isOn()) {
                    toggleOff();
                } else {
                    toggleOn();
                }
                // -1 is 0xFFFFFFFF, opaque white, applied with SRC_ATOP to every layer, so the
                // tint is the same whether the light is on or off.
                updateStateAll(-1);
                // the click handler wraps the capture fragment
                flashLightOnClick.onClick();
            }
        });
    }

    /**
     * Targets every layer under the named layer through the "**" wildcard and sets property key 4
     * to 0.
     */
    private void hideLayer(String layer) {
        addValueCallback(
            new KeyPath(layer, "**"),
            4,
            new LottieValueCallback<>(0));
    }

    /**
     * Uses the same key path and property as hideLayer but passes a null callback, so the layer
     * goes back to the animation's own value.
     */
    private void resetState(String layer) {
        addValueCallback(
            new KeyPath(layer, "**"),
            4,
            (LottieValueCallback<Integer>) null);
    }

    private void updateStateAll(int color) {
        addValueCallback(
            new KeyPath("**"),
            LottieProperty.COLOR_FILTER,
            (SimpleLottieValueCallback<ColorFilter>) value -> new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
    }

    /**
     * Besides blocking clicks, clearing isEnable keeps later toggleOn and toggleOff calls from
     * setting the view clickable.
     */
    public void disable() {
        isEnable = false;
        setClickable(false);
    }

    public void enable() {
        isEnable = true;
        setClickable(true);
    }

    public boolean isOn() {
        return isToggleOn;
    }

    public void setFlashLightOnClick(FlashLightOnClick flashLightOnClick) {
        this.flashLightOnClick = flashLightOnClick;
    }

    public void toggleOff() {
        isToggleOn = false;
        resetState(FlatlightAnimationStateNames.DISABLED_STATE_NAME);
        setClickable(isEnable);
        setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.label.flashlight.off"));
    }

    public void toggleOn() {
        isToggleOn = true;
        hideLayer(FlatlightAnimationStateNames.DISABLED_STATE_NAME);
        setClickable(isEnable);
        setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.label.flashlight.on"));
    }

    public interface FlashLightOnClick {
        void onClick();
    }

    private class FlatlightAnimationStateNames {

        /**
         * Name of the animation layer changed by toggleOn and toggleOff. It must match a layer
         * name inside the loaded animation.
         */
        private static final String DISABLED_STATE_NAME = "disabledState";

        private FlatlightAnimationStateNames() {
        }
    }

    public IDnowLottieFlashLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IDnowLottieFlashLight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

}
