/*
 * Restart lambda that calls MainCardKt.Divider again with the captured color. It passes a flag
 * value of 1 so the body runs.
 */
package social.ui.components.profile.mainCard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainCardColorLambda implements Function2 {
    public final long color;

    /**
     * The int argument is accepted but not stored.
     */
    public MainCardColorLambda(long j, int i) {
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        MainCardKt.Divider(this.color, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
