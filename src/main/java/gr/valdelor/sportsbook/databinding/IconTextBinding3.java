package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root and the icon are kept. statusLayout and statusText are accepted but dropped.
 */
public final class IconTextBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * The first parameter is the icon and the second is the root, unlike most bindings here. Watch
   * the order when calling.
   */
  public IconTextBinding3(@NonNull ImageView iconImage, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout statusLayout, @NonNull TextView statusText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
