/*
 * Wraps one of two composable calls as a Function2 of (Composer, Integer). Type 0 renders a
 * tournament banner through CarouselComposables.ModelBanner, and any other type renders an icon
 * button through MessageActions2.ActionButton. The constructors set type and fill the shared
 * Object slots. invoke casts the slots back by type and passes on changed with bit 0 set,
 * normalized by updateChangedFlags.
 */
package com.selrinix.sportsbook.betofday.presentation.components.casino.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import braleria.MessageActions2;

public final class CardIconComposable implements Function2 {
    // Selects which composable invoke() calls.
    public final int type;
    public final Object first;
    public final Object second;
    public final int index;
    public final Object third;
    public final int changed;

    /**
     * Type 1: first holds the modifier, second the icon and third the click callback that takes no
     * arguments.
     */
    public CardIconComposable(Modifier modifier, androidx.compose.ui.graphics.vector.ImageVector icon, int index, Function0 onClick, int changed) {
        this.type = 1;
        this.first = modifier;
        this.second = icon;
        this.index = index;
        this.third = onClick;
        this.changed = changed;
    }

    /**
     * Type 0: first holds the tournament, second the handler that receives banner click events and
     * third the analytics data.
     */
    public CardIconComposable(CasinoTopBannerUiModel.Tournament tournament, int index, Function1 onClick, CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData analyticsData, int changed) {
        this.type = 0;
        this.first = tournament;
        this.index = index;
        this.second = onClick;
        this.third = analyticsData;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                CasinoTopBannerUiModel.Tournament tournament = (CasinoTopBannerUiModel.Tournament) this.first;
                Function1 onClick = (Function1) this.second;
                CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData analyticsData = (CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is ORed in before normalizing, which marks a forced call; for example,
                // changed 0 becomes 1.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CarouselComposables.ModelBanner(tournament, this.index, onClick, analyticsData, composer, changedFlags);
                return Unit.INSTANCE;
            // Reached for every type except 0, so the slots must hold what the type-1 constructor
            // stores, or the casts throw.
            default:
                Modifier modifier = (Modifier) this.first;
                androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.second;
                Function0 onIconClick = (Function0) this.third;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MessageActions2.ActionButton(modifier, icon, this.index, onIconClick, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
