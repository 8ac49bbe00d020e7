/*
 * Serves two unrelated composables from one class, and the constructor used fixes flags. The
 * Modifier-first constructor sets 1 and sends invoke to b1.a with its stored values, while the
 * int-first constructor sets 0 and sends invoke to OfferBetsCardKt.OfferBetTexts with three
 * strings and a composable lambda. The fields are typed as Object or kotlin.Function so both
 * shapes fit, and each branch casts them back. Both branches unbox the incoming value without
 * using it and pass the stored changed, with bit 1 set, through updateChangedFlags.
 */
package common.composables.bets;

import ag.obraria.virtualstadium.datasdk.model.f0;
import ag.obraria.virtualstadium.braleria.model.MarketStatus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import braleria.b1;

public final class BetsSwitchComposable implements Function2 {
    public final int changed;
    /**
     * Holds a Function1 or a ComposableLambdaImpl depending on the constructor, and
     * kotlin.Function is the type they share.
     */
    public final kotlin.Function content;
    public final Object data;
    public final int flags;
    public final Modifier modifier;
    public final Object status;
    public final Object title;

    public BetsSwitchComposable(Modifier modifier, f0 data, ag.obraria.virtualstadium.braleria.designsystem.color.d title, MarketStatus status, Function1 content, int changed) {
        this.flags = 1;
        this.modifier = modifier;
        this.data = data;
        this.title = title;
        this.status = status;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int bits;
        int flags = this.flags;
        // Only the constructors set flags, to 0 or 1, so the default branch is always the path of
        // the Modifier-first constructor.
        switch (flags) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                bits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // OfferBetTexts takes the bits and composer first, then the lambda, the modifier
                // and the three strings in data, title, status order.
                OfferBetsCardKt.OfferBetTexts(bits, composer, (ComposableLambdaImpl) this.content, this.modifier, (String) this.data, (String) this.title, (String) this.status);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                bits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                b1.a(this.modifier, (f0) this.data, (ag.obraria.virtualstadium.braleria.designsystem.color.d) this.title, (MarketStatus) this.status, (Function1) this.content, composer2, bits);
                return Unit.INSTANCE;
        }
    }

    /**
     * The argument order differs from the other constructor: changed comes first, then the lambda,
     * the modifier and the three strings.
     */
    public BetsSwitchComposable(int changed, ComposableLambdaImpl content, Modifier modifier, String data, String title, String status) {
        this.flags = 0;
        this.data = data;
        this.title = title;
        this.status = status;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }
}
