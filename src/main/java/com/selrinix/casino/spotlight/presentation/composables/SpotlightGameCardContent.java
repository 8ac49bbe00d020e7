/*
 * Captures the arguments of SpotlightGames.GameTile: the game, the selected flag, the corner
 * radius, the modifier, a click callback and a one-argument change callback. It calls GameTile
 * again with them each time it is invoked with a Composer. The Integer argument is cast as a type
 * check only, and its value is never used.
 */
package com.selrinix.casino.spotlight.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.uimodels.CasinoPixelPlusGameUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpotlightGameCardContent implements Function2 {

    public final CasinoPixelPlusGameUiModel game;
    public final boolean selected;
    public final float cornerRadius;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * Forwarded to GameTile right after onClick, so the field order must match GameTile's
     * parameter order.
     */
    public final Function1 onChange;
    public final int changed;

    public SpotlightGameCardContent(final CasinoPixelPlusGameUiModel game, final boolean selected, final float cornerRadius, final Modifier modifier, final Function0 onClick, final Function1 onChange, final int changed) {
        this.game = game;
        this.selected = selected;
        this.cornerRadius = cornerRadius;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onChange = onChange;
        this.changed = changed;
    }

    /**
     * Reuses the captured changed mask with bit 1 set. For example, a captured value of 6 becomes
     * 7 before updateChangedFlags is applied.
     */
    @Override
    public final Object invoke(final Object o, final Object flags) {
        final Composer composerImpl = (Composer) o;
        ((Integer)flags).getClass();
        // The argument order mirrors the field order, with the composer and the updated mask last.
        SpotlightGames.GameTile(this.game, this.selected, this.cornerRadius, this.modifier, this.onClick, this.onChange, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
