package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds a horizontal LinearLayout with a card, two dividers, an image and a RecyclerView.
 */
public final class LinearCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialCardView widgetCard;

    /**
     * The fields dividerL and dividerR are plain Views of the same type. Keep them in the same
     * constructor order.
     */
    @NonNull
    public final View dividerL;

    @NonNull
    public final ImageView imgDone;

    @NonNull
    public final RecyclerView rvEmpty;

    @NonNull
    public final View dividerR;

    public LinearCardBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialCardView widgetCard, @NonNull View dividerL,
            @NonNull ImageView imgDone, @NonNull RecyclerView rvEmpty,
            @NonNull TextView tvEmpty, @NonNull View dividerR) {
        this.rootView = rootView;
        this.widgetCard = widgetCard;
        this.dividerL = dividerL;
        this.imgDone = imgDone;
        this.rvEmpty = rvEmpty;
        this.dividerR = dividerR;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
