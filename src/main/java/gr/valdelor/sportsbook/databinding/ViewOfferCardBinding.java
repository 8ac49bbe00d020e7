package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.rewards.RewardView;
import gr.valdelor.sportsbook.views.OfferProgressView;

/**
 * The offer card view's own layout (view_offer_card, merged into OfferCardView): image, label, title, progress, reward and lock views.
 */
public final class ViewOfferCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Group groupProgress;

  @NonNull
  public final ImageView ivLabelIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivLockOverlay;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final OfferProgressView progressView;

  @NonNull
  public final RewardView rewardView;

  @NonNull
  public final TextView tvLabelText;

  @NonNull
  public final TextView tvMoreRewards;

  @NonNull
  public final TextView tvProgressStake;

  @NonNull
  public final TextView tvTitle;

  private ViewOfferCardBinding(@NonNull View rootView, @NonNull Group groupProgress, @NonNull ImageView ivLabelIcon, @NonNull ImageView ivLock, @NonNull ImageView ivLockOverlay, @NonNull ImageView ivMainImage, @NonNull OfferProgressView progressView, @NonNull RewardView rewardView, @NonNull TextView tvLabelText, @NonNull TextView tvMoreRewards, @NonNull TextView tvProgressStake, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupProgress = groupProgress;
    this.ivLabelIcon = ivLabelIcon;
    this.ivLock = ivLock;
    this.ivLockOverlay = ivLockOverlay;
    this.ivMainImage = ivMainImage;
    this.progressView = progressView;
    this.rewardView = rewardView;
    this.tvLabelText = tvLabelText;
    this.tvMoreRewards = tvMoreRewards;
    this.tvProgressStake = tvProgressStake;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfferCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_offer_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOfferCardBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.groupProgress;
      Group groupProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupProgress == null) {
        break missingId;
      }

      id = R.id.ivLabelIcon;
      ImageView ivLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelIcon == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivLockOverlay;
      ImageView ivLockOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivLockOverlay == null) {
        break missingId;
      }

      id = R.id.ivMainImage;
      ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.progressView;
      OfferProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rewardView;
      RewardView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.tvLabelText;
      TextView tvLabelText = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelText == null) {
        break missingId;
      }

      id = R.id.tvMoreRewards;
      TextView tvMoreRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRewards == null) {
        break missingId;
      }

      id = R.id.tvProgressStake;
      TextView tvProgressStake = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressStake == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewOfferCardBinding(rootView, groupProgress, ivLabelIcon, ivLock, ivLockOverlay, ivMainImage, progressView, rewardView, tvLabelText, tvMoreRewards, tvProgressStake, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
