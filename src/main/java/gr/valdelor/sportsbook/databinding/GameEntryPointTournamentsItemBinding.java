package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;
import com.google.android.material.card.MaterialCardView;
import loyalty.customviews.common.optinButton.OptInButtonView;
import loyalty.customviews.common.timer.TimerView;

/**
 * A tournament card of the in-game offers list (GameEntryPointAdapter inflates it for TournamentViewHolder): opt-in button and its error, timer, the player's position, the prize pool and the info row.
 */
public final class GameEntryPointTournamentsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewContainer;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final OptInButtonView buttonOptIn;

  @NonNull
  public final TextView buttonOptInErrorMessage;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final View offerDivider;

  @NonNull
  public final PlayerPositionBinding offerPlayerPositionContainer;

  @NonNull
  public final InlineRewardBinding2 tournamentRewardContainer;

  @NonNull
  public final InfoRowBinding offerTournamentInfoContainer;

  private GameEntryPointTournamentsItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardViewContainer, @NonNull MotionLayout motionLayout, @NonNull TextView offerTitle, @NonNull OptInButtonView buttonOptIn, @NonNull TextView buttonOptInErrorMessage, @NonNull TimerView timerView, @NonNull View offerDivider, @NonNull PlayerPositionBinding offerPlayerPositionContainer, @NonNull InlineRewardBinding2 tournamentRewardContainer, @NonNull InfoRowBinding offerTournamentInfoContainer) {
    this.rootView = rootView;
    this.cardViewContainer = cardViewContainer;
    this.motionLayout = motionLayout;
    this.offerTitle = offerTitle;
    this.buttonOptIn = buttonOptIn;
    this.buttonOptInErrorMessage = buttonOptInErrorMessage;
    this.timerView = timerView;
    this.offerDivider = offerDivider;
    this.offerPlayerPositionContainer = offerPlayerPositionContainer;
    this.tournamentRewardContainer = tournamentRewardContainer;
    this.offerTournamentInfoContainer = offerTournamentInfoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameEntryPointTournamentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameEntryPointTournamentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_entry_point_tournaments_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameEntryPointTournamentsItemBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.cardViewContainer;
      MaterialCardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.buttonOptIn;
      OptInButtonView buttonOptIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptIn == null) {
        break missingId;
      }

      id = R.id.buttonOptInErrorMessage;
      TextView buttonOptInErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptInErrorMessage == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.offerDivider;
      View offerDivider = ViewBindings.findChildViewById(rootView, id);
      if (offerDivider == null) {
        break missingId;
      }

      id = R.id.offerPlayerPositionContainer;
      View offerPlayerPositionContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerPlayerPositionContainer == null) {
        break missingId;
      }
      PlayerPositionBinding binding_offerPlayerPositionContainer = PlayerPositionBinding.bind(offerPlayerPositionContainer);

      id = R.id.tournamentRewardContainer;
      View tournamentRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (tournamentRewardContainer == null) {
        break missingId;
      }
      InlineRewardBinding2 binding_tournamentRewardContainer = InlineRewardBinding2.bind(tournamentRewardContainer);

      id = R.id.offerTournamentInfoContainer;
      View offerTournamentInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerTournamentInfoContainer == null) {
        break missingId;
      }
      InfoRowBinding binding_offerTournamentInfoContainer = InfoRowBinding.bind(offerTournamentInfoContainer);

      return new GameEntryPointTournamentsItemBinding((ConstraintLayout) rootView, cardViewContainer, motionLayout, offerTitle, buttonOptIn, buttonOptInErrorMessage, timerView, offerDivider, binding_offerPlayerPositionContainer, binding_tournamentRewardContainer, binding_offerTournamentInfoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
