/*
 * Holds a frame layout and the badge tab layout inside it, so callers reach both without a lookup;
 * getRoot exposes the frame as the view a parent attaches.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;

public final class BadgeTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final BadgeTabLayout tabLayout;

  public BadgeTabBinding(@NonNull FrameLayout rootLayout, @NonNull BadgeTabLayout tabLayout) {
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The frame is the root rather than the tab layout, so adding getRoot() to a parent brings the
    // tabs with it.
    return rootLayout;
  }
}
