/*
 * Inflates the row_league_picker_region_v2 row and binds its checkbox, flag image, toggle image,
 * holder layout and title. The two-argument inflate inflates without attaching, checks seven child
 * ids in a fixed order and throws naming the first one missing. The three-argument form delegates
 * to it and adds the row to parent afterwards when asked. Callers therefore get either a complete
 * binding or an exception, never a partly filled one.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class LeagueRegionBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final AppCompatCheckBox checkBox;
   @NonNull
   public final ImageView flag;
   @NonNull
   public final ImageView expandToggle;
   /**
    * Holds the view found under rl_region_holder; ll_league_holder and region_container must exist
    * but have no field.
    */
   @NonNull
   public final RelativeLayout holder;
   @NonNull
   public final TextView title;

   public LeagueRegionBinding(@NonNull LinearLayout rootView,
       @NonNull AppCompatCheckBox checkBox, @NonNull ImageView flag, @NonNull ImageView expandToggle,
       @NonNull RelativeLayout holder, @NonNull TextView title) {
      this.rootView = rootView;
      this.checkBox = checkBox;
      this.flag = flag;
      this.expandToggle = expandToggle;
      this.holder = holder;
      this.title = title;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static LeagueRegionBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      LeagueRegionBinding binding = inflate(inflater, parent);
      if (attachToParent) {
         // parent must be non-null whenever attachToParent is true; the row is appended after any
         // existing children.
         parent.addView(binding.getRoot());
      }
      return binding;
   }

   @NonNull
   public static LeagueRegionBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent) {
      // attachToRoot is false, so the row is not yet a child of parent, and parent only supplies
      // layout params.
      View view = inflater.inflate(R.layout.row_league_picker_region_v2, parent, false);
      // i follows the lookup in progress: checkbox, flag, toggle, league holder, region container,
      // region holder, title.
      int i = R.id.cb_region_title;
      AppCompatCheckBox cbRegionTitle = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.cb_region_title);
      if (cbRegionTitle != null) {
        i = R.id.iv_country_flag;
        ImageView ivCountryFlag = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_country_flag);
        if (ivCountryFlag != null) {
          i = R.id.iv_region_toggle;
          ImageView ivRegionToggle = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_region_toggle);
          if (ivRegionToggle != null) {
            i = R.id.ll_league_holder;
            LinearLayout llLeagueHolder = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_league_holder);
            if (llLeagueHolder != null) {
              i = R.id.region_container;
              RelativeLayout regionContainer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.region_container);
              if (regionContainer != null) {
                i = R.id.rl_region_holder;
                RelativeLayout rlRegionHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_region_holder);
                if (rlRegionHolder != null) {
                  i = R.id.tv_region_title;
                  TextView tvRegionTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_region_title);
                  if (tvRegionTitle != null) {
                    // The root is cast to LinearLayout, so any other top-level element in the
                    // layout throws ClassCastException here.
                    return new LeagueRegionBinding((LinearLayout) view, cbRegionTitle,
                        ivCountryFlag, ivRegionToggle, rlRegionHolder, tvRegionTitle);
                  }
                }
              }
            }
          }
        }
      }
      // For example, if every view up to region_container is found but rl_region_holder is absent,
      // i is R.id.rl_region_holder and the message names it.
      String missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
