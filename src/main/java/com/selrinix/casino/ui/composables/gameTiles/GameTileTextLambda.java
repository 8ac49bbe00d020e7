/*
 * Draws a single text value with one of two composables, chosen by a variant number fixed at
 * construction, using the stored text, modifier and change bits.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.ui.composables.TableHeaderComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameTileTextLambda implements Function2 {
    public final /* synthetic */ int $variant;
    public final /* synthetic */ String $text;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ int $$changed;

    /**
     * The argument order differs from the field order: changed comes third and the variant comes
     * last.
     */
    public GameTileTextLambda(String text, Modifier modifier, int changed, int variant) {
        this.$variant = variant;
        this.$text = text;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.$variant;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Variant 0 renders through TileValueKtKt.TileValueText; any other value, including 1 or
        // -5, goes to TableHeaderComposables.tableHeaderText. Both calls get the same flags: the
        // stored bits with bit 0 set, and 0 as the final argument.
        switch (variant) {
            case 0:
                TileValueKtKt.TileValueText(this.$text, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
                return Unit.INSTANCE;
            default:
                TableHeaderComposables.tableHeaderText(this.$text, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
                return Unit.INSTANCE;
        }
    }
}
