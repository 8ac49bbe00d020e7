/*
 * Holds typed references for a profile row on a ConstraintLayout root: an included label card, an
 * icon, a LinearLayout of stats and two text views. The class only stores what its constructor is
 * given and returns the root from getRoot, so whoever builds it resolves every view first.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProfileRowBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The included card is held as its own binding, so its inner views are reached through this
   * field rather than directly on this class.
   */
  @NonNull
  public final LabelCardBinding headerInclude;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public ProfileRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelCardBinding headerInclude, @NonNull AppCompatImageView iconView,
      @NonNull LinearLayout statsLayout, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.headerInclude = headerInclude;
    this.iconView = iconView;
    this.statsLayout = statsLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

}
