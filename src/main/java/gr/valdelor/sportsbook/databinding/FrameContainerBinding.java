/*
 * Pairs a root FrameLayout with a container FrameLayout. The constructor is the only way to build
 * it and does not require the two to be different views.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class FrameContainerBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final FrameLayout rootView;
   @NonNull
   public final FrameLayout container;

   public FrameContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
      this.rootView = rootView;
      this.container = container;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }
}
