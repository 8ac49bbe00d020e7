/*
 * Forwards each focus change to the fragment's updateSearchBarStyle, passing whether the view now
 * has focus.
 */
package casino.fragments;

import android.view.View;

public final class CasinoSearchFocusListener implements View.OnFocusChangeListener {
   public final CasinoSearchFragment fragment;

   public CasinoSearchFocusListener(CasinoSearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      this.fragment.updateSearchBarStyle(hasFocus);
   }
}
