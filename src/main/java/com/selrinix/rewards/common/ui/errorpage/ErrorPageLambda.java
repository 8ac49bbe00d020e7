/*
 * Restart lambda for ErrorPage.ErrorPageContent. ErrorPageContent builds it with its resolved
 * arguments, and invoke re-runs that function with a fresh Composer.
 */
package com.selrinix.rewards.common.ui.errorpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorPageLambda implements Function2 {
    /**
     * Carries the res argument and is passed back as ErrorPageContent's first parameter.
     */
    public final int kind;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final long titleColor;
    public final float imageSize;
    public final int changed;
    /**
     * Holds ErrorPageContent's defaults word, passed back unchanged so the same arguments still
     * count as defaulted.
     */
    public final int changed1;

    public ErrorPageLambda(int kind, Modifier modifier, String title, String subtitle, long titleColor, float imageSize, int changed, int changed1) {
        this.kind = kind;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.titleColor = titleColor;
        this.imageSize = imageSize;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).getClass();
        // Bit 0 is added to changed so that, while defaults are still valid, ErrorPageContent
        // skips recomputing them and uses the stored values.
        ErrorPage.ErrorPageContent(this.kind, this.modifier, this.title, this.subtitle, this.titleColor, this.imageSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
