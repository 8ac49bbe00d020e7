/*
 * Wraps a bare LinearLayout with no bound children; getRoot returns the instance passed to the
 * constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class EmptyLinearBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   public EmptyLinearBinding(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }
}
