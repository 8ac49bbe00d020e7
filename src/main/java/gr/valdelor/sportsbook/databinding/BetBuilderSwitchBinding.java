/*
 * Holds typed references to a card layout that contains a switch and a text label, and builds them
 * from an inflated view tree through bind. bind looks up the switch first and then the label. It
 * uses the root view itself as both rootView and card, so the view passed in must be a
 * MaterialCardView. If a child is missing, the lookup stops and bind throws with the resource name
 * of the id that was not found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.betano.sportsbook.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class BetBuilderSwitchBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final SwitchMaterial betBuilderSwitch;

    @NonNull
    public final TextView betBuilderTv;

    @NonNull
    public final MaterialCardView card;

    /**
     * When built by bind, rootView and card are the same object, so a change made through either
     * field affects one view.
     */
    public BetBuilderSwitchBinding(@NonNull MaterialCardView rootView, @NonNull SwitchMaterial betBuilderSwitch,
                                   @NonNull TextView betBuilderTv,
                                   @NonNull MaterialCardView card) {
        this.rootView = rootView;
        this.betBuilderSwitch = betBuilderSwitch;
        this.betBuilderTv = betBuilderTv;
        this.card = card;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BetBuilderSwitchBinding bind(@NonNull View rootView) {
        // viewId is reassigned before each lookup and stays at the id that failed. For example, if
        // the switch is found but the label is not, the exception below names bet_builder_tv.
        int viewId = R.id.bet_builder_switch;
        SwitchMaterial betBuilderSwitch = (SwitchMaterial) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (betBuilderSwitch != null) {
            viewId = R.id.bet_builder_tv;
            TextView betBuilderTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (betBuilderTv != null) {
                // This cast throws ClassCastException, not the NullPointerException below, if the
                // root is any other view type.
                MaterialCardView card = (MaterialCardView) rootView;
                return new BetBuilderSwitchBinding(card, betBuilderSwitch,
                        betBuilderTv, card);
            }
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
