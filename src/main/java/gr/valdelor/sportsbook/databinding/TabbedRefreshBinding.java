/*
 * Holds the views of a screen whose root is a SwipeRefreshLayout: an image, nested
 * FragmentToolbarBinding and ProgressLoadingBinding instances, an inner SwipeRefreshLayout, tabs,
 * a card, a divider and a ViewPager2. Only the constructor creates it, so the nested bindings
 * arrive already built.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class TabbedRefreshBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final SwipeRefreshLayout rootView;
   @NonNull
   public final ImageView image;
   @NonNull
   public final FragmentToolbarBinding header;
   @NonNull
   public final ProgressLoadingBinding banner;
   /**
    * A second SwipeRefreshLayout; the constructor does not check that it differs from rootView.
    */
   @NonNull
   public final SwipeRefreshLayout innerRefresh;
   @NonNull
   public final TabLayout tabs;
   @NonNull
   public final MaterialCardView card;
   @NonNull
   public final View divider;
   @NonNull
   public final ViewPager2 pager;

   public TabbedRefreshBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView image,
       @NonNull FragmentToolbarBinding header, @NonNull ProgressLoadingBinding banner,
       @NonNull SwipeRefreshLayout innerRefresh, @NonNull TabLayout tabs,
       @NonNull MaterialCardView card, @NonNull View divider, @NonNull ViewPager2 pager) {
      this.rootView = rootView;
      this.image = image;
      this.header = header;
      this.banner = banner;
      this.innerRefresh = innerRefresh;
      this.tabs = tabs;
      this.card = card;
      this.divider = divider;
      this.pager = pager;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }
}
