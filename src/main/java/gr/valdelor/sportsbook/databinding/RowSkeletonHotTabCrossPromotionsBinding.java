package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.betano.sportsbook.R;

/**
 * Skeleton row shown while the hot tab's cross promotions load; no view is looked up.
 */
public final class RowSkeletonHotTabCrossPromotionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RowSkeletonHotTabCrossPromotionsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSkeletonHotTabCrossPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSkeletonHotTabCrossPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_skeleton_hot_tab_cross_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSkeletonHotTabCrossPromotionsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RowSkeletonHotTabCrossPromotionsBinding((ConstraintLayout) rootView);
  }
}
