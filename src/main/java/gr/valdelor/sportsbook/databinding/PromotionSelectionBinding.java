/*
 * Binds the row_promotion_market_selection layout, whose root is a SelectionButton holding two
 * TextViews for the current and original offering. inflate creates the tree with no parent, so the
 * row is never attached here. It then checks the two children in order and throws a
 * NullPointerException that names the first missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

import gr.valdelor.sportsbook.ui.widgets.SelectionButton;

public final class PromotionSelectionBinding implements ViewBinding {
    @NonNull
    public final SelectionButton rootView;

    @NonNull
    public final SelectionButton promoSelection;

    @NonNull
    public final TextView promoOffering;

    @NonNull
    public final TextView promoOriginalOffering;

    public PromotionSelectionBinding(@NonNull SelectionButton rootView, @NonNull SelectionButton promoSelection,
            @NonNull TextView promoOffering, @NonNull TextView promoOriginalOffering) {
        this.rootView = rootView;
        this.promoSelection = promoSelection;
        this.promoOffering = promoOffering;
        this.promoOriginalOffering = promoOriginalOffering;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PromotionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.row_promotion_market_selection, null, false);
        // The root is itself the SelectionButton, so the same object is stored below as both
        // rootView and promoSelection; the cast fails if the layout's root has another type.
        SelectionButton promoSelection = (SelectionButton) root;
        // id of the child currently looked up, reported if it is missing
        int id = R.id.tv_selection_odds;
        TextView promoOffering = (TextView) ViewBindings.findChildViewById(root, R.id.tv_selection_odds);
        if (promoOffering != null) {
            // id is updated before the second lookup so that, if tv_selection_original_odds is
            // missing, the message names it and not tv_selection_odds.
            id = R.id.tv_selection_original_odds;
            TextView promoOriginalOffering = (TextView) ViewBindings.findChildViewById(root, R.id.tv_selection_original_odds);
            if (promoOriginalOffering != null) {
                return new PromotionSelectionBinding(promoSelection, promoSelection, promoOffering, promoOriginalOffering);
            }
        }
        // Reached when either lookup returned null; id then holds the id of whichever lookup
        // failed.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
