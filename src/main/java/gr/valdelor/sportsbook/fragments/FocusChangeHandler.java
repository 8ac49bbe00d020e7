/*
 * Handles focus changes for one of two targets, chosen by the action code. Action 0 makes a
 * MultibetFragment's input background fully opaque when the field gains focus and does nothing
 * when it loses focus. Any other code passes the view, the target cast to MessageView and the
 * focus flag to MessageView.b.
 */
package gr.valdelor.sportsbook.fragments;

import android.view.View;

import io.smooch.ui.widget.MessageView;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
   public final int action;
   public final Object target;

   public FocusChangeHandler(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override // android.view.View.OnFocusChangeListener
   public final void onFocusChange(View view, boolean hasFocus) {
      int action = this.action;
      if (action == 0) {
         gr.valdelor.sportsbook.fragments.MultibetFragment multibetFragment = (gr.valdelor.sportsbook.fragments.MultibetFragment)this.target;
         if (hasFocus) {
            multibetFragment.binding.inputBackground.setAlpha(1.0F);
         }
      } else {
         MessageView.b(view, (MessageView)this.target, hasFocus);
      }

   }
}
