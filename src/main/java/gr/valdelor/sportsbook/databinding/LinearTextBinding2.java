/*
 * Holds a LinearLayout with two TextViews, primaryText and secondaryText, for callers that set
 * both texts; it stores the views it is given and does no lookup.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public LinearTextBinding2(@NonNull LinearLayout rootView, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  /**
   * getRoot gives the layout itself, which is the view a caller adds to a parent.
   */
  @Override @NonNull
  public final View getRoot() {
    return rootView;
  }

}
