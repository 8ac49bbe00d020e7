/*
 * Binds a game card whose CardView root holds a favourite toggle, a market toggle icon, market and
 * selections rows, a selectable frame and an ellipsizing selection title. Only bind is offered, so
 * callers inflate the layout themselves and pass in its root. bind looks up each required id in
 * turn and either constructs the binding or throws, naming the first id it could not find. Some
 * views are looked up only as a presence check and are dropped once bind returns.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

import common.widgets.ClickableFrameLayout;
import common.widgets.SelectableFrameLayout;

import gr.valdelor.sportsbook.ui.widgets.EllipsizingTextView;

public final class GameCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ClickableFrameLayout cflFavourite;

  /**
   * bind fills this field with the root card itself, so container and rootView name the same view.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView ivMarketToggle;

  @NonNull
  public final LinearLayout llMarket;

  @NonNull
  public final LinearLayout llSelections;

  @NonNull
  public final SelectableFrameLayout sflContainer;

  @NonNull
  public final EllipsizingTextView tvSelectionTitle;

  public GameCardBinding(@NonNull CardView rootView, @NonNull ClickableFrameLayout cflFavourite,
      @NonNull CardView container, @NonNull ImageView ivMarketToggle, @NonNull LinearLayout llMarket,
      @NonNull LinearLayout llSelections, @NonNull SelectableFrameLayout sflContainer,
      @NonNull EllipsizingTextView tvSelectionTitle) {
    this.rootView = rootView;
    this.cflFavourite = cflFavourite;
    this.container = container;
    this.ivMarketToggle = ivMarketToggle;
    this.llMarket = llMarket;
    this.llSelections = llSelections;
    this.sflContainer = sflContainer;
    this.tvSelectionTitle = tvSelectionTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GameCardBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in a fixed order, and id is set before each one. That way the throw after
    // the block can name whichever lookup failed first.
    missingId: {
      id = R.id.cfl_favourite;
      ClickableFrameLayout cflFavourite = (ClickableFrameLayout) ViewBindings.findChildViewById(rootView, R.id.cfl_favourite);
      if (cflFavourite == null) {
        break missingId;
      }

      // The chip views must be present but are not kept as fields.
      id = R.id.chip_container;
      LinearLayout chipContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.chip_container);
      if (chipContainer == null) {
        break missingId;
      }

      // This cast runs after the first two lookups but before the rest. A root that is not a
      // CardView therefore fails with ClassCastException before the later ids are checked.
      CardView root = (CardView) rootView;

      id = R.id.iv_market_toggle;
      ImageView ivMarketToggle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_market_toggle);
      if (ivMarketToggle == null) {
        break missingId;
      }

      id = R.id.ll_market;
      LinearLayout llMarket = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_market);
      if (llMarket == null) {
        break missingId;
      }

      id = R.id.ll_selections;
      LinearLayout llSelections = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_selections);
      if (llSelections == null) {
        break missingId;
      }

      id = R.id.sfl_container;
      SelectableFrameLayout sflContainer = (SelectableFrameLayout) ViewBindings.findChildViewById(rootView, R.id.sfl_container);
      if (sflContainer == null) {
        break missingId;
      }

      id = R.id.tv_chip_title;
      TextView tvChipTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_chip_title);
      if (tvChipTitle == null) {
        break missingId;
      }

      id = R.id.tv_selection_title;
      EllipsizingTextView tvSelectionTitle = (EllipsizingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_selection_title);
      if (tvSelectionTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView and also passed as container, so both fields hold the
      // same CardView.
      return new GameCardBinding((CardView) rootView, cflFavourite, root, ivMarketToggle, llMarket,
          llSelections, sflContainer, tvSelectionTitle);
    }
    // For example, if ll_selections is absent, the lookups from cfl_favourite through ll_market
    // have already succeeded and id still holds R.id.ll_selections here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
