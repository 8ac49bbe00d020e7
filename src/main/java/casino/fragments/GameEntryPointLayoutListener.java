/*
 * One-shot layout listener. On the first layout change it shows the fragment's offers widget,
 * sized from the view's measured height, then clears the fragment's animateOffers flag.
 */
package casino.fragments;

import android.view.View;

import casino.fragments.GameOffersWidgetHelper;

import common.helpers.extensions.ExtensionsKt;

public final class GameEntryPointLayoutListener implements View.OnLayoutChangeListener {
   public final GameEntryPointFragment fragment;

   public GameEntryPointLayoutListener(GameEntryPointFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // The listener removes itself first, so later layout passes never show the offers again.
      view.removeOnLayoutChangeListener(this);
      GameEntryPointFragment fragment = this.fragment;
      GameOffersWidgetHelper offersWidget = fragment.offersWidget;
      if (offersWidget != null) {
         GameEntryPointFragment.OffersHelper.showOffers(offersWidget, ExtensionsKt.measureHeightWithParentWidth(view), 14);
      }

      // This runs even when no offers widget exists, so the flag is cleared either way.
      fragment.animateOffers = false;
   }
}
