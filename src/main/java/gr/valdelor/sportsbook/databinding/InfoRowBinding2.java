/*
 * Holds an info row built from a LinearLayout root with amount and text labels, a toolbar icon and
 * a forward arrow. The constructor stores the references it is given and getRoot returns rootView.
 * Nothing here looks views up, so the caller must pass the matching views.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class InfoRowBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView infoRowAmount;

    @NonNull
    public final TextView infoRowText;

    @NonNull
    public final AppCompatImageView infoRowToolbarIcon;

    @NonNull
    public final LinearLayout infoRow;

    @NonNull
    public final AppCompatImageView ivForwardArrow;

    /**
     * Parameter order differs from field order: infoRow comes second, right after rootView.
     * Positional callers must therefore place the inner LinearLayout before the two text views, or
     * the references land in the wrong fields.
     */
    public InfoRowBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout infoRow,
                           @NonNull TextView infoRowAmount, @NonNull TextView infoRowText,
                           @NonNull AppCompatImageView infoRowToolbarIcon,
                           @NonNull AppCompatImageView ivForwardArrow) {
        this.rootView = rootView;
        this.infoRowAmount = infoRowAmount;
        this.infoRowText = infoRowText;
        this.infoRowToolbarIcon = infoRowToolbarIcon;
        this.infoRow = infoRow;
        this.ivForwardArrow = ivForwardArrow;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
