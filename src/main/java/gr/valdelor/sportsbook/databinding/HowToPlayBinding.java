/*
 * Gives typed access to an icon, a card, a title and a description inside a HowToPlayTermsView
 * root. There is no inflate or bind, so the caller passes views already found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import loyalty.customviews.howtoplay.tc.HowToPlayTermsView;

public final class HowToPlayBinding implements ViewBinding {
  /**
   * getRoot returns this custom view, so adding the binding's root to a parent adds the terms view
   * itself.
   */
  @NonNull
  public final HowToPlayTermsView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  public HowToPlayBinding(@NonNull HowToPlayTermsView rootView, @NonNull ImageView icon,
      @NonNull CardView card, @NonNull TextView title, @NonNull TextView description) {
    this.rootView = rootView;
    this.icon = icon;
    this.card = card;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
