package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

/**
 * A market edge-case row: the market name, its odd with the edge-case text, and the separator above it.
 */
public final class MarketEdgeCaseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvMarketOdd;

  @NonNull
  public final View vSeparatorMarketEdgeCases;

  private MarketEdgeCaseItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMarketName, @NonNull TextView tvMarketOdd, @NonNull View vSeparatorMarketEdgeCases) {
    this.rootView = rootView;
    this.tvMarketName = tvMarketName;
    this.tvMarketOdd = tvMarketOdd;
    this.vSeparatorMarketEdgeCases = vSeparatorMarketEdgeCases;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketEdgeCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketEdgeCaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_edge_case_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketEdgeCaseItemBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.tvMarketName;
      TextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tvMarketOdd;
      TextView tvMarketOdd = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketOdd == null) {
        break missingId;
      }

      id = R.id.vSeparatorMarketEdgeCases;
      View vSeparatorMarketEdgeCases = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorMarketEdgeCases == null) {
        break missingId;
      }

      return new MarketEdgeCaseItemBinding((ConstraintLayout) rootView, tvMarketName, tvMarketOdd, vSeparatorMarketEdgeCases);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
