/*
 * Repeats MasterPageComponents.wrappedContent with the stored visibility flag, content lambda and
 * change flags. invoke's second argument is not used.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WrappedContentLambda implements Function2 {
    public final ComposableLambdaImpl content;
    public final int changed;
    public final boolean visible;

    public WrappedContentLambda(boolean visible, ComposableLambdaImpl content, int changed) {
        this.visible = visible;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // OR-ing with 1 keeps the captured flag bits and sets the force bit, unlike the sibling
        // lambdas that pass 1 alone. For example, changed = 6 becomes 7 before updateChangedFlags.
        MasterPageComponents.wrappedContent(this.visible, this.content, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
