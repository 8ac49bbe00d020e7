package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Toolbar header, a loading include, tabs and a pager, plus card, compose and divider views.
 */
public final class TabbedComposeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ComposeView compose;

  @NonNull
  public final View divider;

  @NonNull
  public final FragmentToolbarBinding header;

  @NonNull
  public final ProgressLoadingBinding included;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Argument order differs from field order; compose comes first and pager last, so a positional
   * mistake still compiles wherever the types match.
   */
  public TabbedComposeBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView compose,
      @NonNull FragmentToolbarBinding header, @NonNull ProgressLoadingBinding included,
      @NonNull TabLayout tabs, @NonNull MaterialCardView card, @NonNull View divider,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.card = card;
    this.compose = compose;
    this.divider = divider;
    this.header = header;
    this.included = included;
    this.pager = pager;
    this.tabs = tabs;
  }

  /**
   * Returns the ConstraintLayout root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
