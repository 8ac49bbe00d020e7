/*
 * Holds the arguments of one of two composable calls and replays that call when Compose invokes it
 * with a Composer and a changed-flags integer. The constructor used fixes variant. The MarketItem2
 * constructor sets 1 and routes to MarketRowLayouts.MarketSelections. The MessageCountDown
 * constructor sets 0 and routes to MessageComponentsKt.CountdownMessage. Both paths share the
 * captured color, modifier and flags.
 */
package com.selrinix.sportsbook.betting_common.presentation.message;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.ui.composables.MarketRowLayouts;
import gr.valdelor.sportsbook.viewModels.MarketItem2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualContentLambda implements Function2 {

    // 0 renders a countdown message, 1 renders market selections
    public final int variant;
    /**
     * Typed as Object because it holds either a MessageCountDown or a MarketItem2; invoke casts it
     * by variant, so the content type and variant must stay paired as the two constructors set
     * them.
     */
    public final Object content;
    public final Modifier $modifier;

    public final long color;
    public final int changedFlags;

    public DualContentLambda(MarketItem2 content, long color, Modifier modifier, int changedFlagDe) {
        this.variant = 1;
        this.content = content;
        this.color = color;
        this.$modifier = modifier;
        this.changedFlags = changedFlagDe;
    }

    public DualContentLambda(int changedFlagDe, long color, Modifier modifier, MessageCountDown content) {
        this.variant = 0;
        this.color = color;
        this.content = content;
        this.$modifier = modifier;
        this.changedFlags = changedFlagDe;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The integer handed to invoke is unboxed and discarded on both paths. The captured
        // changedFlags get their lowest bit set before going through updateChangedFlags.
        switch (this.variant) {
            case 0:
                MessageCountDown content = (MessageCountDown) this.content;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The two targets take their arguments in different orders: CountdownMessage takes
                // flags first and the composer third, while MarketSelections takes the composer
                // fourth and the flags last.
                MessageComponentsKt.CountdownMessage(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.color, composer, this.$modifier, content);
                return Unit.INSTANCE;
            default:
                MarketItem2 marketItem = (MarketItem2) this.content;
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                MarketRowLayouts.MarketSelections(marketItem, this.color, this.$modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
