/*
 * Holds a ConstraintLayout row with a start icon, an end icon and a match-name text view; nothing
 * here inflates or looks views up, so the constructor's caller supplies every view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconPairBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView startIcon;

    @NonNull
    public final AppCompatImageView endIcon;

    @NonNull
    public final TextView matchName;

    public IconPairBinding2(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView startIcon, @NonNull AppCompatImageView endIcon,
            @NonNull TextView matchName) {
        this.rootView = rootView;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.matchName = matchName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
