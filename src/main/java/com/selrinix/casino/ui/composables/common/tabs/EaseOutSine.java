/*
 * Easing curve given by sin(t·π/2).
 */
package com.selrinix.casino.ui.composables.common.tabs;

import androidx.compose.animation.core.Easing;

public final class EaseOutSine implements Easing {

    @Override
    public final float transform(float input) {
        return (float) Math.sin(input * Math.PI / 2);
    }
}
