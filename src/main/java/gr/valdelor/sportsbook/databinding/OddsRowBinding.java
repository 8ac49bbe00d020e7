package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one odds row made of an icon, a label and a rate text.
 */
public final class OddsRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView rateView;

    /**
     * The label and rate are both TextViews, so their order here decides which shows which value.
     */
    public OddsRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
            @NonNull TextView labelView, @NonNull TextView rateView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.rateView = rateView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
