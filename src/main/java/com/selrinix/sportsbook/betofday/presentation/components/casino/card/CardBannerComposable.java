/*
 * Holds the arguments for one render of a casino top-banner card, so the Compose runtime can call
 * it again as a Function2 of (Composer, Integer). Each invoke passes the stored values unchanged
 * to CasinoTopBannerCard.renderCard with the supplied composer. Only the change mask is adjusted
 * per call.
 */
package com.selrinix.sportsbook.betofday.presentation.components.casino.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet;
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardBannerComposable implements Function2 {
    public final CasinoTopBannerUiModel banner;
    public final boolean enabled;
    public final int flags;
    public final SeenIdSet helper;
    public final int index;
    public final Modifier modifier;
    public final Function1 onClick;

    public CardBannerComposable(CasinoTopBannerUiModel banner, int index, Function1 onClick, SeenIdSet helper, Modifier modifier, boolean enabled, int flags) {
        this.banner = banner;
        this.index = index;
        this.onClick = onClick;
        this.helper = helper;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the stored mask before updateChangedFlags normalizes it, which the Compose
        // runtime reads as a forced call; for example, flags 6 becomes 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The arguments go out in constructor order, except that the composer and the adjusted
        // mask come last.
        CasinoTopBannerCard.renderCard(this.banner, this.index, this.onClick, this.helper, this.modifier, this.enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
