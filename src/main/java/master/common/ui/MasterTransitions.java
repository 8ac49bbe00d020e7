/*
 * Holds the shared enter and exit animations, built once at class load. Each is made by chaining
 * three EnterExitTransitionKt transitions with b.
 */
package master.common.ui;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.y;

import gr.valdelor.sportsbook.preeventpage.pitch.PitchActionDispatcher;

import org.jetbrains.annotations.NotNull;

public final class MasterTransitions {
    @NotNull
    public static final EnterTransition enterTransition;
    @NotNull
    public static final y exitTransition;

    static {
        // One part of the enter chain uses top alignment. Since these are static finals, every
        // user shares the same instances.
        enterTransition = EnterExitTransitionKt.r(null, new PitchActionDispatcher(6), 1).b(EnterExitTransitionKt.e(null, androidx.compose.ui.Alignment.Companion.getTop(), 13)).b(EnterExitTransitionKt.f(null, 1));
        exitTransition = EnterExitTransitionKt.v(3, null).b(EnterExitTransitionKt.m(null, null, 15)).b(EnterExitTransitionKt.g(null, 3));
    }
}
