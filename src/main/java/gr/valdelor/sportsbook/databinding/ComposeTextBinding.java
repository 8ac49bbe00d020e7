/*
 * Holds a constraint-layout root with a Compose container, a separator view and a total-returns
 * text view, giving callers typed access to each one.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ComposeTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ComposeView betBuilderReturnsContainer;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView totalReturns;

    /**
     * The constructor only stores references and does no lookups, so the caller must already have
     * found each child view under the root.
     */
    public ComposeTextBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView betBuilderReturnsContainer, @NonNull View separator, @NonNull TextView totalReturns) {
        this.rootView = rootView;
        this.betBuilderReturnsContainer = betBuilderReturnsContainer;
        this.separator = separator;
        this.totalReturns = totalReturns;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
