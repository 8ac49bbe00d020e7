package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Only some of the constructor's views are kept as fields.
 */
public final class RelativeListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  /**
   * The header, list, captionText, hintText and footnoteText arguments are not kept, so this
   * binding exposes only seven views.
   */
  public RelativeListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout header,
      @NonNull TextView titleText, @NonNull RecyclerView list, @NonNull FrameLayout contentFrame,
      @NonNull ImageView iconImage, @NonNull ImageButton closeButton,
      @NonNull TextView captionText, @NonNull TextView labelText, @NonNull TextView hintText,
      @NonNull TextView valueText, @NonNull TextView footnoteText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.iconImage = iconImage;
    this.closeButton = closeButton;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  /**
   * Returns the RelativeLayout root.
   */
  @Override @NonNull
  public final View getRoot() {
    return rootView;
  }

}
