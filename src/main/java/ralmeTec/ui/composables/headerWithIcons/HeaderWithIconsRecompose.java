/*
 * Restart callback for HeaderWithIcons. It keeps the caller's changed flags, and when it is
 * invoked with a Composer it reruns HeaderWithIcons with bit 0 set so the body runs.
 */
package ralmeTec.ui.composables.headerWithIcons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderWithIconsRecompose implements Function2 {
    public final int changedFlags;

    public HeaderWithIconsRecompose(int i) {
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        // Example: stored flags 0 become 1, so HeaderWithIcons computes i2 = 3 or 5, and 3 or 5 &
        // 3 is not 2.
        HeaderWithIcons.HeaderWithIcons(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
