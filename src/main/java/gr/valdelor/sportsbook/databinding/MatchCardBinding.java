/*
 * Holds a card laid out in a ConstraintLayout: an image, an icon, title, subtitle and price text,
 * plus a header that is its own nested CasinoMoreInfoBinding. The constructor only stores what it
 * receives, so callers must build the header binding first and pass it in. getRoot returns the
 * root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MatchCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CasinoMoreInfoBinding header;

    @NonNull
    public final ImageView image;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * price is a plain TextView, so any formatting of the value is up to whoever sets its text.
     */
    @NonNull
    public final TextView price;

    public MatchCardBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final CasinoMoreInfoBinding header,
            @NonNull final ImageView image,
            @NonNull final AppCompatImageView icon,
            @NonNull final TextView title,
            @NonNull final TextView subtitle,
            @NonNull final TextView price) {
        this.root = rootView;
        this.header = header;
        this.image = image;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
