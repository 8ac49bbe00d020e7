/*
 * Touch listener with two roles chosen by type. For 0 it hides the CasinoSearchFragment keyboard
 * and lets the touch pass. Any other value hands the event to SearchView.c.
 */
package casino.fragments;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class CasinoSearchOrViewTouchListener implements View.OnTouchListener {
   public final int type;
   /**
    * Its runtime type must match type; otherwise the cast in onTouch throws ClassCastException.
    */
   public final Object target;

   public CasinoSearchOrViewTouchListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      switch(this.type) {
      case 0:
         ((CasinoSearchFragment)this.target).hideKeyboard();
         return false;
      default:
         return SearchView.c((SearchView)this.target, view, event);
      }
   }
}
