/*
 * Composable wrapper with two modes fixed by the constructor: kind 0 runs the wrapped content
 * directly unless Compose skips it, and kind 1 hands the content to QuickStatsComponents.container
 * with fixed flags.
 */
package gr.valdelor.sportsbook.searchcopilot.ui.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.QuickStatsComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WrappedComposable implements Function2 {
    public final int kind;
    public final ComposableLambdaImpl content;

    public WrappedComposable(ComposableLambdaImpl composableLambdaImpl) {
        // kind 0 is the mode that runs the content directly.
        this.kind = 0;
        this.content = composableLambdaImpl;
    }

    // The int argument only selects this overload; it always wraps for the quick stats dialog.
    public WrappedComposable(ComposableLambdaImpl composableLambdaImpl, int i) {
        this.kind = 1;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0: {
                int intValue = changed;
                // Skips when the low two flag bits equal 2 and Compose allows it, keeping the
                // content's earlier output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Passes 0 as the changed flags, so the content does not inherit this call's
                    // flags and checks its own inputs.
                    this.content.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every kind except 0 lands here, and the constructors set only 0 or 1.
            default: {
                // The incoming flags are only checked for null; a fixed 7 goes to
                // updateChangedFlags whatever the caller passed.
                changed.getClass();
                QuickStatsComponents.container(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }
}
