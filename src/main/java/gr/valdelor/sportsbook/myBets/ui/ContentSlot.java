/*
 * Repeats a PullToRefreshContainer call with the modifier, two booleans, click callback and
 * content captured at construction. invoke ignores its Integer argument and always derives the
 * changed flags from the same fixed constant, so every run forwards identical flags whatever the
 * caller supplies.
 */
package gr.valdelor.sportsbook.myBets.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentSlot implements Function2 {
    public final Modifier modifier;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final Function0 onClick;
    public final ComposableLambdaImpl content;

    public ContentSlot(Modifier modifier, boolean isEnabled, boolean isVisible, Function0 onClick, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(27649);
        // The content lambda is passed on as it is, not wrapped again, and the arguments keep the
        // order of the captured fields.
        MyBetsUiComposables.PullToRefreshContainer(modifier, isEnabled, isVisible, onClick, content, composer, changed1);
        return Unit.INSTANCE;
    }
}
