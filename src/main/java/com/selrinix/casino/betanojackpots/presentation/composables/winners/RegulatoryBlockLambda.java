/*
 * Re-invokes one of three composable calls on recomposition; each call takes an enabled flag, a
 * callback or content lambda, and one more object. block is typed only as Function and subject
 * only as Object, so invoke relies on the variant, which the chosen constructor fixes, to know
 * which casts are valid. Every branch forwards changedFlags with the force bit set.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.winners;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import common.login.selfexclusionerrorbottomsheet.SelfExclusionErrorContent;
import common.models.RegulatoryBlockContent;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trivia.presentation.components.TriviaComponentsKt;

// Recomposition callback shared by three composables; the variant picks which one is invoked again.
public final class RegulatoryBlockLambda implements Function2 {
    public final int variant;
    public final int changedFlags;
    public final Function block;
    public final boolean enabled;
    public final Object subject;

    /**
     * Variant 0 keeps the modifier in subject and a composable content lambda in block, both
     * passed on to WinnerCard.
     */
    public RegulatoryBlockLambda(boolean enabled, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.variant = 0;
        this.enabled = enabled;
        this.subject = modifier;
        this.block = composableLambdaImpl;
        this.changedFlags = changed;
    }

    /**
     * Variant 1 keeps the regulatory content in subject and a Function1 in block for htmlBody.
     */
    public RegulatoryBlockLambda(RegulatoryBlockContent regulatoryBlockContent, boolean enabled, Function1 function1, int changed) {
        this.variant = 1;
        this.enabled = enabled;
        this.block = function1;
        this.subject = regulatoryBlockContent;
        this.changedFlags = changed;
    }

    /**
     * Variant 2 keeps the modifier in subject and the Function0 click callback in block.
     */
    public RegulatoryBlockLambda(boolean enabled, Function0 onClick, Modifier modifier, int changed) {
        this.variant = 2;
        this.changedFlags = changed;
        this.enabled = enabled;
        this.block = onClick;
        this.subject = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                WinnerComposables.WinnerCard(this.enabled, (Modifier) this.subject, (ComposableLambdaImpl) this.block, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SelfExclusionErrorContent.htmlBody((RegulatoryBlockContent) this.subject, this.enabled, (Function1) this.block, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // ClickableIcon takes the flags and the composer first and the enabled flag last,
                // unlike the other two targets, so the arguments are reordered here.
                TriviaComponentsKt.ClickableIcon(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer3, (Modifier) this.subject, (Function0) this.block, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
