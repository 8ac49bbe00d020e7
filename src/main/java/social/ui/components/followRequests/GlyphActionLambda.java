/*
 * Replays one ProgressIcon call with the captured click callback, glyph and tint, taking the
 * Composer from the first argument.
 */
package social.ui.components.followRequests;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GlyphActionLambda implements Function2 {
    public final int $changedFlags;
    public final Glyph glyph;
    public final Function0 onClick;
    public final long tint;

    public GlyphActionLambda(Function0 function0, Glyph glyph, long j, int i) {
        this.onClick = function0;
        this.glyph = glyph;
        this.tint = j;
        this.$changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // There is no default mask here; only the changed mask, with bit 0 set, reaches
        // ProgressIcon.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
        FollowButtonKt.ProgressIcon(this.onClick, this.glyph, this.tint, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
