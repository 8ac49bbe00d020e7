/*
 * Restart lambda for GameTileWithInfo.showTile: it keeps every argument of one call, plus that
 * call's change and default flags, so the runtime can repeat the exact call when its recompose
 * scope is invalidated. Each invoke sets the low bit of the stored flags and passes the stored
 * defaults on unchanged.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.model.GameTag;
import com.selrinix.casino.ui.uimodels.GameCardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GameTileCardLambda implements Function2 {

    public final String title;

    public final GameCardModel.GameBadge badge;

    public final GameCardModel.GameImages images;

    public final GameTag tag;

    public final Modifier modifier;

    public final Function0 onClick;

    public final boolean enabled;

    public final Function1 onAction;

    public final Function3 overlay;

    /**
     * Flags of the original call; only this stored value, never the one handed to invoke, reaches
     * showTile.
     */
    public final int changed;

    /**
     * Handed back to showTile untouched on every restart.
     */
    public final int defaults;

    public GameTileCardLambda(String title, GameCardModel.GameBadge badge, GameCardModel.GameImages images, GameTag tag, Modifier modifier, Function0 onClick, boolean enabled, Function1 onAction, Function3 overlay, int changed, int defaults) {
        this.title = title;
        this.badge = badge;
        this.images = images;
        this.tag = tag;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onAction = onAction;
        this.overlay = overlay;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing in 1 sets the force bit, so showTile runs its body even when every argument
        // compares equal; e.g. a stored 0 becomes 1 before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        GameTileWithInfo.showTile(this.title, this.badge, this.images, this.tag, this.modifier, this.onClick, this.enabled, this.onAction, this.overlay, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
