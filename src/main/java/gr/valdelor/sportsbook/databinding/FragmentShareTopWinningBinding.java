package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The share-a-top-win sheet: the win's card with its image, the texts and the share and close buttons.
 */
public final class FragmentShareTopWinningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShareTopWinning;

  @NonNull
  public final MaterialCardView cvTopWinning;

  @NonNull
  public final ImageView ivTopWinner;

  @NonNull
  public final TextView tvUserWon;

  @NonNull
  public final TextView tvWinningAmount;

  @NonNull
  public final ImageView ivShareLink;

  @NonNull
  public final Button buttonShareToSocial;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final Button buttonPrimary;

  private FragmentShareTopWinningBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShareTopWinning, @NonNull MaterialCardView cvTopWinning, @NonNull ImageView ivTopWinner, @NonNull TextView tvUserWon, @NonNull TextView tvWinningAmount, @NonNull ImageView ivShareLink, @NonNull Button buttonShareToSocial, @NonNull Button buttonSecondary, @NonNull Button buttonPrimary) {
    this.rootView = rootView;
    this.tvShareTopWinning = tvShareTopWinning;
    this.cvTopWinning = cvTopWinning;
    this.ivTopWinner = ivTopWinner;
    this.tvUserWon = tvUserWon;
    this.tvWinningAmount = tvWinningAmount;
    this.ivShareLink = ivShareLink;
    this.buttonShareToSocial = buttonShareToSocial;
    this.buttonSecondary = buttonSecondary;
    this.buttonPrimary = buttonPrimary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareTopWinningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareTopWinningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_top_winning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareTopWinningBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.tv_share_top_winning;
    TextView tvShareTopWinning = ViewBindings.findChildViewById(rootView, id);
    if (tvShareTopWinning != null) {
      id = R.id.cv_top_winning;
      MaterialCardView cvTopWinning = ViewBindings.findChildViewById(rootView, id);
      if (cvTopWinning != null) {
        id = R.id.iv_top_winner;
        ImageView ivTopWinner = ViewBindings.findChildViewById(rootView, id);
        if (ivTopWinner != null) {
          id = R.id.tv_user_won;
          TextView tvUserWon = ViewBindings.findChildViewById(rootView, id);
          if (tvUserWon != null) {
            id = R.id.tv_winning_amount;
            TextView tvWinningAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvWinningAmount != null) {
              id = R.id.iv_share_link;
              ImageView ivShareLink = ViewBindings.findChildViewById(rootView, id);
              if (ivShareLink != null) {
                id = R.id.button_share_to_social;
                Button buttonShareToSocial = ViewBindings.findChildViewById(rootView, id);
                if (buttonShareToSocial != null) {
                  id = R.id.button_secondary;
                  Button buttonSecondary = ViewBindings.findChildViewById(rootView, id);
                  if (buttonSecondary != null) {
                    id = R.id.button_primary;
                    Button buttonPrimary = ViewBindings.findChildViewById(rootView, id);
                    if (buttonPrimary != null) {
                      return new FragmentShareTopWinningBinding((LinearLayout) rootView, tvShareTopWinning, cvTopWinning, ivTopWinner, tvUserWon, tvWinningAmount, ivShareLink, buttonShareToSocial, buttonSecondary, buttonPrimary);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
