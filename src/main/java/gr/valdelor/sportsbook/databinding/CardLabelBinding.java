package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a CardView root with one label TextView.
 */
public final class CardLabelBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView layoutLabel;

  public CardLabelBinding(@NonNull CardView rootView, @NonNull TextView layoutLabel) {
    this.rootView = rootView;
    this.layoutLabel = layoutLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
