/*
 * Binds an existing view tree for a market indicator rooted in a constraint layout. bind resolves,
 * in order, a BetBuilderMarketIndicatorView, a placeholders linear layout, a placeholders
 * RecyclerView and a title text through nested null checks. It calls the constructor only when all
 * four exist.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

import gr.valdelor.sportsbook.views.BetBuilderMarketIndicatorView;

public final class MarketIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MarketIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BetBuilderMarketIndicatorView dotContainer, @NonNull LinearLayout placeholders,
      @NonNull RecyclerView placeholdersRecycler, @NonNull TextView title) {
    // Only the root is stored; the four child views are required by bind and by this signature,
    // but no field holds them.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Finds each view of the layout by its id, as the generated bindings do. */
  @NonNull
  public static MarketIndicatorBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a null result skips the rest of the nesting, the
    // throw below reports the view that failed. For example, if dotContainer and placeholders are
    // found but placeholdersRecycler is not, the message names placeholdersRecycler and title is
    // never looked up.
    int id = R.id.dotContainer;
    BetBuilderMarketIndicatorView dotContainer = ViewBindings.findChildViewById(rootView, id);
    if (dotContainer != null) {
      id = R.id.placeholders;
      LinearLayout placeholders = ViewBindings.findChildViewById(rootView, id);
      if (placeholders != null) {
        id = R.id.placeholdersRecycler;
        RecyclerView placeholdersRecycler = ViewBindings.findChildViewById(rootView, id);
        if (placeholdersRecycler != null) {
          id = R.id.title;
          TextView title = ViewBindings.findChildViewById(rootView, id);
          if (title != null) {
            return new MarketIndicatorBinding((ConstraintLayout) rootView, dotContainer, placeholders, placeholdersRecycler, title);
          }
        }
      }
    }
    // Reached only when one of the four lookups returned null.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
