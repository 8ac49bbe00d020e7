/*
 * Binds a player screen whose ConstraintLayout root holds a media player view, action buttons, a
 * tab layout with a pager, a replays list, overlay frames and decorative views. bind looks up each
 * child of the given root by id. For the included media header it also searches inside that header
 * and builds an IconPairBinding2 from the close icon, incident icon and title it finds there. The
 * first view not found stops the lookup with a NullPointerException naming its id, and when every
 * lookup succeeds the views are passed to the constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class MarketsPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton betButton;

  @NonNull
  public final PlayerView exoplayer;

  /**
   * Nested binding for the included header layout, built by bind from views found inside the
   * header rather than in the root.
   */
  @NonNull
  public final IconPairBinding2 incMediaHeader;

  @NonNull
  public final LottieAnimationView splashAnimation;

  @NonNull
  public final ViewPager2 marketsViewPager;

  @NonNull
  public final LinearLayout marketsViewPagerContainer;

  @NonNull
  public final TabLayout marketsViewPagerTabLayout;

  @NonNull
  public final ExtendedFloatingActionButton replaysButton;

  @NonNull
  public final View replaysButtonOnboardingView;

  @NonNull
  public final RecyclerView rvReplays;

  @NonNull
  public final FrameLayout speedbetContainer;

  @NonNull
  public final FrameLayout speedbetOverlay;

  @NonNull
  public final View vExclusivityLogoShadowTopLeft;

  @NonNull
  public final View vExclusivityLogoShadowTopRight;

  public MarketsPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton betButton, @NonNull PlayerView exoplayer,
      @NonNull IconPairBinding2 incMediaHeader, @NonNull LottieAnimationView splashAnimation,
      @NonNull ViewPager2 marketsViewPager, @NonNull LinearLayout marketsViewPagerContainer,
      @NonNull TabLayout marketsViewPagerTabLayout,
      @NonNull ExtendedFloatingActionButton replaysButton,
      @NonNull View replaysButtonOnboardingView, @NonNull RecyclerView rvReplays,
      @NonNull FrameLayout speedbetContainer, @NonNull FrameLayout speedbetOverlay,
      @NonNull View vExclusivityLogoShadowTopLeft,
      @NonNull View vExclusivityLogoShadowTopRight) {
    this.rootView = rootView;
    this.betButton = betButton;
    this.exoplayer = exoplayer;
    this.incMediaHeader = incMediaHeader;
    this.splashAnimation = splashAnimation;
    this.marketsViewPager = marketsViewPager;
    this.marketsViewPagerContainer = marketsViewPagerContainer;
    this.marketsViewPagerTabLayout = marketsViewPagerTabLayout;
    this.replaysButton = replaysButton;
    this.replaysButtonOnboardingView = replaysButtonOnboardingView;
    this.rvReplays = rvReplays;
    this.speedbetContainer = speedbetContainer;
    this.speedbetOverlay = speedbetOverlay;
    this.vExclusivityLogoShadowTopLeft = vExclusivityLogoShadowTopLeft;
    this.vExclusivityLogoShadowTopRight = vExclusivityLogoShadowTopRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketsPlayerBinding bind(@NonNull View rootView) {
    // Each step writes the id it is about to look up, so the message at the end names the id that
    // failed.
    int id;
    missingId: {
      id = R.id.bet_button;
      ExtendedFloatingActionButton betButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (betButton == null) {
        break missingId;
      }

      id = R.id.exoplayer;
      PlayerView exoplayer = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (exoplayer == null) {
        break missingId;
      }

      // The cast runs once bet_button and exoplayer are found and before the header is examined. A
      // root of the wrong type therefore throws ClassCastException even if every later view
      // exists.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The header is found as a plain View because it is the root of an included layout, and its
      // own children are resolved in the nested block below.
      id = R.id.inc_media_header;
      View incMediaHeader = ViewBindings.findChildViewById(rootView, id);
      if (incMediaHeader == null) {
        break missingId;
      }

      // Views of the included media header are looked up inside the header itself
      int headerId;
      // headerId tracks lookups inside the header separately from id, so a missing header child is
      // reported through the header view's resources rather than by the outer message.
      missingHeaderId: {
        headerId = R.id.iv_close;
        AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(incMediaHeader, headerId);
        if (ivClose == null) {
          break missingHeaderId;
        }

        headerId = R.id.iv_incident_icon;
        AppCompatImageView ivIncidentIcon = (AppCompatImageView) ViewBindings.findChildViewById(incMediaHeader, headerId);
        if (ivIncidentIcon == null) {
          break missingHeaderId;
        }

        headerId = R.id.tv_incident_title;
        TextView tvIncidentTitle = (TextView) ViewBindings.findChildViewById(incMediaHeader, headerId);
        if (tvIncidentTitle == null) {
          break missingHeaderId;
        }

        // The header root is cast to ConstraintLayout, so the included layout's top view must be
        // of that type.
        IconPairBinding2 binding_incMediaHeader = new IconPairBinding2(
            (ConstraintLayout) incMediaHeader, ivClose, ivIncidentIcon, tvIncidentTitle);

        // Lookups from here on search the outer root again and set id, not headerId. Breaking
        // missingId from inside the nested block exits both blocks at once and lands on the outer
        // message, skipping the header message.
        id = R.id.iv_exclusivity_logo_top_left;
        AppCompatImageView ivExclusivityLogoTopLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivExclusivityLogoTopLeft == null) {
          break missingId;
        }

        id = R.id.iv_exclusivity_logo_top_right;
        AppCompatImageView ivExclusivityLogoTopRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivExclusivityLogoTopRight == null) {
          break missingId;
        }

        id = R.id.la_splash;
        LottieAnimationView splashAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (splashAnimation == null) {
          break missingId;
        }

        id = R.id.markets_view_pager;
        ViewPager2 marketsViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
        if (marketsViewPager == null) {
          break missingId;
        }

        id = R.id.markets_view_pager_container;
        LinearLayout marketsViewPagerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (marketsViewPagerContainer == null) {
          break missingId;
        }

        id = R.id.markets_view_pager_tab_layout;
        TabLayout marketsViewPagerTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (marketsViewPagerTabLayout == null) {
          break missingId;
        }

        id = R.id.replays_button;
        ExtendedFloatingActionButton replaysButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
        if (replaysButton == null) {
          break missingId;
        }

        id = R.id.replays_button_onboarding_view;
        View replaysButtonOnboardingView = ViewBindings.findChildViewById(rootView, id);
        if (replaysButtonOnboardingView == null) {
          break missingId;
        }

        id = R.id.rv_replays;
        RecyclerView rvReplays = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvReplays == null) {
          break missingId;
        }

        id = R.id.speedbet_container;
        FrameLayout speedbetContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (speedbetContainer == null) {
          break missingId;
        }

        id = R.id.speedbet_overlay;
        FrameLayout speedbetOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (speedbetOverlay == null) {
          break missingId;
        }

        id = R.id.v_exclusivity_logo_shadow_top_left;
        View vExclusivityLogoShadowTopLeft = ViewBindings.findChildViewById(rootView, id);
        if (vExclusivityLogoShadowTopLeft == null) {
          break missingId;
        }

        id = R.id.v_exclusivity_logo_shadow_top_right;
        View vExclusivityLogoShadowTopRight = ViewBindings.findChildViewById(rootView, id);
        if (vExclusivityLogoShadowTopRight == null) {
          break missingId;
        }

        // Reached only when the header children and every root child were found. For example, a
        // missing speedbet_overlay never gets here and throws with that id's name instead.
        return new MarketsPlayerBinding(rootLayout, betButton, exoplayer,
            binding_incMediaHeader, splashAnimation, marketsViewPager, marketsViewPagerContainer,
            marketsViewPagerTabLayout, replaysButton, replaysButtonOnboardingView, rvReplays,
            speedbetContainer, speedbetOverlay, vExclusivityLogoShadowTopLeft,
            vExclusivityLogoShadowTopRight);
      }
      // Runs only after a break on missingHeaderId, which happens for the three header children
      // alone.
      String missingHeaderId = incMediaHeader.getResources().getResourceName(headerId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingHeaderId));
    }
    // Reached from any break on missingId, whether it comes from the first checks, the header
    // lookup or the root lookups inside the nested block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
