/*
 * Creates an EnterTransition once, when the class loads, from EnterExitTransitionKt calls. The
 * public static field and getEnterExitTransition both hand out that same instance.
 */
package app.compose.holders;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;

public final class TransitionHolder {
    public static final EnterTransition enterExitTransition = EnterExitTransitionKt.r(null, new ResultMapper(0), 1).b(EnterExitTransitionKt.f(null, 3));

    static {
        EnterExitTransitionKt.v(1, new ResultMapper(0)).b(EnterExitTransitionKt.g(null, 3));
    }

    public static EnterTransition getEnterExitTransition() {
        return enterExitTransition;
    }
}
