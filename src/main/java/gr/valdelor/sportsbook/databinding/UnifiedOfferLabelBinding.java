/*
 * Holds the parts of an offer status label: the label view itself as root, two icons named iconEnd
 * and iconStart, and the label text. All four come in through the constructor already found. The
 * icons share a type, so they must be passed end first, then start. getRoot returns the label
 * view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import prireNia.ui.custom_views.UnifiedOfferStatusLabelView;

public final class UnifiedOfferLabelBinding implements ViewBinding {
    @NonNull
    public final UnifiedOfferStatusLabelView rootLabel;

    @NonNull
    public final AppCompatImageView iconEnd;

    @NonNull
    public final AppCompatImageView iconStart;

    @NonNull
    public final TextView labelText;

    public UnifiedOfferLabelBinding(@NonNull UnifiedOfferStatusLabelView rootLabel, @NonNull AppCompatImageView iconEnd,
            @NonNull AppCompatImageView iconStart, @NonNull TextView labelText) {
        this.rootLabel = rootLabel;
        this.iconEnd = iconEnd;
        this.iconStart = iconStart;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLabel;
    }
}
