/*
 * Flow collector that, on each emission, posts a task built from the fragment to the binding's
 * root layout. The emitted value itself is never read.
 */
package casino.fragments;

import android.view.View;

import gr.valdelor.sportsbook.databinding.LottieAnimationBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PlaySomethingVisibilityCollector<T> implements FlowCollector {
   public final PlaySomethingFragment fragment;

   @Override
   public final Object emit(Object value, Continuation continuation) {
      PlaySomethingFragment fragment = this.fragment;
      LottieAnimationBinding binding = fragment.binding;
      // Without a binding or root layout, nothing is posted for this emission.
      if (binding != null) {
         View rootLayout = binding.rootLayout;
         if (rootLayout != null) {
            // Posting defers the task to the root view's message queue, so it runs later on the UI
            // thread rather than inside emit.
            rootLayout.post(new androidx.camera.camera2.internal.compat.d0(fragment, 4));
         }
      }

      return Unit.INSTANCE;
   }

   public PlaySomethingVisibilityCollector(PlaySomethingFragment fragment) {
      this.fragment = fragment;
   }
}
