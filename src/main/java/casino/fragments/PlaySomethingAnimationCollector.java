/*
 * Flow collector that starts or stops the fragment's Lottie animation to match each emitted
 * boolean.
 */
package casino.fragments;

import com.airbnb.lottie.LottieAnimationView;

import gr.valdelor.sportsbook.databinding.LottieAnimationBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PlaySomethingAnimationCollector<T> implements FlowCollector {
   public final PlaySomethingFragment fragment;

   @Override
   public final Object emit(Object value, Continuation continuation) {
      boolean shouldAnimate = (Boolean)value;
      // A null binding or animation view turns the emission into a no-op.
      LottieAnimationBinding binding = this.fragment.binding;
      LottieAnimationView animationView;
      if (binding != null) {
         animationView = binding.animationView;
      } else {
         animationView = null;
      }

      if (animationView != null) {
         // The isAnimating checks keep repeated values from restarting or re-cancelling the
         // animation; for example, true while already playing does nothing.
         if (shouldAnimate && !animationView.isAnimating()) {
            animationView.playAnimation();
         } else if (!shouldAnimate && animationView.isAnimating()) {
            animationView.cancelAnimation();
         }
      }

      return Unit.INSTANCE;
   }

   public PlaySomethingAnimationCollector(PlaySomethingFragment fragment) {
      this.fragment = fragment;
   }
}
