/*
 * Hides the fragment's keyboard on every touch and returns false so the touched view still handles
 * the event.
 */
package casino.fragments;

import android.view.MotionEvent;
import android.view.View;

public final class CasinoSearchTouchListener implements View.OnTouchListener {
   public final CasinoSearchFragment fragment;

   public CasinoSearchTouchListener(CasinoSearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      this.fragment.hideKeyboard();
      return false;
   }
}
