/*
 * Replays a closeHeader call with the captured close flag, click callback and two flags words,
 * setting bit 0 on the first word only.
 */
package renlaFen.presentation.components.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GroupedContentLambda implements Function2 {
    public final boolean $closeAfterFinish;
    public final Function0 $onClick;
    public final int $$changed;
    public final int $$changed1;

    public GroupedContentLambda(int changed, int changed1, Function0 play, boolean close) {
        this.$closeAfterFinish = close;
        this.$onClick = play;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The changed argument is only type-checked by the Integer cast before this call, and its
        // value is ignored. A non-Integer throws ClassCastException, null throws
        // NullPointerException, and the stored $$changed is used instead.
        CloseHeaderKt.closeHeader(this.$closeAfterFinish, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }
}
