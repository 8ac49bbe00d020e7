/*
 * Restart callback that replays KdsSpinner with the Composer it is handed. It reuses the model,
 * modifier, indicator colour, track colour and flag words captured at construction.
 */
package com.raltefen.kds.components.spinnerComponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.ui.models.KdsSpinnerUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpinnerContentLambda implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Indicator colour as a packed long, forwarded unchanged.
     */
    public final long indicatorColor;
    public final KdsSpinnerUiModel model;
    public final Modifier modifier;
    /**
     * Track colour as a packed long, forwarded after the indicator colour in the same argument
     * order.
     */
    public final long trackColor;

    public SpinnerContentLambda(KdsSpinnerUiModel kdsSpinnerUiModel, Modifier modifier, long j, long j2, int i, int i2) {
        this.model = kdsSpinnerUiModel;
        this.modifier = modifier;
        this.indicatorColor = j;
        this.trackColor = j2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is forced on before updateChangedFlags, so the replayed KdsSpinner runs
        // rather than skips. The invoke-time Integer is unboxed and then ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        KdsSpinnerKt.KdsSpinner(this.model, this.modifier, this.indicatorColor, this.trackColor, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
