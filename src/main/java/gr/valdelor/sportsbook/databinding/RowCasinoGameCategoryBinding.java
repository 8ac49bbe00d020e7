/*
 * Builds the binding for a casino lobby row: a linear layout with an included category header, a
 * games RecyclerView and a no-games text view. The three-argument inflate delegates to the
 * two-argument one. That method inflates row_casino_game_category_in_lobby unattached, wraps the
 * header's view in a CategoryHeaderBinding and resolves the other two children by id. Attaching,
 * if requested, happens only after the binding is complete.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class RowCasinoGameCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CategoryHeaderBinding incCategoryTitleHolder;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final TextView tvNoGames;

  public RowCasinoGameCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull CategoryHeaderBinding incCategoryTitleHolder, @NonNull RecyclerView rvGames,
      @NonNull TextView tvNoGames) {
    this.rootView = rootView;
    this.incCategoryTitleHolder = incCategoryTitleHolder;
    this.rvGames = rvGames;
    this.tvNoGames = tvNoGames;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCasinoGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The binding is complete before attaching, so a missing child throws before anything is added
    // to the parent; with attachToParent true, parent must be non-null.
    RowCasinoGameCategoryBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @NonNull
  public static RowCasinoGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Attach false keeps rootView equal to the row root needed for the LinearLayout cast; a given
    // parent only supplies layout params.
    View rootView = inflater.inflate(R.layout.row_casino_game_category_in_lobby, parent, false);
    int id;
    missingId: {
      id = R.id.inc_category_title_holder;
      View incCategoryTitleHolder = ViewBindings.findChildViewById(rootView, id);
      // If the included header is missing, the if is skipped and control leaves the block
      // normally. It reaches the same throw a break would, with id still naming
      // inc_category_title_holder.
      if (incCategoryTitleHolder != null) {
        // The header view is turned into its own binding right away, before the games list is
        // searched for.
        CategoryHeaderBinding binding_incCategoryTitleHolder = CategoryHeaderBinding.bind(incCategoryTitleHolder);
        id = R.id.rv_games;
        RecyclerView rvGames = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvGames == null) {
          break missingId;
        }

        id = R.id.tv_no_games;
        TextView tvNoGames = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvNoGames == null) {
          break missingId;
        }

        // Reached only when all three children were found; the root is cast to LinearLayout, so
        // the layout's root must be of that type.
        return new RowCasinoGameCategoryBinding((LinearLayout) rootView,
            binding_incCategoryTitleHolder, rvGames, tvNoGames);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
