/*
 * Restart lambda holding every argument of one BetBuilderCard call, so the composer can call the
 * card again with the same values when its scope is invalidated; invoke discards the incoming flag
 * value and builds one from the stored flags.
 */
package gr.valdelor.sportsbook.foryou.ui.bets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetBuilderUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetsContentLambda implements Function2 {

    public final ForYouBetBuilderUiModel betsState;

    public final boolean showHeader;

    public final Modifier modifier;

    public final boolean enabled;

    public final boolean selected;

    public final Function1 onClick;

    public final int flags;

    public BetsContentLambda(ForYouBetBuilderUiModel betsState, boolean showHeader, Modifier modifier, boolean enabled, boolean selected, Function1 onClick, int flags) {
        this.betsState = betsState;
        this.showHeader = showHeader;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        // OR-ing 1 sets bit 0, the bit these composables test as dirty & 1 when deciding whether
        // to execute, so the restarted card does not skip; updateChangedFlags then reworks the
        // remaining bits before the call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        BetBuilderCardsKt.BetBuilderCard (betsState, showHeader, modifier, enabled, selected, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
