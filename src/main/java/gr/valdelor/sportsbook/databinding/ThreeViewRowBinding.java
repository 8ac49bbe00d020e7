/*
 * Holds a LinearLayout root with two divider views and an icon; instances are built only through
 * the public constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ThreeViewRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView icon;

  /**
   * The parameter order (divider, icon, text, dividerTop) differs from the field order, so
   * positional callers must follow this signature.
   */
  public ThreeViewRowBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView icon, @NonNull TextView text, @NonNull View dividerTop) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerTop = dividerTop;
    this.icon = icon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
