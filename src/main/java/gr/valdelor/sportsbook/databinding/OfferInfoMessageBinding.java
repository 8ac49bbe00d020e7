/*
 * Binds a message view whose children are an icon, a title and a subtitle. inflate places the
 * layout's contents directly into the given parent and then binds that parent, so the parent
 * itself becomes the root and must be an OfferInfoMessageView. bind checks the children in order
 * and throws naming the first missing id.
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

import gr.valdelor.sportsbook.views.OfferInfoMessageView;

public final class OfferInfoMessageBinding implements ViewBinding {
  @NonNull
  public final OfferInfoMessageView offerInfoView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public OfferInfoMessageBinding(@NonNull OfferInfoMessageView offerInfoView,
      @NonNull AppCompatImageView iconImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.offerInfoView = offerInfoView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return offerInfoView;
  }

  /**
   * The parent is required, because inflating into it adds the layout's views as its children and
   * the parent is what bind receives.
   */
  @NonNull
  public static OfferInfoMessageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails fast here, with a NullPointerException whose message is "parent", before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind can find them under
    // parent.
    inflater.inflate(R.layout.sb_missions_feedback_message, parent);
    return bind(parent);
  }

  @NonNull
  public static OfferInfoMessageBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    // Lookup order is iconImage, titleText, subtitleText; if the icon is found and both texts are
    // absent, the message names titleText.
    missingId: {
      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast makes any root other than an OfferInfoMessageView throw ClassCastException, which
      // is why inflate works only with a parent of that type.
      return new OfferInfoMessageBinding((OfferInfoMessageView) rootView, iconImage, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
