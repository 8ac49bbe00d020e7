/*
 * Editor action listener that clears focus from the search edit text when the IME done action
 * fires.
 */
package casino.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

public final class CasinoSearchEditorActionListener implements TextView.OnEditorActionListener {
   public final CasinoSearchFragment fragment;

   public CasinoSearchEditorActionListener(CasinoSearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // 6 is the IME "done" action
      if (actionId == 6) {
         this.fragment.getSearchBarBinding().fragmentSearchEditText.clearFocus();
         // Both branches return false, so the action is never reported as consumed and the
         // editor's default handling still runs.
         return false;
      } else {
         return false;
      }
   }
}
