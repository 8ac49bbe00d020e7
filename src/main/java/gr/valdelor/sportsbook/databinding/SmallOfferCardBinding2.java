package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.views.SmallOfferCardView;

/**
 * View references for a small offer card.
 */
public final class SmallOfferCardBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView description;

    /**
     * root is a SmallOfferCardView field distinct from rootView, which is the ConstraintLayout
     * returned by getRoot().
     */
    @NonNull
    public final SmallOfferCardView root;

    @NonNull
    public final TextView smallOfferCardSport;

    /**
     * view is an untyped View reference and is exposed only through the View API.
     */
    @NonNull
    public final View view;

    /**
     * Stores the four views in parameter order without validation.
     */
    public SmallOfferCardBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView description,
                                  @NonNull SmallOfferCardView root,
                                  @NonNull TextView smallOfferCardSport, @NonNull View view) {
        this.rootView = rootView;
        this.description = description;
        this.root = root;
        this.smallOfferCardSport = smallOfferCardSport;
        this.view = view;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
