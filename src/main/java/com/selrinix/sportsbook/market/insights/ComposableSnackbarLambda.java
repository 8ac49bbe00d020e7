/*
 * Two-way recompose-restart callback chosen by kind. Kind 0 re-runs InsightsCarousel.renderImages
 * on the captured List, and any other kind calls Content on the captured SnackbarStyle.ErrorStyle.
 * In both branches the Composer comes from invoke, the second argument is read and ignored, and
 * the captured changedFlags gets bit 0 set before updateChangedFlags.
 */
package com.selrinix.sportsbook.market.insights;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selrinix.ui.snackbar.SnackbarStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSnackbarLambda implements Function2 {
    public final int kind;
    public final Object content;
    public final int changedFlags;

    /**
     * content must match kind, a List for 0 and an ErrorStyle otherwise, or invoke throws
     * ClassCastException.
     */
    public ComposableSnackbarLambda(int changedFlags, int kind, Object content) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.kind) {
            case 0: {
                List list = (List) this.content;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                InsightsCarousel.renderImages(list, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                SnackbarStyle.ErrorStyle errorStyle = (SnackbarStyle.ErrorStyle) this.content;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                errorStyle.Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
