package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.views.BetBuilderMarketIndicatorView;

/**
 * Only the root is kept; the indicator view, the placeholders and their recycler, and the title
 * passed in are not stored.
 */
public final class MarketIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MarketIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BetBuilderMarketIndicatorView dotContainer, @NonNull LinearLayout placeholders,
      @NonNull RecyclerView placeholdersRecycler, @NonNull TextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
