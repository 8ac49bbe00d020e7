/*
 * Re-invokes ScrollToBottomButton with the list state, modifier, offset and visibility captured at
 * construction, using a composer supplied at call time, so the button can be recomposed on its
 * own; it returns Unit after the call.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScrollToBottomButtonLambda implements Function2 {
    public final /* synthetic */ LazyListState listState;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ float offset;
    public final /* synthetic */ boolean isVisible;
    public final /* synthetic */ int flags;

    public /* synthetic */ ScrollToBottomButtonLambda(LazyListState lazyListState, Modifier modifier, float offset, boolean isVisible, int changed, int flags) {
        this.listState = lazyListState;
        this.modifier = modifier;
        this.offset = offset;
        this.isVisible = isVisible;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Changed flags derive from the constant 1 on every call, while the stored flags value is
        // forwarded unchanged as the last argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ScrollToBottomButtonKt.ScrollToBottomButton(this.listState, this.modifier, this.offset, this.isVisible, composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
