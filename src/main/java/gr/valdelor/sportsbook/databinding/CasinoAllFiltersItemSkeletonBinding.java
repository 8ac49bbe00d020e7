package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.betano.sportsbook.R;

import common.widgets.PulsatingFrameLayout;

/**
 * A pulsating skeleton: the casino quick filters' all-filters skeleton (CasinoQuickFiltersAdapter) reads only its root.
 */
public final class CasinoAllFiltersItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final PulsatingFrameLayout rootView;

  private CasinoAllFiltersItemSkeletonBinding(@NonNull PulsatingFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PulsatingFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoAllFiltersItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoAllFiltersItemSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.casino_all_filters_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoAllFiltersItemSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CasinoAllFiltersItemSkeletonBinding((PulsatingFrameLayout) rootView);
  }
}
