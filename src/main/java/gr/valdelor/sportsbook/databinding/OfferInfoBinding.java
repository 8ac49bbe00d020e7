/*
 * Collects typed references for an offer-info screen under a ConstraintLayout root: two
 * OfferInfoMessageView messages, two RecyclerViews, title, subtitle and footer texts, and a
 * constraint Group. The constructor is the only way to create it here, and it sets every final
 * field once. getRoot returns the root so it can be added to a hierarchy.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.views.OfferInfoMessageView;

public final class OfferInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OfferInfoMessageView firstMessage;

  @NonNull
  public final OfferInfoMessageView secondMessage;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references. Setting visibility
   * here therefore changes every listed view, not a single widget.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final TextView footerText;

  /**
   * The arguments are stored in the order given, without checks. Arguments of the same type, such
   * as the two recyclers or the two messages, are told apart only by their position.
   */
  public OfferInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull OfferInfoMessageView firstMessage, @NonNull OfferInfoMessageView secondMessage,
      @NonNull Group group, @NonNull RecyclerView firstRecycler, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull RecyclerView secondRecycler,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.firstMessage = firstMessage;
    this.secondMessage = secondMessage;
    this.group = group;
    this.firstRecycler = firstRecycler;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.secondRecycler = secondRecycler;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
