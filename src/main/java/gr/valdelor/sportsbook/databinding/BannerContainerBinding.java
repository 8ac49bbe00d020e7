/*
 * Holds the views of a layout whose ConstraintLayout root contains a nested game card, which is
 * exposed through that card's own binding; nothing here inflates or looks up views, so the caller
 * must build it with the constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BannerContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final GameCardBinding bannerContainer;

    public BannerContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull GameCardBinding bannerContainer) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
