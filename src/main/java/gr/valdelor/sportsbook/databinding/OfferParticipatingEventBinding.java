/*
 * Binds the views of a participating-event row rooted in an OfferParticipatingEventView: three
 * title texts, a constraint-layout Group, two split views and a sport icon. inflate fills the
 * given parent with the sb_missions_participating_event layout and then binds the parent itself,
 * so the parent must be the OfferParticipatingEventView that receives the children. bind looks up
 * the seven children in a fixed order and constructs the binding only when all of them are found.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.views.OfferParticipatingEventView;

public final class OfferParticipatingEventBinding implements ViewBinding {
  @NonNull
  public final OfferParticipatingEventView rootView;

  @NonNull
  public final TextView offerEventTitle;

  @NonNull
  public final TextView offerEventTitle2;

  @NonNull
  public final TextView offerEventTitle3;

  @NonNull
  public final Group offerEventTitleGroup;

  @NonNull
  public final View offerParticipatingEventHeaderSplit;

  @NonNull
  public final View offerParticipatingEventSplit;

  @NonNull
  public final AppCompatImageView sportIcon;

  public OfferParticipatingEventBinding(@NonNull OfferParticipatingEventView rootView,
      @NonNull TextView offerEventTitle, @NonNull TextView offerEventTitle2,
      @NonNull TextView offerEventTitle3, @NonNull Group offerEventTitleGroup,
      @NonNull View offerParticipatingEventHeaderSplit, @NonNull View offerParticipatingEventSplit,
      @NonNull AppCompatImageView sportIcon) {
    this.rootView = rootView;
    this.offerEventTitle = offerEventTitle;
    this.offerEventTitle2 = offerEventTitle2;
    this.offerEventTitle3 = offerEventTitle3;
    this.offerEventTitleGroup = offerEventTitleGroup;
    this.offerParticipatingEventHeaderSplit = offerParticipatingEventHeaderSplit;
    this.offerParticipatingEventSplit = offerParticipatingEventSplit;
    this.sportIcon = sportIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferParticipatingEventBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent becomes a NullPointerException labelled parent before any inflation, since the
    // parent is both the inflation target and the view that gets bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the new children join
    // parent's tree and can be found from it.
    inflater.inflate(R.layout.sb_missions_participating_event, parent);
    // bind receives parent, not the inflated result, and casts it to OfferParticipatingEventView.
    // Passing any other ViewGroup type throws ClassCastException after the children have already
    // been added.
    return bind(parent);
  }

  @NonNull
  public static OfferParticipatingEventBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    // Each lookup records its id first, and a null result breaks out with id naming that view. For
    // example, if the three titles and the Group are found but offerParticipatingEventHeaderSplit
    // is not, the message names offerParticipatingEventHeaderSplit and the last two lookups are
    // skipped.
    missingId: {
      id = R.id.offerEventTitle;
      TextView offerEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerEventTitle == null) {
        break missingId;
      }

      id = R.id.offerEventTitle2;
      TextView offerEventTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (offerEventTitle2 == null) {
        break missingId;
      }

      id = R.id.offerEventTitle3;
      TextView offerEventTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (offerEventTitle3 == null) {
        break missingId;
      }

      id = R.id.offerEventTitleGroup;
      // A Group is itself a view with an id in the layout, so it is found the same way as the
      // visible children.
      Group offerEventTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (offerEventTitleGroup == null) {
        break missingId;
      }

      id = R.id.offerParticipatingEventHeaderSplit;
      View offerParticipatingEventHeaderSplit = ViewBindings.findChildViewById(rootView, id);
      if (offerParticipatingEventHeaderSplit == null) {
        break missingId;
      }

      id = R.id.offerParticipatingEventSplit;
      View offerParticipatingEventSplit = ViewBindings.findChildViewById(rootView, id);
      if (offerParticipatingEventSplit == null) {
        break missingId;
      }

      id = R.id.sportIcon;
      AppCompatImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new OfferParticipatingEventBinding((OfferParticipatingEventView) rootView, offerEventTitle, offerEventTitle2, offerEventTitle3, offerEventTitleGroup, offerParticipatingEventHeaderSplit, offerParticipatingEventSplit, sportIcon);
    }
    // Only reached after a failed lookup; getResourceName turns the integer id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
