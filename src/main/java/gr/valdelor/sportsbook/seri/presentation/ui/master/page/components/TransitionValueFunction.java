/*
 * Wraps a Transition as a no-argument function whose result is the boxed isRunning flag, read
 * fresh on each invoke.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

public final class TransitionValueFunction implements Function0 {
   public final Transition transition;

   public TransitionValueFunction(Transition transition) {
      this.transition = transition;
   }

   @Override
   public final Object invoke() {
      return this.transition.isRunning();
   }
}
