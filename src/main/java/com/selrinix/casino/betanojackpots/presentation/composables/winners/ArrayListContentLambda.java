/*
 * Holds the arguments of one earlier composable call so Compose can run that call again. invoke
 * receives a Composer and a changed value, casts the stored subject back to the type its variant
 * expects, and forwards it. Variant 0 requires a Modifier subject and every other variant requires
 * an ArrayList, so a mismatched pair only fails, with ClassCastException, when invoke runs.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.winners;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import social.onboarding.presentation.createAlias.components.AliasErrorsKt;

// Recomposition callback shared by two composables; the variant picks which one is invoked again.
public final class ArrayListContentLambda implements Function2 {
    public final int variant;
    public final Object subject;
    public final int updateChangedFlags;

    public ArrayListContentLambda(int changed, int variant, Object subject) {
        this.variant = variant;
        this.subject = subject;
        this.updateChangedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) this.subject;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // OR-ing 1 into the stored flags sets the force bit, so the restarted emptyState
                // runs its body instead of skipping.
                WinnersComposables.emptyState(RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1), composer, modifier);
                return Unit.INSTANCE;
            default:
                ArrayList arrayList = (ArrayList) this.subject;
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                AliasErrorsKt.AliasErrorList(arrayList, composer2, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
