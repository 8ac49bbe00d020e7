/*
 * Captures every argument of one BetCountText call so that Compose can run it again as a restart
 * lambda. Each invoke repeats the call with the stored text, modifier, two ints, style and flags.
 */
package com.selrinix.sportsbook.socialproof;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final UiText text;
    public final Modifier modifier;
    public final int firstValue;
    public final int secondValue;
    public final TextStyle style;
    public final int changed;
    public final int defaults;

    public ContentLambda(UiText text, Modifier modifier, int firstValue, int secondValue, TextStyle style, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The second argument, changedObject, is ignored and the stored changed flags are used
        // instead.
        Composer composer = (Composer) composerObject;
        // ORing 1 into the stored flags sets the force bit before updateChangedFlags, so the
        // repeated BetCountText call runs rather than being skipped; defaults is passed unchanged,
        // so defaulted parameters are resolved the same way as in the first call.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SocialProofBetCountKt.BetCountText(this.text, this.modifier, this.firstValue, this.secondValue, this.style, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
