package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Title, subtitle, detail and an icon under a ConstraintLayout root.
 */
public final class ThreeTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView detail;

  /**
   * The root comes last here, unlike the other bindings; positional callers must pass the three
   * texts, then icon, then rootView.
   */
  public ThreeTextBinding(@NonNull TextView title, @NonNull TextView subtitle,
      @NonNull TextView detail, @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout rootView) {
    this.root = rootView;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.detail = detail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
