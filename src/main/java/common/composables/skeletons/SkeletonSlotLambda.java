/*
 * Function2 lambda that composes SkeletonColumn with its content callback in mode 0. In mode 1, it
 * composes TennisScoreboard.MoreButton bound to that callback, but only when the changed flags
 * require it. Which constructor is used fixes the mode.
 */
package common.composables.skeletons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gr.valdelor.sportsbook.ui.composables.scoreboard.tennis.TennisScoreboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SkeletonSlotLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int mode;
    public final Function0 content;

    /**
     * The int argument only selects this constructor and is not stored.
     */
    public SkeletonSlotLambda(int ignored, Function0 content) {
        this.mode = 0;
        this.content = content;
    }

    public SkeletonSlotLambda(Function0 content) {
        this.mode = 1;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SkeletonScreens.SkeletonColumn(content, (Composer) composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) composer;
                // The unboxing throws if changed is null or not an Integer. For example, mask 2
                // passes false and 0 to shouldExecute, so the composer may skip.
                int mask = (Integer) changed;
                // Render only when the changed flags ask for it, otherwise skip this group.
                if (c.shouldExecute((mask & 3) != 2, mask & 1)) {
                    // 0 and null are passed as given, with content as the last argument.
                    TennisScoreboard.MoreButton(0, c, null, content);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
