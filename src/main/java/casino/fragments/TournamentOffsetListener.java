/*
 * App bar offset listener that enables swipe-to-refresh only when the app bar is fully expanded
 * and no skeleton has been requested.
 */
package casino.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class TournamentOffsetListener implements AppBarLayout.OnOffsetChangedListener {
   public final TournamentFragment fragment;

   public TournamentOffsetListener(TournamentFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
      TournamentFragment fragment = this.fragment;
      // While a skeleton is requested, refresh stays disabled whatever the offset is.
      if (fragment.skeletonRequested) {
         SwipeRefreshLayout refreshLayout = fragment.refreshLayout;
         if (refreshLayout != null) {
            refreshLayout.setEnabled(false);
         }
      } else {
         SwipeRefreshLayout refreshLayout = fragment.refreshLayout;
         if (refreshLayout != null) {
            boolean enabled;
            // Offset 0 means fully expanded and enables refresh; any collapse, for example -10,
            // disables it.
            if (verticalOffset == 0) {
               enabled = true;
            } else {
               enabled = false;
            }

            refreshLayout.setEnabled(enabled);
         }
      }

   }
}
