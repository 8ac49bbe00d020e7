/*
 * Pairs a ConstraintLayout root with a RecyclerView list. There is no inflate or bind, so the
 * constructor stores the views it receives, and getRoot returns the root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScreenBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final RecyclerView list;

   public RecyclerScreenBinding(@NonNull ConstraintLayout rootView,
       @NonNull RecyclerView list) {
      this.rootView = rootView;
      this.list = list;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }
}
