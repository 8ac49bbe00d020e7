/*
 * Holds HeaderBar's arguments as a function of (Composer, Int). Each invoke calls HeaderBar again
 * with the stored values, so the header can be redrawn without its original caller.
 */
package dashboard.ui.common.header_compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderComposeContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final HeaderIcon leadingAction;
    public final HeaderIcon trailingAction;
    public final long contentColor;
    /**
     * These are the caller's change flags, kept so every re-run passes the same flags.
     */
    public final int changedFlags;

    public HeaderComposeContent(Modifier modifier, String title, HeaderIcon headerIcon, HeaderIcon headerIcon2, long j, int i) {
        this.modifier = modifier;
        this.title = title;
        this.leadingAction = headerIcon;
        this.trailingAction = headerIcon2;
        this.contentColor = j;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Bit 1 is ORed into the saved flags before updateChangedFlags so the call is marked as forced; the
        // incoming Integer is ignored.
        HeaderBarKt.HeaderBar(this.modifier, this.title, this.leadingAction, this.trailingAction, this.contentColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        // Returns the Kotlin Unit singleton, because Function2 must return an object.
        return Unit.INSTANCE;
    }
}
