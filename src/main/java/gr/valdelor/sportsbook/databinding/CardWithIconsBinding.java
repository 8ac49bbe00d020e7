/*
 * Groups the views of a layout rooted at a CardView: three icons, a container, a caption and a
 * nested CampaignTimerBinding whose own views are reached through it. The object only stores views
 * found elsewhere and does no lookup itself.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardWithIconsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final CampaignTimerBinding includedContent;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView captionText;

  public CardWithIconsBinding(@NonNull CardView rootView, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull CampaignTimerBinding includedContent,
      @NonNull LinearLayout container, @NonNull ImageView statusIcon,
      @NonNull TextView captionText) {
    // @NonNull is only a static hint, so a null passed here is not rejected at runtime; callers
    // must supply real views.
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.includedContent = includedContent;
    this.container = container;
    this.statusIcon = statusIcon;
    this.captionText = captionText;
  }

  @Override @NonNull
  public final View getRoot() {
    return rootView;
  }

}
