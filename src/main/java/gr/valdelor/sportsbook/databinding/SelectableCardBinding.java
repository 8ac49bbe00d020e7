/*
 * Holds a material card root with a linear layout, a SelectableFrameLayout and two text views, all
 * passed in already found and kept as final fields; getRoot returns the card.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import common.widgets.SelectableFrameLayout;

public final class SelectableCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final SelectableFrameLayout suggestedSearch;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  /**
   * Arguments match the field order; the constructor only assigns them and performs no lookup or
   * check.
   */
  public SelectableCardBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout dialog,
      @NonNull SelectableFrameLayout suggestedSearch, @NonNull TextView text,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.suggestedSearch = suggestedSearch;
    this.text = text;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
