/*
 * Holds the parts of a reward view: the RewardView root, an icon, an image, and three included
 * layouts for the header, the detail and the footer, each kept as its own binding. All references
 * come in through the constructor, and getRoot returns the RewardView.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.ui.widgets.rewards.RewardView;

public final class RewardBinding implements ViewBinding {
  @NonNull
  public final RewardView rootView;

  /**
   * The included layouts' children are reached through these nested bindings; this class does not
   * hold them directly.
   */
  @NonNull
  public final DefaultContentBinding header;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MegaOddsContentBinding2 detail;

  @NonNull
  public final RewardFooterBinding footer;

  public RewardBinding(@NonNull RewardView rootView, @NonNull DefaultContentBinding header,
      @NonNull AppCompatImageView icon, @NonNull ImageView image,
      @NonNull MegaOddsContentBinding2 detail,
      @NonNull RewardFooterBinding footer) {
    this.rootView = rootView;
    this.header = header;
    this.icon = icon;
    this.image = image;
    this.detail = detail;
    this.footer = footer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
