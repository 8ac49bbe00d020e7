/*
 * Flow collector that shows each non-empty emitted string as an error toast in the fragment's
 * context, ignoring empty strings.
 */
package casino.fragments;

import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class GameEntryPointToastCollector<T> implements FlowCollector {
   public final GameEntryPointFragment fragment;

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // Emitted values must be non-null Strings; any other value fails at the cast or the length
      // call.
      String message = (String)value;
      if (message.length() == 0) {
         return Unit.INSTANCE;
      } else {
         ToastPresenter.showError(this.fragment.getContext(), 8, message);
         return Unit.INSTANCE;
      }
   }

   public GameEntryPointToastCollector(GameEntryPointFragment fragment) {
      this.fragment = fragment;
   }
}
