/*
 * Inflates a skeleton row for a standings table whose root is a pulsating frame layout. The
 * three-argument inflate delegates to the two-argument one. That overload inflates the layout,
 * checks that three card placeholders and a curve view exist, and keeps the root and the curve
 * view. A missing child stops inflation with a NullPointerException naming its id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

import common.widgets.PulsatingFrameLayout;

public final class SkeletonStandingsRowBinding implements ViewBinding {
    @NonNull
    public final PulsatingFrameLayout rootLayout;

    @NonNull
    public final View curveView;

    public SkeletonStandingsRowBinding(@NonNull PulsatingFrameLayout rootLayout, @NonNull View curveView) {
        this.rootLayout = rootLayout;
        this.curveView = curveView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SkeletonStandingsRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inner inflate never attaches, so attaching happens here only when requested, and
        // then parent must not be null.
        SkeletonStandingsRowBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    @NonNull
    public static SkeletonStandingsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup include) {
        // The second argument gives the inflater a parent for layout params and leaves attachment
        // to the caller.
        View rootView = inflater.inflate(R.layout.row_skeleton_standings_table_item, include, false);
        // These lookups confirm the cards exist, and id is updated before each one so the error
        // names the first view missing. For example, the error names item_small2 if item_large and
        // item_small1 were found.
        int id = R.id.item_large;
        CardView itemLarge = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (itemLarge != null) {
            id = R.id.item_small1;
            CardView itemSmall1 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (itemSmall1 != null) {
                id = R.id.item_small2;
                CardView itemSmall2 = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (itemSmall2 != null) {
                    id = R.id.v_end_view_curve;
                    View curveView = ViewBindings.findChildViewById(rootView, id);
                    if (curveView != null) {
                        return new SkeletonStandingsRowBinding((PulsatingFrameLayout) rootView, curveView);
                    }
                }
            }

        }

        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
