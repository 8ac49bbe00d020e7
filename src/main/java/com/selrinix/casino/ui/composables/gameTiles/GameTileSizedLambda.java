/*
 * Replays a JackpotPoolGameTile.showJackpotTile call for one CasinoMiniGameUiModel. The model,
 * width, height, two callbacks, modifier, corner radius and shimmer duration are captured once,
 * and each invoke passes them, together with the composer, in that order.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.uimodels.CasinoMiniGameUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameTileSizedLambda implements Function2 {
    public final /* synthetic */ CasinoMiniGameUiModel $item;
    public final /* synthetic */ float $width;
    public final /* synthetic */ float $height;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ Function1 $onSelect;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ float $cornerRadius;
    public final /* synthetic */ long $shimmerDurationMillis;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;

    /**
     * The durationMillis parameter is stored in $shimmerDurationMillis; i is the change word and
     * i2 the second flag word, and they keep this order through to the call.
     */
    public GameTileSizedLambda(CasinoMiniGameUiModel item, float width, float height, Function0 onClick, Function1 onSelect, Modifier modifier, float cornerRadius, long durationMillis, int i, int i2) {
        this.$item = item;
        this.$width = width;
        this.$height = height;
        this.$onClick = onClick;
        this.$onSelect = onSelect;
        this.$modifier = modifier;
        this.$cornerRadius = cornerRadius;
        this.$shimmerDurationMillis = durationMillis;
        this.$$changed = i;
        this.$$default = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the change word is adjusted: bit 0 is set, so 0 becomes 1 and 6 becomes 7, and then
        // updateChangedFlags is applied.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The second flag word goes to showJackpotTile as stored, without passing through
        // updateChangedFlags.
        JackpotPoolGameTile.showJackpotTile(this.$item, this.$width, this.$height, this.$onClick, this.$onSelect, this.$modifier, this.$cornerRadius, this.$shimmerDurationMillis, composer, updatedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
