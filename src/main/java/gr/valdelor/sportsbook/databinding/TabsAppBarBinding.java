/*
 * Binds an AppBarLayout root and the segmented tabs view found inside it under R.id.tabLayout.
 * bind throws naming tabLayout when that child is absent, and otherwise returns an instance whose
 * rootView and appBar both refer to the root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;
import com.google.android.material.appbar.AppBarLayout;

import gr.valdelor.sportsbook.ui.composables.tabs.SportsSegmentedTabsView;

public final class TabsAppBarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final SportsSegmentedTabsView tabs;

  /**
   * Same object as rootView; it is taken from the root itself, not looked up.
   */
  @NonNull
  public final AppBarLayout appBar;

  public TabsAppBarBinding(@NonNull AppBarLayout rootView, @NonNull SportsSegmentedTabsView tabs,
      @NonNull AppBarLayout appBar) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsAppBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      SportsSegmentedTabsView tabs = (SportsSegmentedTabsView) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a view other than the AppBarLayout
      // root.
      AppBarLayout appBar = (AppBarLayout) rootView;

      return new TabsAppBarBinding((AppBarLayout) rootView, tabs, appBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
