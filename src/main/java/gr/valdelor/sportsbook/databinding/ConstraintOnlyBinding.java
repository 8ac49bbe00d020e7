/*
 * Wraps a single constraint layout so it can be handed around as a ViewBinding; getRoot returns
 * the layout given to the constructor, the only view this binding keeps.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintOnlyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintOnlyBinding(@NonNull ConstraintLayout rootLayout, @NonNull InGameBannerBinding includedInGameBanner) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
