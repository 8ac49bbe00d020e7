/*
 * Restart lambda for GameTileContentKt.GameTileInfo: it captures the BoxScope receiver and every
 * argument of one call so the runtime can repeat that call when the scope is invalidated. invoke
 * ignores the flags it is given and forces the stored ones instead.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.uimodels.GameCardModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameTileGridLambda implements Function2 {

    /**
     * Receiver of the original call, passed back first in the receiver position GameTileInfo
     * takes.
     */
    public final androidx.compose.foundation.layout.BoxScope layout;

    public final GameCardModel.GameImages images;

    public final String title;

    public final int count;

    public final int columns;

    public final List items;

    public final Modifier modifier;

    public final int changed;

    public GameTileGridLambda(androidx.compose.foundation.layout.BoxScope layout, GameCardModel.GameImages images, String title, int count, int columns, List items, Modifier modifier, int changed) {
        this.layout = layout;
        this.images = images;
        this.title = title;
        this.count = count;
        this.columns = columns;
        this.items = items;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming flag argument above is only unboxed; the stored changed value with bit 0
        // set is what reaches GameTileInfo, so its body runs on restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        GameTileContentKt.GameTileInfo(this.layout, this.images, this.title, this.count, this.columns, this.items, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
