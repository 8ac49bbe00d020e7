/*
 * Keeps a MaterialCardView root with an icon, a progress bar, a text label for the progress, and
 * one plain View, each stored as the constructor receives it. getRoot returns the card. The bar
 * and its label are separate views, so updating the bar's value leaves the label text unchanged
 * unless the caller sets both.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ProgressCardBinding2 implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressText;

    /**
     * Typed only as View, so it offers just generic operations such as visibility or background
     * unless cast.
     */
    @NonNull
    public final View view;

    public ProgressCardBinding2(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView icon,
                                @NonNull ProgressBar progressBar, @NonNull TextView progressText,
                                @NonNull View view) {
        this.rootView = rootView;
        this.icon = icon;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.view = view;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
