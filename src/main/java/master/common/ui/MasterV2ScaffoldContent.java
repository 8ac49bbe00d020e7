/*
 * A restart callback for MasterLayouts.ShellLayout. It captures every argument of the original
 * call (three visibility flags, the retry callback and four content slots) and passes them back
 * unchanged when Compose re-runs the scope.
 */
package master.common.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MasterV2ScaffoldContent implements Function2 {
    public final boolean showTopBar;
    public final boolean showBottomBar;
    public final boolean showFab;
    public final Function0 onRetry;
    public final ComposableLambdaImpl topBar;
    public final Function3 body;
    public final Function2 overlay;
    public final ComposableLambdaImpl footer;
    /**
     * These are the changed flags of the original ShellLayout call; they are rewritten before each
     * restart.
     */
    public final int changed;

    public MasterV2ScaffoldContent(boolean showTopBar, boolean showBottomBar, boolean showFab, Function0 onRetry, ComposableLambdaImpl topBar, Function3 body, Function2 overlay, ComposableLambdaImpl footerLambda, int changed) {
        super();

        this.showTopBar = showTopBar;
        this.showBottomBar = showBottomBar;
        this.showFab = showFab;
        this.onRetry = onRetry;
        this.topBar = topBar;
        this.body = body;
        this.overlay = overlay;
        this.footer = footerLambda;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object child, Object arg2) {
        Composer composer = (Composer) child;

        // OR with 1 sets the lowest bit, the same bit that shouldExecute checks elsewhere in these
        // files take as their second argument. updateChangedFlags then adjusts the result for the
        // restarted call.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        MasterLayouts.ShellLayout(showTopBar, showBottomBar, this.showFab, onRetry, topBar, body, overlay, footer, composer, updatedChanged);

        return Unit.INSTANCE;
    }
}
