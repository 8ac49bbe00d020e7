/*
 * Wraps one PulsatingFrameLayout as the root with no bound children; only the constructor builds
 * it, and it stores the view it is given.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import common.widgets.PulsatingFrameLayout;

public final class PulsatingFrameOverlayBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final PulsatingFrameLayout rootView;

   public PulsatingFrameOverlayBinding(@NonNull PulsatingFrameLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }
}
