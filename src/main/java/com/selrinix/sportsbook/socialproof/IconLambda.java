/*
 * Keeps the title, icon resource, modifier, brush, color, alpha and flags of one CardHeader call
 * and repeats that call with the same values whenever invoke is run with a Composer.
 */
package com.selrinix.sportsbook.socialproof;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final UiText title;
    public final int iconRes;
    public final Modifier modifier;
    public final Brush brush;
    /**
     * Color is carried as a long, the packed form in which Compose passes Color values.
     */
    public final long color;
    public final float alpha;
    public final int changed;
    public final int defaults;

    public IconLambda(UiText title, int iconRes, Modifier modifier, Brush brush, long color, float alpha, int changed, int defaults) {
        this.title = title;
        this.iconRes = iconRes;
        this.modifier = modifier;
        this.brush = brush;
        this.color = color;
        this.alpha = alpha;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Only the Composer argument is used; the second argument is ignored, and the stored flags
        // get their force bit through the OR with 1 before the call is repeated.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PrimePicksComposables.CardHeader(this.title, this.iconRes, this.modifier, this.brush, this.color, this.alpha, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
