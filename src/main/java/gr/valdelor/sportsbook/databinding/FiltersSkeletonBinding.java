/*
 * Binds an already-inflated skeleton view whose root is a PulsatingFrameLayout, exposing the
 * filters card and a spacer view found inside it. bind checks both children in order and throws
 * naming the first one absent, so an instance always carries both.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

import common.widgets.PulsatingFrameLayout;

public final class FiltersSkeletonBinding implements ViewBinding {
  @NonNull
  public final PulsatingFrameLayout rootView;

  @NonNull
  public final CardView cvFiltersSkeleton;

  /**
   * Plain View type, found under v_extra_header_space; its class is not narrowed.
   */
  @NonNull
  public final View vExtraHeaderSpace;

  public FiltersSkeletonBinding(@NonNull PulsatingFrameLayout rootView,
      @NonNull CardView cvFiltersSkeleton, @NonNull View vExtraHeaderSpace) {
    this.rootView = rootView;
    this.cvFiltersSkeleton = cvFiltersSkeleton;
    this.vExtraHeaderSpace = vExtraHeaderSpace;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // If the card is missing, id still holds cv_filters_skeleton and the message names it; the
    // spacer is looked up only once the card was found.
    missingId: {
      id = R.id.cv_filters_skeleton;
      CardView cvFiltersSkeleton = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvFiltersSkeleton == null) {
        break missingId;
      }

      id = R.id.v_extra_header_space;
      View vExtraHeaderSpace = ViewBindings.findChildViewById(rootView, id);
      if (vExtraHeaderSpace == null) {
        break missingId;
      }

      // Casting the root means bind must get the PulsatingFrameLayout itself, not a parent that
      // contains it.
      return new FiltersSkeletonBinding((PulsatingFrameLayout) rootView, cvFiltersSkeleton,
          vExtraHeaderSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
