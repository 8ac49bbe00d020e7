/*
 * Inflates the virtual_results_event_market_item layout and checks fifteen child views in a fixed
 * order before building a binding rooted at a FrameLayout. The single inflate method does both
 * steps: it inflates without attaching, then finds each child and, if any is absent, throws,
 * naming the first missing id. Every one of the fifteen lookups must succeed for a binding to be
 * returned.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class VirtualResultsEventMarketItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cvPlacementCard;

  @NonNull
  public final CardView cvResultsMarketBody;

  @NonNull
  public final ImageView ivRacingWinnerIcon;

  @NonNull
  public final ImageView ivVirtualsComboIcon;

  @NonNull
  public final LinearLayout llWinningParticipantContainer;

  /**
   * A nested RecyclerView, which needs its own adapter and layout manager from the caller.
   */
  @NonNull
  public final RecyclerView rvMultipleSelectionMarkets;

  @NonNull
  public final TextView tvEdgeCaseMessage;

  @NonNull
  public final TextView tvPlacementNumber;

  @NonNull
  public final TextView tvWinningMarket;

  @NonNull
  public final TextView tvWinningOdd;

  @NonNull
  public final TextView tvWinningParticipant;

  /**
   * Takes eleven child views plus the root; because the constructor is public, it does not ensure,
   * as inflate does, that the views came from this layout.
   */
  public VirtualResultsEventMarketItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvPlacementCard, @NonNull CardView cvResultsMarketBody,
      @NonNull ImageView ivRacingWinnerIcon, @NonNull ImageView ivVirtualsComboIcon,
      @NonNull LinearLayout llWinningParticipantContainer,
      @NonNull RecyclerView rvMultipleSelectionMarkets, @NonNull TextView tvEdgeCaseMessage,
      @NonNull TextView tvPlacementNumber, @NonNull TextView tvWinningMarket,
      @NonNull TextView tvWinningOdd, @NonNull TextView tvWinningParticipant) {
    this.rootView = rootView;
    this.cvPlacementCard = cvPlacementCard;
    this.cvResultsMarketBody = cvResultsMarketBody;
    this.ivRacingWinnerIcon = ivRacingWinnerIcon;
    this.ivVirtualsComboIcon = ivVirtualsComboIcon;
    this.llWinningParticipantContainer = llWinningParticipantContainer;
    this.rvMultipleSelectionMarkets = rvMultipleSelectionMarkets;
    this.tvEdgeCaseMessage = tvEdgeCaseMessage;
    this.tvPlacementNumber = tvPlacementNumber;
    this.tvWinningMarket = tvWinningMarket;
    this.tvWinningOdd = tvWinningOdd;
    this.tvWinningParticipant = tvWinningParticipant;
  }

  @Override @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag: parent only supplies layout params, and the caller must add
   * the root itself, for example by returning it from a RecyclerView adapter's onCreateViewHolder.
   */
  @NonNull
  public static VirtualResultsEventMarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The false argument keeps the root out of parent; a null parent is allowed and gives no
    // parent layout params.
    View rootView = inflater.inflate(R.layout.virtual_results_event_market_item, parent, false);
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in the order of these ids, and the first one missing ends the block; if
      // cl_winning_participant_container is present but cv_market_container is not, the message
      // names cv_market_container.
      id = R.id.cl_winning_participant_container;
      // Both the generic return and the explicit cast check the type, so a view with this id but
      // another class throws ClassCastException here rather than giving null.
      ConstraintLayout clWinningParticipantContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clWinningParticipantContainer == null) {
        break missingId;
      }

      id = R.id.cv_market_container;
      CardView cvMarketContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvMarketContainer == null) {
        break missingId;
      }

      id = R.id.cv_placement_card;
      CardView cvPlacementCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPlacementCard == null) {
        break missingId;
      }

      id = R.id.cv_results_market_body;
      CardView cvResultsMarketBody = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvResultsMarketBody == null) {
        break missingId;
      }

      id = R.id.gl_middle;
      // A Guideline is a non-drawing ConstraintLayout helper, yet its presence is still required
      // for inflate to succeed.
      Guideline glMiddle = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glMiddle == null) {
        break missingId;
      }

      id = R.id.iv_racing_winner_icon;
      ImageView ivRacingWinnerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRacingWinnerIcon == null) {
        break missingId;
      }

      id = R.id.iv_virtuals_combo_icon;
      ImageView ivVirtualsComboIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualsComboIcon == null) {
        break missingId;
      }

      id = R.id.ll_market;
      LinearLayout llMarket = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMarket == null) {
        break missingId;
      }

      id = R.id.ll_winning_participant_container;
      LinearLayout llWinningParticipantContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWinningParticipantContainer == null) {
        break missingId;
      }

      id = R.id.rv_multiple_selection_markets;
      RecyclerView rvMultipleSelectionMarkets = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMultipleSelectionMarkets == null) {
        break missingId;
      }

      id = R.id.tv_edge_case_message;
      TextView tvEdgeCaseMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEdgeCaseMessage == null) {
        break missingId;
      }

      id = R.id.tv_placement_number;
      TextView tvPlacementNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlacementNumber == null) {
        break missingId;
      }

      id = R.id.tv_winning_market;
      TextView tvWinningMarket = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinningMarket == null) {
        break missingId;
      }

      id = R.id.tv_winning_odd;
      TextView tvWinningOdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinningOdd == null) {
        break missingId;
      }

      id = R.id.tv_winning_participant;
      TextView tvWinningParticipant = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinningParticipant == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed, and the cast requires the root to be a
      // FrameLayout.
      return new VirtualResultsEventMarketItemBinding((FrameLayout) rootView, cvPlacementCard,
          cvResultsMarketBody, ivRacingWinnerIcon, ivVirtualsComboIcon, llWinningParticipantContainer,
          rvMultipleSelectionMarkets, tvEdgeCaseMessage, tvPlacementNumber, tvWinningMarket,
          tvWinningOdd, tvWinningParticipant);
    }
    // getResourceName gives the package:type/name form of the id, so the message names the view
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
