/*
 * Holds an icon, a text view and a left pane inside a LinearLayout root; instances are built only
 * through the public constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IconTextRowBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout leftPane;

  @NonNull
  public final TextView text;

  /**
   * The parameter order differs from the field order: icon comes first and rootView second, so
   * positional callers must follow this signature.
   */
  public IconTextRowBinding2(@NonNull ImageView icon, @NonNull LinearLayout rootView,
      @NonNull LinearLayout leftPane, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.leftPane = leftPane;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
