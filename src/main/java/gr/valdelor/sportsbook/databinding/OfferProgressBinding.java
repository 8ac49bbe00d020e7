/*
 * Holds the views of an offer progress panel rooted in a constraint layout: header icons and
 * title, a Group, a message RecyclerView with logos and a next-message text, registered-offer
 * texts and view, and an OfferProgressView. The twelve child views and the root arrive through the
 * constructor already resolved and are stored as public final fields. getRoot returns the
 * constraint layout for attaching or setting as content.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.views.OfferProgressView;

public final class OfferProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView headerIconLeft;

  @NonNull
  public final AppCompatImageView headerIconRight;

  @NonNull
  public final TextView headerTitleText;

  /**
   * A constraint-layout Group applies visibility to all the views it references at once, so
   * toggling lessGroup changes several views together.
   */
  @NonNull
  public final Group lessGroup;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final AppCompatImageView messageLogo;

  @NonNull
  public final AppCompatImageView nextMessageLogo;

  @NonNull
  public final TextView nextMessageText;

  @NonNull
  public final TextView offerRegisteredText;

  @NonNull
  public final TextView offerRegisteredText1;

  @NonNull
  public final View offerRegisteredView;

  @NonNull
  public final OfferProgressView offerVipProgressView;

  /**
   * Parameters follow the field order exactly. No lookup or null check happens here, so the caller
   * must supply views taken from the same layout.
   */
  public OfferProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headerIconLeft, @NonNull AppCompatImageView headerIconRight,
      @NonNull TextView headerTitleText, @NonNull Group lessGroup,
      @NonNull RecyclerView messageList, @NonNull AppCompatImageView messageLogo,
      @NonNull AppCompatImageView nextMessageLogo, @NonNull TextView nextMessageText,
      @NonNull TextView offerRegisteredText, @NonNull TextView offerRegisteredText1,
      @NonNull View offerRegisteredView, @NonNull OfferProgressView offerVipProgressView) {
    this.rootView = rootView;
    this.headerIconLeft = headerIconLeft;
    this.headerIconRight = headerIconRight;
    this.headerTitleText = headerTitleText;
    this.lessGroup = lessGroup;
    this.messageList = messageList;
    this.messageLogo = messageLogo;
    this.nextMessageLogo = nextMessageLogo;
    this.nextMessageText = nextMessageText;
    this.offerRegisteredText = offerRegisteredText;
    this.offerRegisteredText1 = offerRegisteredText1;
    this.offerRegisteredView = offerRegisteredView;
    this.offerVipProgressView = offerVipProgressView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
