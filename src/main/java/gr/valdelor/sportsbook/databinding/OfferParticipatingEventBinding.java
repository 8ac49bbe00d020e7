package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.views.OfferParticipatingEventView;

/**
 * Binding for a participating-event row whose root is an OfferParticipatingEventView. All three
 * title texts and the group are handed in together, and each stays non-null for the binding's
 * life.
 */
public final class OfferParticipatingEventBinding implements ViewBinding {
  @NonNull
  public final OfferParticipatingEventView rootView;

  @NonNull
  public final TextView offerEventTitle;

  @NonNull
  public final TextView offerEventTitle2;

  @NonNull
  public final TextView offerEventTitle3;

  /**
   * A ConstraintLayout Group applies visibility to its referenced views together, so changing a
   * single title's visibility directly may be overridden by the group.
   */
  @NonNull
  public final Group offerEventTitleGroup;

  @NonNull
  public final View offerParticipatingEventHeaderSplit;

  @NonNull
  public final View offerParticipatingEventSplit;

  @NonNull
  public final AppCompatImageView participatingEventFlag;

  public OfferParticipatingEventBinding(@NonNull OfferParticipatingEventView rootView,
      @NonNull TextView offerEventTitle, @NonNull TextView offerEventTitle2,
      @NonNull TextView offerEventTitle3, @NonNull Group offerEventTitleGroup,
      @NonNull View offerParticipatingEventHeaderSplit, @NonNull View offerParticipatingEventSplit,
      @NonNull AppCompatImageView participatingEventFlag) {
    this.rootView = rootView;
    this.offerEventTitle = offerEventTitle;
    this.offerEventTitle2 = offerEventTitle2;
    this.offerEventTitle3 = offerEventTitle3;
    this.offerEventTitleGroup = offerEventTitleGroup;
    this.offerParticipatingEventHeaderSplit = offerParticipatingEventHeaderSplit;
    this.offerParticipatingEventSplit = offerParticipatingEventSplit;
    this.participatingEventFlag = participatingEventFlag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
