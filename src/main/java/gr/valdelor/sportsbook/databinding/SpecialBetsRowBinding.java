/*
 * Inflates hot_tab_row_special_bets, a LinearLayout root holding the rv_special_bets RecyclerView,
 * and exposes that list as recycler. The three-argument inflate builds the binding through the
 * two-argument one and attaches the root to the parent afterwards, only when asked. A missing list
 * throws a NullPointerException naming the id before anything is attached.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class SpecialBetsRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  public SpecialBetsRowBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialBetsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Building first and attaching second means a failed lookup never leaves a half-bound view in
    // the parent.
    SpecialBetsRowBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @NonNull
  public static SpecialBetsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated with attachToRoot false, so the returned view is the row root rather than the
    // parent.
    View root = inflater.inflate(R.layout.hot_tab_row_special_bets, parent, false);
    // The cast runs before the lookup, so a root that is not a LinearLayout throws
    // ClassCastException first.
    LinearLayout rootView = (LinearLayout) root;

    // With a single required child no labeled block is needed; the error path names
    // rv_special_bets directly.
    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_special_bets);
    if (recycler == null) {
      String missingId =
          root.getResources().getResourceName(R.id.rv_special_bets);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SpecialBetsRowBinding(rootView, recycler);
  }
}
