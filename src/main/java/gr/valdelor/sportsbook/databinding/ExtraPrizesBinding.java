/*
 * Binds a constraint-layout root holding a title text and two included reward sections, each
 * wrapped in its own RuleRewardBinding. bind finds the title first, then each include container,
 * and passes each container to RuleRewardBinding.bind. A failure inside a nested bind therefore
 * propagates from that call rather than from this method's throw.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class ExtraPrizesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView extraPrizesTitle;
    @NonNull
    public final RuleRewardBinding firstExtraPrice;
    @NonNull
    public final RuleRewardBinding secondExtraPrice;

    public ExtraPrizesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView extraPrizesTitle, @NonNull RuleRewardBinding firstExtraPrice, @NonNull RuleRewardBinding secondExtraPrice) {
        this.rootView = rootView;
        this.extraPrizesTitle = extraPrizesTitle;
        this.firstExtraPrice = firstExtraPrice;
        this.secondExtraPrice = secondExtraPrice;
    }

    // Reports the id of the first required child view that is missing.
    @NonNull
    public static ExtraPrizesBinding bind(@NonNull View rootView) {
        int id = R.id.extraPrizesTitle;
        TextView extraPrizesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (extraPrizesTitle != null) {
            id = R.id.firstExtraPrice;
            // The include is fetched as a plain View, and RuleRewardBinding.bind then receives it
            // as its own root.
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v != null) {
                RuleRewardBinding b = RuleRewardBinding.bind(v);
                // id is reassigned only after the first nested bind returns, so a missing
                // secondExtraPrice is reported under its own name.
                id = R.id.secondExtraPrice;
                View v2 = ViewBindings.findChildViewById(rootView, id);
                if (v2 != null) {
                    RuleRewardBinding b2 = RuleRewardBinding.bind(v2);
                    return new ExtraPrizesBinding((ConstraintLayout) rootView, extraPrizesTitle, b, b2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
