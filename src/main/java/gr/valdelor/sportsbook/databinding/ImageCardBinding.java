/*
 * Holds the views of an image card: a constraint layout root, an image, a Material card view and a
 * title. All four reach the constructor already found and stay in final fields; getRoot returns
 * the constraint layout, not the card view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ImageCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView titleText;

    public ImageCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView, @NonNull MaterialCardView cardView, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.cardView = cardView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
