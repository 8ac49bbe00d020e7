/*
 * Stores a ShareButton call, made up of a string resource id, a text, an enabled flag and a click
 * callback, and replays it with a Composer when invoked.
 */
package renlaFen.presentation.components.finalize;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledContentLambda implements Function2 {
    public final int $$dirty;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final String $text;
    public final int $textRes;

    public TitledContentLambda(int textRes, String text, boolean enabled, Function0 onClick, int dirty) {
        this.$textRes = textRes;
        this.$text = text;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // $$dirty | 1 forces the lowest bit on before updateChangedFlags runs; for example, a
        // dirty value of 6 becomes 7. The other arguments pass through in constructor order.
        ShareSection.ShareButton(this.$textRes, this.$text, this.$enabled, this.$onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
        return Unit.INSTANCE;
    }
}
