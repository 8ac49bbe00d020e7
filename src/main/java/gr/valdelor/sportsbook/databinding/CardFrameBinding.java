package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Only the root, the dot, the content layout and the separator are kept; the other constructor
 * arguments are not stored in any field.
 */
public final class CardFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView dotView;
    @NonNull
    public final ConstraintLayout cardViewContent;
    @NonNull
    public final View separator;

    /**
     * Argument order matters to callers: the card view and both amount texts sit between the
     * others even though no field receives them.
     */
    public CardFrameBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView cardView, @NonNull ImageView dotView, @NonNull ConstraintLayout cardViewContent, @NonNull TextView cardViewFirstAmount, @NonNull TextView cardViewSecondAmount, @NonNull View separator) {
        this.rootView = rootView;
        this.dotView = dotView;
        this.cardViewContent = cardViewContent;
        this.separator = separator;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
