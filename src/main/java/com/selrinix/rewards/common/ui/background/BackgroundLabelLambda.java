/*
 * Restart callback that replays BackgroundImages.drawImageUrl with a stored label, modifier, width
 * and height.
 */
package com.selrinix.rewards.common.ui.background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackgroundLabelLambda implements Function2 {

    public final String label;
    public final Modifier modifier;
    public final float width;
    public final float height;

    public BackgroundLabelLambda(String label, Modifier modifier, float width, float height, int changed) {

        this.label = label;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags are the fixed value 49 rather than anything stored, so every restart passes
        // the same state. 49 is odd, so bit 1 marks the call as forced, as in the other restart
        // callbacks.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(49);

        BackgroundImages.drawImageUrl(label, modifier, width, height, composer, updatedChanged);

        return Unit.INSTANCE;

    }

}
