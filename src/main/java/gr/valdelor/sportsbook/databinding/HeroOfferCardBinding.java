/*
 * Binds an offer card whose root is a custom HeroOfferCardView to its two images, status label,
 * timer and three text views. inflate adds the view_hero_offer_card layout into the given parent
 * and then binds the parent itself, so that parent must be the HeroOfferCardView that bind casts
 * to. bind looks up seven children in order and throws on the first missing one, naming its
 * resource.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.views.HeroOfferCardView;
import gr.valdelor.sportsbook.views.OfferStatusLabelView;

import loyalty.customviews.common.timer.TimerView;

public final class HeroOfferCardBinding implements ViewBinding {
    @NonNull
    public final HeroOfferCardView rootView;

    @NonNull
    public final AppCompatImageView backgroundImage;

    @NonNull
    public final AppCompatImageView cardImage;

    @NonNull
    public final OfferStatusLabelView statusLabelView;

    @NonNull
    public final TimerView timerView;

    @NonNull
    public final TextView offerHeroSubtitle;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    public HeroOfferCardBinding(@NonNull HeroOfferCardView rootView, @NonNull AppCompatImageView backgroundImage,
                                @NonNull AppCompatImageView cardImage,
                                @NonNull OfferStatusLabelView statusLabelView,
                                @NonNull TimerView timerView,
                                @NonNull TextView offerHeroSubtitle, @NonNull TextView subtitle,
                                @NonNull TextView title) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.cardImage = cardImage;
        this.statusLabelView = statusLabelView;
        this.timerView = timerView;
        this.offerHeroSubtitle = offerHeroSubtitle;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

  @NonNull
  public static HeroOfferCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected here with an exception naming the argument, before any inflation
    // starts. The layout can only be added into an existing parent, and that parent is the view
    // bound below.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, and its return value is
    // not used. The children end up under parent, which is why parent, not a new view, is passed
    // to bind.
    inflater.inflate(R.layout.view_hero_offer_card, parent);
    return bind(parent);
  }

  @NonNull
  public static HeroOfferCardBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    // Each break leaves id at the view that was not found. For example, if backgroundImage and
    // cardImage exist but statusLabelView does not, the message names statusLabelView.
    missingId: {
      id = R.id.backgroundImage;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.cardImage;
      AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.statusLabelView;
      OfferStatusLabelView statusLabelView = ViewBindings.findChildViewById(rootView, id);
      if (statusLabelView == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.offerHeroSubtitle;
      TextView offerHeroSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (offerHeroSubtitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires rootView to be a HeroOfferCardView. inflate meets this only when
      // its parent is one.
      return new HeroOfferCardBinding((HeroOfferCardView) rootView, backgroundImage, cardImage, statusLabelView, timerView, offerHeroSubtitle, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
