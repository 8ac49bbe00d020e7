/*
 * App bar offset listener that publishes to the fragment's isVisibleState flow whether the app bar
 * is fully collapsed.
 */
package casino.fragments;

import com.google.android.material.appbar.AppBarLayout;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.CompositeHelpers;

public final class CasinoProviderOffsetListener implements AppBarLayout.OnOffsetChangedListener {
   public final CasinoProviderFragment fragment;

   public CasinoProviderOffsetListener(CasinoProviderFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
      int totalScrollRange = layout.getTotalScrollRange();
      MutableStateFlow state = this.fragment.isVisibleState;
      boolean fullyScrolled;
      // Fully scrolled means the offset's magnitude reaches the total range; for example, range
      // 200 and offset -200 gives true. A range of 0 always gives false.
      if (totalScrollRange > 0 && Math.abs(verticalOffset) >= totalScrollRange) {
         fullyScrolled = true;
      } else {
         fullyScrolled = false;
      }

      CompositeHelpers.setStateFlowValue(fullyScrolled, state, null);
   }
}
