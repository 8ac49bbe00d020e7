package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

/**
 * Story casino games: a title, a subtitle and three included promoted game cards.
 */
public final class StoryCasinoMiniGamesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final StoryCasinoMiniGameBinding storyPromotedGame1;

  @NonNull
  public final StoryCasinoMiniGameBinding storyPromotedGame2;

  @NonNull
  public final StoryCasinoMiniGameBinding storyPromotedGame3;

  private StoryCasinoMiniGamesLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull StoryCasinoMiniGameBinding storyPromotedGame1, @NonNull StoryCasinoMiniGameBinding storyPromotedGame2, @NonNull StoryCasinoMiniGameBinding storyPromotedGame3) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.storyPromotedGame1 = storyPromotedGame1;
    this.storyPromotedGame2 = storyPromotedGame2;
    this.storyPromotedGame3 = storyPromotedGame3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryCasinoMiniGamesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryCasinoMiniGamesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_casino_mini_games_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryCasinoMiniGamesLayoutBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.storyPromotedGame1;
      View storyPromotedGame1 = ViewBindings.findChildViewById(rootView, id);
      if (storyPromotedGame1 == null) {
        break missingId;
      }
      StoryCasinoMiniGameBinding binding_storyPromotedGame1 = StoryCasinoMiniGameBinding.bind(storyPromotedGame1);

      id = R.id.storyPromotedGame2;
      View storyPromotedGame2 = ViewBindings.findChildViewById(rootView, id);
      if (storyPromotedGame2 == null) {
        break missingId;
      }
      StoryCasinoMiniGameBinding binding_storyPromotedGame2 = StoryCasinoMiniGameBinding.bind(storyPromotedGame2);

      id = R.id.storyPromotedGame3;
      View storyPromotedGame3 = ViewBindings.findChildViewById(rootView, id);
      if (storyPromotedGame3 == null) {
        break missingId;
      }
      StoryCasinoMiniGameBinding binding_storyPromotedGame3 = StoryCasinoMiniGameBinding.bind(storyPromotedGame3);

      return new StoryCasinoMiniGamesLayoutBinding((ConstraintLayout) rootView, title, subtitle, binding_storyPromotedGame1, binding_storyPromotedGame2, binding_storyPromotedGame3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
