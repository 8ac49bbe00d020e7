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
import com.google.android.material.card.MaterialCardView;

/**
 * A top win row in the pixel-plus style (CasinoTopWinsAdapter inflates it for TopWinViewHolder): the card, game image and name, the amount, the share icon and the more-info include.
 */
public final class RowCasinoPixelPlusTopWinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvRoot;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CasinoMoreInfoBinding itemCasinoMoreInfo;

  private RowCasinoPixelPlusTopWinBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cvRoot, @NonNull ImageView ivGame, @NonNull TextView tvGameName, @NonNull TextView tvAmount, @NonNull ImageView ivShare, @NonNull CasinoMoreInfoBinding itemCasinoMoreInfo) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.ivGame = ivGame;
    this.tvGameName = tvGameName;
    this.tvAmount = tvAmount;
    this.ivShare = ivShare;
    this.itemCasinoMoreInfo = itemCasinoMoreInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCasinoPixelPlusTopWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCasinoPixelPlusTopWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_casino_pixel_plus_top_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCasinoPixelPlusTopWinBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.cvRoot;
      MaterialCardView cvRoot = ViewBindings.findChildViewById(rootView, id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.ivGame;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.itemCasinoMoreInfo;
      View itemCasinoMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemCasinoMoreInfo == null) {
        break missingId;
      }
      CasinoMoreInfoBinding binding_itemCasinoMoreInfo = CasinoMoreInfoBinding.bind(itemCasinoMoreInfo);

      return new RowCasinoPixelPlusTopWinBinding((ConstraintLayout) rootView, cvRoot, ivGame, tvGameName, tvAmount, ivShare, binding_itemCasinoMoreInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
