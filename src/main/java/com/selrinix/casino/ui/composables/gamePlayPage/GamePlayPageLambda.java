/*
 * Captures the arguments for a footer text composable or a bet builder tutorial banner and replays
 * the chosen call with a Composer. The two int fields swap roles between kinds: kind 0 passes
 * changed as a plain argument and converts changed2 into flags, while kind 1 converts changed and
 * passes changed2 as the trailing argument.
 */
package com.selrinix.casino.ui.composables.gamePlayPage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.ui.composables.preevent.header.BetBuilderHeaderComponents;
import gr.valdelor.sportsbook.viewModels.OfferItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GamePlayPageLambda implements Function2 {

    // Selects which composable is invoked.
    public final /* synthetic */ int kind;

    public final /* synthetic */ int changed;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ int changed2;
    public final /* synthetic */ Object value;
    /**
     * Typed as kotlin.Function because it holds a Function1 of String for kind 0 and a Function0
     * for kind 1; invoke casts it to match.
     */
    public final /* synthetic */ kotlin.Function onClick;

    public /* synthetic */ GamePlayPageLambda(String value, Modifier modifier, Function1<? super String, Unit> onClick,
            int changed, int changed2) {
        this.kind = 0;
        this.value = value;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public /* synthetic */ GamePlayPageLambda(OfferItem offerItem, Function0<Unit> onClick, Modifier modifier, int changed, int changed2) {
        this.kind = 1;
        this.value = offerItem;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Here changed goes in before the composer and only changed2 gets bit 0 set;
                // swapping them would pass the wrong mask as flags.
                GameLaunchErrorComposables.FooterText((String) this.value, this.modifier, (Function1) this.onClick, this.changed, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed2 | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Here changed supplies the flags with bit 0 set, and changed2 is forwarded
                // unchanged after them.
                BetBuilderHeaderComponents.TutorialBanner((OfferItem) this.value, (Function0) this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
