/*
 * Groups a LinearLayout root with a nested CategoryHeaderBinding for the header and a RecyclerView
 * for the list. Only the constructor creates it, so the header binding is passed in already built
 * rather than bound here.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class HeaderListBinding2 implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final CategoryHeaderBinding header;
   @NonNull
   public final RecyclerView list;

   public HeaderListBinding2(@NonNull LinearLayout rootView,
       @NonNull CategoryHeaderBinding header, @NonNull RecyclerView list) {
      this.rootView = rootView;
      this.header = header;
      this.list = list;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }
}
