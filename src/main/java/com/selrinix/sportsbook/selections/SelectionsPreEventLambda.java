/*
 * One Function2 class serves as the restart callback for two composables, chosen by a variant set
 * in the constructor. The Selections constructor sets variant 0, which re-invokes
 * SelectionsComposables.SelectionsRowWithMore. The PreEventTopSectionUiModel constructor sets
 * variant 1, which re-invokes PreEventHeaderKt.TopSection. The fields are typed loosely as Object
 * or Function so that both argument sets fit, and invoke casts them back according to the variant.
 * Both paths add the force bit to the stored change flags before the call.
 */
package com.selrinix.sportsbook.selections;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.ui.composables.preevent.header.PreEventHeaderKt;
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PreEventTopSectionUiModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared restart lambda; variant selects which composable is called again.
public final class SelectionsPreEventLambda implements Function2 {
    /**
     * 0 for the selections row, 1 for the pre-event header; no other value is assigned.
     */
    public final int variant;
    public final int $$changed;
    public final int $$default;
    /**
     * Holds the selection callback in variant 0 and a no-argument click callback in variant 1.
     */
    public final Function $onClick;
    public final Function0<Unit> $onRetry;
    /**
     * An Arrangement.Horizontal in variant 0 and a composable content Function2 in variant 1.
     */
    public final Object $arrangementOrContent;
    public final Modifier $modifier;
    /**
     * A Selections in variant 0 and a PreEventTopSectionUiModel in variant 1.
     */
    public final Object $state;

    public SelectionsPreEventLambda(Selections state, Function1 onClick, Function0<Unit> onRetry, Modifier modifier, Arrangement.Horizontal arrangement, int changed, int defaults) {
        this.variant = 0;
        this.$state = state;
        this.$onClick = onClick;
        this.$onRetry = onRetry;
        this.$modifier = modifier;
        this.$arrangementOrContent = arrangement;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 takes the header branch, so the casts there depend on the
        // second constructor having been used.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The force bit 1 makes the restarted row run its body even when nothing changed.
                int rowChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SelectionsComposables.SelectionsRowWithMore((Selections) this.$state, (Function1) this.$onClick, this.$onRetry, this.$modifier, (Arrangement.Horizontal) this.$arrangementOrContent, composer, rowChangedFlags, this.$$default);
                return Unit.INSTANCE;
            default:
                Composer headerComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                int headerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // TopSection receives onRetry before onClick, matching the order of the variant 1
                // constructor's parameters.
                PreEventHeaderKt.TopSection((PreEventTopSectionUiModel) this.$state, this.$onRetry, (Function0) this.$onClick, this.$modifier, (Function2) this.$arrangementOrContent, headerComposer, headerChangedFlags, this.$$default);
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the header arguments in the shared fields; content lands in the same slot variant 0
     * uses for the arrangement.
     */
    public SelectionsPreEventLambda(PreEventTopSectionUiModel model, Function0<Unit> onRetry, Function0<Unit> onClick, Modifier modifier, Function2<? super Composer, ? super Integer, Unit> content, int changed, int defaults) {
        this.variant = 1;
        this.$state = model;
        this.$onRetry = onRetry;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$arrangementOrContent = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
