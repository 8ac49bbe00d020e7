/*
 * Captures every argument for one LevelsAmount call so it can be replayed as a two-argument
 * composable function. Invoking it with a Composer forwards the stored amount, style, size lists,
 * spacing, modifier, flags and masks, so each invocation renders the amount from the same captured
 * inputs. Nothing is recomputed between calls except the adjusted change mask.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.selrinix.casino.model.JackpotPoolAmount;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LevelContentLambda implements Function2 {
    public final JackpotPoolAmount amount;
    public final TextStyle textStyle;
    public final List amountSizes;
    public final List currencySizes;
    public final float spacing;
    public final Modifier modifier;
    public final boolean isPrefix;
    public final boolean hasSpace;
    public final int changed;
    public final int defaults;

    /**
     * All ten values are stored as given, with no copying or checks, so the two size lists are the
     * same list objects the caller passed in.
     */
    public LevelContentLambda(JackpotPoolAmount amount, TextStyle textStyle, List amountSizes, List currencySizes,
            float spacing, Modifier modifier, boolean isPrefix, boolean hasSpace, int changed, int defaults) {
        this.amount = amount;
        this.textStyle = textStyle;
        this.amountSizes = amountSizes;
        this.currencySizes = currencySizes;
        this.spacing = spacing;
        this.modifier = modifier;
        this.isPrefix = isPrefix;
        this.hasSpace = hasSpace;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on in the changed mask before it is passed through updateChangedFlags, while defaults
        // goes through unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The incoming changed argument is only null-checked. The mask sent on comes solely from
        // the stored changed field, so a given instance forwards the same flags on every
        // invocation.
        LevelsAmountKt.LevelsAmount(amount, textStyle, amountSizes, currencySizes, spacing, modifier, isPrefix,
                hasSpace, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
