/*
 * Wraps two composable calls as a Function2 that a Compose host invokes with a Composer and an
 * int; the one-int constructor sets classId 0 and the two-int constructor sets classId 1. Case 0
 * forwards value and the caller's int to a loader preview wrapper and returns its result. Case 1
 * draws loading placeholders with value and returns Unit.
 */
package com.bellera.sdk.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import trivia.presentation.components.TriviaCardsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TriviaLambda implements Function2 {
    // Selects which of the merged composable bodies runs
    public final int classId;
    /**
     * value is the only stored argument, and both cases use it.
     */
    public final int value;

    public TriviaLambda(int i) {
        this.classId = 0;
        this.value = i;
    }

    public TriviaLambda(int i, int i2) {
        this.classId = 1;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return CaptureOverlayComposables.loaderPreviewWrapper(this.value, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The caller's int is discarded and RecomposeScopeImplKt.updateChangedFlags(1) is passed.
                TriviaCardsKt.LoadingPlaceholders(this.value, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
