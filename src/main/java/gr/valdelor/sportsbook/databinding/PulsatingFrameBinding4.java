/*
 * Wraps a single PulsatingFrameLayout, stored in a field named root, and getRoot returns it
 * unchanged.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import common.widgets.PulsatingFrameLayout;

public final class PulsatingFrameBinding4 implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final PulsatingFrameLayout root;

   public PulsatingFrameBinding4(@NonNull PulsatingFrameLayout root) {
      this.root = root;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }
}
