/*
 * Pairs a heading view with a FlowLayout under a ConstraintLayout root, giving callers typed
 * fields for both. Nothing is looked up here: the constructor stores the three views it receives,
 * and getRoot returns the root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltefen.kds.view.components.headingComponent.KDSHeadingView;

import common.widgets.FlowLayout;

public final class FlowHeadingBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FlowLayout flow;

    @NonNull
    public final KDSHeadingView heading;

    public FlowHeadingBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final FlowLayout flow,
            @NonNull final KDSHeadingView heading
    ) {
        this.root = root;
        this.flow = flow;
        this.heading = heading;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
