/*
 * Inflates the row_league_picker_region_group_v2 row and binds its title text and toggle image.
 * Inflation and both lookups happen in the two-argument inflate. The three-argument form reuses it
 * and attaches the row to parent only on request, and only after binding has succeeded.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class LeagueRegionGroupBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final RelativeLayout rootView;
   /**
    * Typed as TextView; it holds the view with id cb_region_group_title.
    */
   @NonNull
   public final TextView cbRegionGroupTitle;
   @NonNull
   public final ImageView ivRegionGroupToggle;

   public LeagueRegionGroupBinding(@NonNull RelativeLayout rootView, @NonNull TextView cbRegionGroupTitle, @NonNull ImageView ivRegionGroupToggle) {
      this.rootView = rootView;
      this.cbRegionGroupTitle = cbRegionGroupTitle;
      this.ivRegionGroupToggle = ivRegionGroupToggle;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static LeagueRegionGroupBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      LeagueRegionGroupBinding binding = inflate(inflater, parent);
      if (attachToParent) {
         // Requires a non-null parent whenever attachToParent is true.
         parent.addView(binding.getRoot());
      }
      return binding;
   }

   @NonNull
   public static LeagueRegionGroupBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent) {
      // parent is used only for layout params; attaching is left to the overload above or to the
      // caller.
      View view = inflater.inflate(R.layout.row_league_picker_region_group_v2, parent, false);
      int i = R.id.cb_region_group_title;
      TextView cbRegionGroupTitle = (TextView) ViewBindings.findChildViewById(view, R.id.cb_region_group_title);
      if (cbRegionGroupTitle != null) {
        i = R.id.iv_region_group_toggle;
        ImageView ivRegionGroupToggle = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_region_group_toggle);
        if (ivRegionGroupToggle != null) {
          // The root must be a RelativeLayout or this cast throws. The title is checked before the
          // toggle, so a layout missing both reports cb_region_group_title.
          return new LeagueRegionGroupBinding((RelativeLayout) view, cbRegionGroupTitle, ivRegionGroupToggle);
        }
      }
      String missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
