/*
 * Binds a casino-category row, inflated from row_casino_game_category_because_you_played, to typed
 * references: a LinearLayout root holding a card, an info icon, a games RecyclerView, and title
 * and subtitle texts. Callers start from inflate. The three-argument form delegates to the
 * two-argument one and then attaches the root only when asked. The two-argument form looks up each
 * child by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. Every field is final and set only by the constructor, so a binding's references
 * never change after creation.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;
import com.google.android.material.card.MaterialCardView;

public final class CasinoCategoryBecauseYouPlayedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvParent;

  @NonNull
  public final AppCompatImageView ivInfoIcon;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public CasinoCategoryBecauseYouPlayedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvParent, @NonNull AppCompatImageView ivInfoIcon,
      @NonNull RecyclerView rvGames, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.ivInfoIcon = ivInfoIcon;
    this.rvGames = rvGames;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoCategoryBecauseYouPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view. Attaching happens afterwards and only when
    // attachToParent is true, and in that case parent must be non-null because addView is called
    // on it.
    CasinoCategoryBecauseYouPlayedBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @NonNull
  public static CasinoCategoryBecauseYouPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view to it. The constructor call later casts the root to
    // LinearLayout, so any other root class throws ClassCastException.
    View root = inflater.inflate(R.layout.row_casino_game_category_because_you_played, parent, false);
    int id;
    // Each lookup records its id first and breaks out of this labeled block on null, so the code
    // after the block knows which view was missing. For example, if rv_games is absent, id still
    // holds R.id.rv_games when the exception is built, and the tv_ lookups are never reached.
    missingId: {
      id = R.id.cv_parent;
      MaterialCardView cvParent = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.cv_parent);
      if (cvParent == null) {
        break missingId;
      }

      id = R.id.iv_info_icon;
      AppCompatImageView ivInfoIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_info_icon);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.rv_games;
      RecyclerView rvGames = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_games);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(root, R.id.tv_subtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new CasinoCategoryBecauseYouPlayedBinding((LinearLayout) root, cvParent, ivInfoIcon,
          rvGames, tvSubtitle, tvTitle);
    }
    // This line is reached only through a break. getResourceName turns the int id into its
    // package:type/name form for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
