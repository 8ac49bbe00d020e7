/*
 * Restart lambda for two composables that take a pair of booleans. classId 0 replays
 * SuperOddsIndicator.renderIndicator with a modifier, and classId 1 replays
 * MasterV2DetailsFooterKt.ClickableSurface with a click callback. The onClick slot holds a
 * Modifier or a Function0 depending on the constructor, and invoke casts it to match classId.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable.toprow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import master.details.ui.questions.components.MasterV2DetailsFooterKt;

public final class TopRowFlagLambda implements Function2 {
    public final int classId;
    /**
     * Holds a Modifier, not a callback, when classId is 0.
     */
    public final Object onClick;
    public final boolean enabled;
    public final boolean visible;

    /**
     * Indicator form: the boolean pair is stored as enabled and visible and passed to
     * renderIndicator in that order.
     */
    public TopRowFlagLambda(int i2, Modifier modifier, boolean isSuperOdd, boolean visible) {
        this.classId = 0;
        this.onClick = modifier;
        this.enabled = isSuperOdd;
        this.visible = visible;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Modifier modifier = (Modifier) this.onClick;
                ((Integer) obj2).getClass();
                SuperOddsIndicator.renderIndicator(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, modifier, this.enabled, this.visible);
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) this.onClick;
                ((Integer) obj2).getClass();
                // Both branches replay with updateChangedFlags(1) rather than flags captured from
                // the original call.
                int c = RecomposeScopeImplKt.updateChangedFlags(1);
                MasterV2DetailsFooterKt.ClickableSurface(this.enabled, this.visible, function0, (Composer) obj, c);
                return Unit.INSTANCE;
        }
    }

    public TopRowFlagLambda(boolean z, boolean z2, Function0 function0, int i2) {
        this.classId = 1;
        this.enabled = z;
        this.visible = z2;
        this.onClick = function0;
    }
}
