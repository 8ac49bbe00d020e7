/*
 * Binds the market selection layout. inflate creates it from market_selection_dark_v2 without
 * attaching it, and bind then checks the tree for each required id in turn. Every lookup must
 * succeed, or bind throws naming the first id it could not find. On success it returns a binding
 * holding the root FrameLayout, the favourite control, the toggle icon, the selections row, the
 * selectable container and the title. getRoot returns the FrameLayout that was bound.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.betano.sportsbook.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import common.widgets.ClickableFrameLayout;
import common.widgets.SelectableFrameLayout;

import gr.valdelor.sportsbook.views.BetBuilderMarketIndicatorView;

import androidx.viewbinding.ViewBindings;

public final class MarketSelectionDarkBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    /**
     * Found under cfl_favourite; it is the first view bind looks for, so if it is absent the walk
     * stops before anything else is checked.
     */
    @NonNull
    public final ClickableFrameLayout favourite;
    /**
     * Taken from iv_market_toggle.
     */
    @NonNull
    public final ImageView toggle;
    /**
     * Taken from ll_selections, not from the chip_container LinearLayout that bind also requires.
     */
    @NonNull
    public final LinearLayout selections;
    /**
     * Taken from sfl_container.
     */
    @NonNull
    public final SelectableFrameLayout container;
    /**
     * Taken from tv_selection_title; bind also requires other text views such as tv_chip_title and
     * tv_show_all, but this field holds only the selection title.
     */
    @NonNull
    public final TextView title;

    public MarketSelectionDarkBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final ClickableFrameLayout favourite,
            @NonNull final ImageView toggle,
            @NonNull final LinearLayout selections,
            @NonNull final SelectableFrameLayout container,
            @NonNull final TextView title)
    {
        this.rootView = rootView;
        this.favourite = favourite;
        this.toggle = toggle;
        this.selections = selections;
        this.container = container;
        this.title = title;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates market_selection_dark_v2; bind fails fast if any expected view is absent.
     */
    @NonNull
    public static MarketSelectionDarkBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // the returned root to a parent itself; a null parent is accepted.
        return bind(inflater.inflate(R.layout.market_selection_dark_v2, parent, false));
    }

    @NonNull
    public static MarketSelectionDarkBinding bind(@NonNull final View rootView) {
        // id is overwritten before each lookup. When a check fails, control falls out of all the
        // enclosing ifs to the throw, with id still holding the view that was not found.
        int id = R.id.cfl_favourite;
        // The explicit casts assume each id is declared with the matching view type in the layout;
        // a mismatch throws ClassCastException instead of the missing-view exception.
        final ClickableFrameLayout cflFavourite = (ClickableFrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (cflFavourite != null){
            id = R.id.chip_container;
            final LinearLayout chipContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (chipContainer != null){
                id = R.id.cl_market;
                final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout != null){
                    id = R.id.cv_bb_indicator;
                    final BetBuilderMarketIndicatorView betBuilderMarketIndicatorView = (BetBuilderMarketIndicatorView) ViewBindings.findChildViewById(rootView, id);
                    if (betBuilderMarketIndicatorView != null){
                        id = R.id.cv_market_container;
                        final MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                        if (materialCardView != null){
                            // The root cast sits midway through the checks, so a root that is not
                            // a FrameLayout only surfaces once the first five lookups have
                            // succeeded.
                            final FrameLayout root = (FrameLayout) rootView;
                            id = R.id.iv_market_toggle;
                            final ImageView ivMarketToggle = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivMarketToggle != null){
                                id = R.id.linearLayout5;
                                final LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (linearLayout5 != null){
                                    id = R.id.ll_selections;
                                    final LinearLayout llSelections = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (llSelections != null){
                                        id = R.id.market_tutorial_divider;
                                        final MaterialDivider marketTutorialDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
                                        if (marketTutorialDivider != null){
                                            id = R.id.rv_offers;
                                            final RecyclerView rvOffers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                            if (rvOffers != null){
                                                id = R.id.sfl_container;
                                                final SelectableFrameLayout sflContainer = (SelectableFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (sflContainer != null){
                                                    id = R.id.tv_chip_title;
                                                    final TextView tvChipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvChipTitle != null){
                                                        id = R.id.tv_market_tutorial_action_button;
                                                        final TextView tvMarketTutorialActionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvMarketTutorialActionButton != null){
                                                            id = R.id.tv_market_tutorial_title;
                                                            final TextView tvMarketTutorialTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvMarketTutorialTitle != null){
                                                                id = R.id.tv_selection_title;
                                                                final TextView tvSelectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvSelectionTitle != null){
                                                                    id = R.id.tv_show_all;
                                                                    final TextView tvShowAll = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvShowAll != null){
                                                                        // The binding is built only inside the innermost
                                                                        // branch, where all sixteen lookups have returned
                                                                        // non-null views.
                                                                        return new MarketSelectionDarkBinding(
                                                                                root,
                                                                                cflFavourite,
                                                                                ivMarketToggle,
                                                                                llSelections,
                                                                                sflContainer,
                                                                                tvSelectionTitle
                                                                        );
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if rv_offers is missing, the nine lookups before it pass, id is set to
        // R.id.rv_offers, that check fails, and the message ends with its resource name,
        // id/rv_offers.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
