package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * stub is a ViewStub; once inflated it is replaced in the hierarchy, so this reference then no
 * longer points at an attached view.
 */
public final class PagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ViewStub stub;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Arguments are stored without checks.
   */
  public PagerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull ViewStub stub, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.content = content;
    this.stub = stub;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
