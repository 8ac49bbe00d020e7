/*
 * Wraps a single LinearLayout root with no bound children; only the constructor creates it, and
 * getRoot returns that same instance.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class LinearContainerBinding4 implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   public LinearContainerBinding4(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }
}
