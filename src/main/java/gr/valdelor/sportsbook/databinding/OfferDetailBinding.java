/*
 * Holds the view tree of a ConstraintLayout screen that mixes custom offer views, two Compose
 * hosts, headings, a scroll view and six nested bindings of included layouts. Only a constructor
 * is present, so the root and all 22 child references must be resolved by the caller and passed in
 * parameter-list order; each is stored unchanged in its final field.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.raltefen.kds.view.components.headingComponent.KDSHeadingView;

import common.views.headers.CommonHeaderView;

import gr.valdelor.sportsbook.views.HeroOfferCardView;
import gr.valdelor.sportsbook.views.MissionErrorView;
import gr.valdelor.sportsbook.views.OfferCardView;
import gr.valdelor.sportsbook.views.OfferInfoMessageView;
import gr.valdelor.sportsbook.views.OfferTermsView;

public final class OfferDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OfferInfoMessageView offerInfoMessageView;

  @NonNull
  public final OfferCardView offerCardView;

  @NonNull
  public final TextView titleText;

  /**
   * firstComposeView and secondComposeView share a type, so only their constructor positions tell
   * them apart.
   */
  @NonNull
  public final ComposeView firstComposeView;

  @NonNull
  public final MissionErrorView missionErrorView;

  /**
   * headingView and subHeadingView are both KDSHeadingView, so swapping them in a constructor call
   * compiles without error.
   */
  @NonNull
  public final KDSHeadingView headingView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final HeroOfferCardView heroOfferCardView;

  @NonNull
  public final ComposeView secondComposeView;

  /**
   * dividerView and separatorView are plain Views of the same type, so argument order needs the
   * same care.
   */
  @NonNull
  public final View dividerView;

  /**
   * Binding of an included layout; its own views are reached through this object rather than
   * through fields here.
   */
  @NonNull
  public final RecyclerTitleBinding firstSection;

  @NonNull
  public final OptInButtonBinding secondSection;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes that of every
   * view it references.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final CommonHeaderView headerView;

  @NonNull
  public final OfferInfoBinding thirdSection;

  @NonNull
  public final OfferProgressBinding fourthSection;

  @NonNull
  public final FlowHeadingBinding fifthSection;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final OfferTermsView offerTermsView;

  @NonNull
  public final KDSHeadingView subHeadingView;

  @NonNull
  public final PulsatingFrameBinding bottomSection;

  public OfferDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull OfferInfoMessageView offerInfoMessageView, @NonNull OfferCardView offerCardView,
      @NonNull TextView titleText, @NonNull ComposeView firstComposeView,
      @NonNull MissionErrorView missionErrorView, @NonNull KDSHeadingView headingView,
      @NonNull AppCompatImageView iconImageView, @NonNull HeroOfferCardView heroOfferCardView,
      @NonNull ComposeView secondComposeView, @NonNull View dividerView,
      @NonNull RecyclerTitleBinding firstSection, @NonNull OptInButtonBinding secondSection,
      @NonNull Group groupView, @NonNull View separatorView, @NonNull CommonHeaderView headerView,
      @NonNull OfferInfoBinding thirdSection, @NonNull OfferProgressBinding fourthSection,
      @NonNull FlowHeadingBinding fifthSection, @NonNull ScrollView scrollView,
      @NonNull OfferTermsView offerTermsView, @NonNull KDSHeadingView subHeadingView,
      @NonNull PulsatingFrameBinding bottomSection) {
    // Each argument is stored as given with no null check; @NonNull states the expectation but
    // does not enforce it.
    this.rootView = rootView;
    this.offerInfoMessageView = offerInfoMessageView;
    this.offerCardView = offerCardView;
    this.titleText = titleText;
    this.firstComposeView = firstComposeView;
    this.missionErrorView = missionErrorView;
    this.headingView = headingView;
    this.iconImageView = iconImageView;
    this.heroOfferCardView = heroOfferCardView;
    this.secondComposeView = secondComposeView;
    this.dividerView = dividerView;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.groupView = groupView;
    this.separatorView = separatorView;
    this.headerView = headerView;
    this.thirdSection = thirdSection;
    this.fourthSection = fourthSection;
    this.fifthSection = fifthSection;
    this.scrollView = scrollView;
    this.offerTermsView = offerTermsView;
    this.subHeadingView = subHeadingView;
    this.bottomSection = bottomSection;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
