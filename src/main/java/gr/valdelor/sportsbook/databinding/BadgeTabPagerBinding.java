/*
 * Binds the badge_tab_pager layout, a RelativeLayout root holding a BadgeTabLayout and a
 * ViewPager2, to typed fields. Both inflate overloads create the view tree detached, optionally
 * add the root to the parent, and then pass it to bind. bind looks up each child by id and builds
 * the binding; a child that is absent ends in a NullPointerException naming its resource id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;

public final class BadgeTabPagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BadgeTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public BadgeTabPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull BadgeTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeTabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the returned view the layout root rather than
    // the parent; when attachToParent is true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.badge_tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeTabPagerBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    // Each failed lookup breaks out of the labeled block with id still set to the missing view and
    // skips the constructor; success returns from inside the block, so the code after it runs only
    // on failure.
    missingId: {
      id = R.id.tabLayout;
      BadgeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new BadgeTabPagerBinding((RelativeLayout) rootView, tabLayout, viewPager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
