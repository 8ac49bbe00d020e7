package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Pairs a CardView root with one image; getRoot returns the card.
 */
public final class CardImageBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final ImageView image;

    public CardImageBinding2(@NonNull final CardView root, @NonNull final ImageView image) {
        this.root = root;
        this.image = image;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
