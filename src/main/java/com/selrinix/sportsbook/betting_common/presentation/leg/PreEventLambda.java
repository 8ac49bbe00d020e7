/*
 * One restart callback that serves two composables. The first constructor sets kind 0, for
 * OddsCell.OddsCellContent; the second sets kind 1, for
 * PreEventTopSectionComposables.PreEventTopSection. Both store their arguments in shared
 * Object-typed fields, and invoke casts them back according to kind. The casts therefore hold only
 * because each constructor pairs its kind with matching field values.
 */
package com.selrinix.sportsbook.betting_common.presentation.leg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.ui.composables.preevent.header.PreEventTopSectionComposables;
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PreEventTopSectionUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreEventLambda implements Function2 {
    /**
     * kind decides both the callee and the runtime types of model, onAction and content; only the
     * constructors set it.
     */
    public final int kind;
    /**
     * For kind 0 this holds the bet name String; for kind 1, the PreEventTopSectionUiModel.
     */
    public final Object model;
    /**
     * For kind 0 this holds the BettingOddsFillColors; for kind 1, the Function0 callback.
     */
    public final Object onAction;
    public final Modifier modifier;
    /**
     * A Function1 for kind 0 and a Function2 for kind 1, typed as kotlin.Function so it can hold
     * either.
     */
    public final kotlin.Function content;
    public final int defaultFlags;
    public final int changedFlags;

    public PreEventLambda(String betName, Modifier modifier, BettingOddsFillColors bettingOddsFillColors, Function1 content, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.model = betName;
        this.modifier = modifier;
        this.onAction = bettingOddsFillColors;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public PreEventLambda(PreEventTopSectionUiModel preEventTopSectionUiModel, Function0 onAction, Modifier modifier, Function2 content, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.model = preEventTopSectionUiModel;
        this.onAction = onAction;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Both branches add the force bit to the stored changed mask, so the rerun cannot be
        // skipped.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OddsCell.OddsCellContent((String) this.model, this.modifier, (BettingOddsFillColors) this.onAction, (Function1) this.content, composer, changed, this.defaultFlags);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 is treated as the top-section call; only the second
            // constructor produces such a value.
            default: {
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PreEventTopSectionComposables.PreEventTopSection((PreEventTopSectionUiModel) this.model, (Function0) this.onAction, this.modifier, (Function2) this.content, composer2, changed2, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
