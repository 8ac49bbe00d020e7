/*
 * Captures a MissionInnerLayout call so it can be run again with a Composer supplied later. The
 * call takes header visibility, header state, the header action callback, a modifier and the
 * composable content.
 */
package casino.composables.missions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.header.CommonHeaderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MissionHeaderLambda implements Function2 {
    public final boolean showHeader;
    public final CommonHeaderState headerState;
    public final Function1 onHeaderAction;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    /**
     * Change bits of the captured call. The int the runtime passes to invoke is dropped in favour
     * of this value.
     */
    public final int changedFlags;

    public MissionHeaderLambda(boolean showHeader, CommonHeaderState headerState, Function1 onHeaderAction, Modifier modifier, ComposableLambdaImpl content, int changedFlags) {
        this.showHeader = showHeader;
        this.headerState = headerState;
        this.onHeaderAction = onHeaderAction;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Number) num).intValue();
        // The content lambda is passed as the same instance each time, so the layout gets
        // identical slot content on every run. Bit 1 forces the layout to execute.
        MissionComposables.MissionInnerLayout(this.showHeader, this.headerState, this.onHeaderAction, this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
