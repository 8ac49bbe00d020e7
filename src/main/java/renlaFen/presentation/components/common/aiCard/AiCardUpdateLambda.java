/*
 * Replays a TapToFlipHint call with the captured elevation, modifier, click callback and changed
 * flags, using the composer passed to invoke.
 */
package renlaFen.presentation.components.common.aiCard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Captures: 4
public final class AiCardUpdateLambda implements Function2 {

    public final Modifier $modifier;
    public final float elevation;
    public final Function0 onClick;
    public final int $$changed;

    public AiCardUpdateLambda(float f, int i, Modifier modifier, Function0 function0) {
        $modifier = modifier;
        elevation = f;
        onClick = function0;
        $$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Composer p0 = (Composer) composer;
        // TapToFlipHint takes its arguments in a different order from this constructor: elevation,
        // flags, composer, modifier, then onClick. As in AiCardContentLambda, bit 0 of the flags
        // is set first.
        AiCardKt.TapToFlipHint(elevation,
                RecomposeScopeImplKt.updateChangedFlags($$changed | 1),
                p0,
                this.$modifier,
                this.onClick);
        return Unit.INSTANCE;
    }
}
