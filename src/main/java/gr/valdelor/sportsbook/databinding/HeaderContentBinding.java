package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.ui.widgets.StrokeTextView;

/**
 * The detailed info page's header card: the team or player holder, its flag and jersey images, the
 * title lines and three info columns. The root card is also the flTopHeaderHolder field.
 */
public final class HeaderContentBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clTopHeaderHolder;

  @NonNull
  public final MaterialCardView flTopHeaderHolder;

  @NonNull
  public final AppCompatImageView imgSwitchParticipant;

  @NonNull
  public final ImageView ivTeamFlag;

  @NonNull
  public final ImageView ivTeamplayerBg;

  @NonNull
  public final ImageView ivTeamplayerStroke;

  @NonNull
  public final LinearLayout llAdditionalInfo;

  @NonNull
  public final LinearLayout llFirstInfo;

  @NonNull
  public final LinearLayout llSecInfo;

  @NonNull
  public final LinearLayout llTeamImgHolder;

  @NonNull
  public final LinearLayout llTeamPlayerHolder;

  @NonNull
  public final LinearLayout llThirdInfo;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final StrokeTextView tvNumber;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public HeaderContentBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clTopHeaderHolder, @NonNull MaterialCardView flTopHeaderHolder,
      @NonNull AppCompatImageView imgSwitchParticipant, @NonNull ImageView ivTeamFlag,
      @NonNull ImageView ivTeamplayerBg, @NonNull ImageView ivTeamplayerStroke,
      @NonNull LinearLayout llAdditionalInfo, @NonNull LinearLayout llFirstInfo,
      @NonNull LinearLayout llSecInfo, @NonNull LinearLayout llTeamImgHolder,
      @NonNull LinearLayout llTeamPlayerHolder, @NonNull LinearLayout llThirdInfo,
      @NonNull TextView tvAdditionalInfo, @NonNull StrokeTextView tvNumber,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTopHeaderHolder = clTopHeaderHolder;
    this.flTopHeaderHolder = flTopHeaderHolder;
    this.imgSwitchParticipant = imgSwitchParticipant;
    this.ivTeamFlag = ivTeamFlag;
    this.ivTeamplayerBg = ivTeamplayerBg;
    this.ivTeamplayerStroke = ivTeamplayerStroke;
    this.llAdditionalInfo = llAdditionalInfo;
    this.llFirstInfo = llFirstInfo;
    this.llSecInfo = llSecInfo;
    this.llTeamImgHolder = llTeamImgHolder;
    this.llTeamPlayerHolder = llTeamPlayerHolder;
    this.llThirdInfo = llThirdInfo;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvNumber = tvNumber;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
