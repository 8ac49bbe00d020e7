/*
 * Holds the two transitions used for messages, built once in the static initializer and shared by
 * every reader. Each one joins two parts through b, and all four parts use the same easing value.
 * The enter parts pass 200 as the first argument to h.e, and the exit parts pass 300.
 */
package notificationCenter.features.customerMessages.presentation;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.b0;
import androidx.compose.animation.core.t;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.y;

import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.SelectionLambda;
import gr.valdelor.sportsbook.preeventpage.pitch.PitchActionDispatcher;

import org.jetbrains.annotations.NotNull;

public final class NotificationTransitions {

  /** Transition used when a message enters. */
  @NotNull
  public static final EnterTransition enterTransition;

  /** Transition used when a message exits. */
  @NotNull
  public static final y exitTransition;

  static {
    // Read once and reused for all four parts, so changing it affects enter and exit together.
    t easing = b0.f;
    enterTransition = EnterExitTransitionKt.q(
            androidx.compose.animation.core.h.e(200, 0, easing, 2),
            new SelectionLambda(12)
    ).b(
            EnterExitTransitionKt.f(
                    androidx.compose.animation.core.h.e(
                            200,
                            0,
                            easing,
                            2

                    ), 2
            )
    );

    // Built like enterTransition, but with 300 in place of 200 for both parts, so the two can be
    // changed separately.
    exitTransition = EnterExitTransitionKt.u(
            androidx.compose.animation.core.h.e(300, 0, easing, 2), new PitchActionDispatcher(8)
    ).b(
            EnterExitTransitionKt.g(
                    androidx.compose.animation.core.h.e(
                            300,
                            0,
                            easing,
                            2

                    ), 2
            )
    );
  }
}
