package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

/**
 * The player's position row of a tournament card: rank, score, the position image or a dash, and the player's reward.
 */
public final class PlayerPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ImageView playerPositionImage;

  @NonNull
  public final View noPrizeDash;

  @NonNull
  public final InlineRewardBinding2 playerRewardContainer;

  private PlayerPositionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView positionText, @NonNull TextView scoreText, @NonNull ImageView playerPositionImage, @NonNull View noPrizeDash, @NonNull InlineRewardBinding2 playerRewardContainer) {
    this.rootView = rootView;
    this.positionText = positionText;
    this.scoreText = scoreText;
    this.playerPositionImage = playerPositionImage;
    this.noPrizeDash = noPrizeDash;
    this.playerRewardContainer = playerRewardContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerPositionBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.positionText;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.playerPositionImage;
      ImageView playerPositionImage = ViewBindings.findChildViewById(rootView, id);
      if (playerPositionImage == null) {
        break missingId;
      }

      id = R.id.noPrizeDash;
      View noPrizeDash = ViewBindings.findChildViewById(rootView, id);
      if (noPrizeDash == null) {
        break missingId;
      }

      id = R.id.playerRewardContainer;
      View playerRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerRewardContainer == null) {
        break missingId;
      }
      InlineRewardBinding2 binding_playerRewardContainer = InlineRewardBinding2.bind(playerRewardContainer);

      return new PlayerPositionBinding((ConstraintLayout) rootView, positionText, scoreText, playerPositionImage, noPrizeDash, binding_playerRewardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
