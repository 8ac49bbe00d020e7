/*
 * Holds the views of a timeline screen on a FrameLayout root: a logo, an included header and
 * footer held as their own bindings, a RecyclerView of phases, and a sticky phase info view. There
 * is only a constructor and getRoot, so whoever builds it must look up each view and bind each
 * include before passing them in.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import loyalty.customviews.timeline.StickyPhaseInfoView;

public final class TimelineBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView logoImage;

  /**
   * The header and footer are nested bindings, so their inner views are reached through these
   * fields.
   */
  @NonNull
  public final OptInButtonBinding3 headerInclude;

  @NonNull
  public final RecyclerView phaseRecycler;

  @NonNull
  public final FooterBinding2 footerInclude;

  /**
   * The sticky view is stored alongside the RecyclerView, and this class links the two in no way.
   */
  @NonNull
  public final StickyPhaseInfoView stickyPhaseInfo;

  public TimelineBinding(@NonNull FrameLayout rootView, @NonNull ImageView logoImage,
      @NonNull OptInButtonBinding3 headerInclude, @NonNull RecyclerView phaseRecycler,
      @NonNull FooterBinding2 footerInclude, @NonNull StickyPhaseInfoView stickyPhaseInfo) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.headerInclude = headerInclude;
    this.phaseRecycler = phaseRecycler;
    this.footerInclude = footerInclude;
    this.stickyPhaseInfo = stickyPhaseInfo;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

}
