/*
 * Replays a UserAliasDisplay.VerifiedBadge call from its captured text, size, color and masks when
 * invoked with a Composer. The integer argument it receives is discarded.
 */
package social.ui.components.common.user;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoRowLambda implements Function2 {

    public final int changed;
    public final long color;
    public final float size;
    public final String text;
    public final int changedFlags;

    public InfoRowLambda(int changed, String text, float size, long color, int changedFlags) {
        this.changed = changed;
        this.color = color;
        this.size = size;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        Composer composer = (Composer) obj;
        ((Number) obj_2).intValue();
        // The arguments are reordered for VerifiedBadge: size comes first, then the raw changed
        // value, then changedFlags with bit 1 set, then the color and composer, with the text
        // last.
        UserAliasDisplay.VerifiedBadge(this.size, this.changed, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.color, composer, this.text);
        return Unit.INSTANCE;
    }
}
