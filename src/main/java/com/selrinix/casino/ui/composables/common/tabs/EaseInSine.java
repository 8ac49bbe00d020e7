/*
 * Easing curve given by 1 − cos(t·π/2).
 */
package com.selrinix.casino.ui.composables.common.tabs;

import androidx.compose.animation.core.Easing;

public final class EaseInSine implements Easing {

    @Override
    public final float transform(float input) {
        return 1.0F - (float) Math.cos(input * Math.PI / 2);
    }
}
