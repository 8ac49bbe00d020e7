package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a card whose root is a MotionLayout, with three texts, two images and two dividers.
 */
public final class MotionCardBinding implements ViewBinding {
    @NonNull
    public final MotionLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View startDivider;

    @NonNull
    public final View endDivider;

    @NonNull
    public final ImageView chevron;

    /**
     * The three TextViews, the two ImageViews and the two divider Views each share a type, so
     * their order must match the fields or views get crossed silently.
     */
    public MotionCardBinding(@NonNull MotionLayout rootLayout, @NonNull TextView subtitleText, @NonNull TextView titleText,
            @NonNull TextView valueText, @NonNull ImageView icon, @NonNull View startDivider,
            @NonNull View endDivider, @NonNull ImageView chevron) {
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.icon = icon;
        this.startDivider = startDivider;
        this.endDivider = endDivider;
        this.chevron = chevron;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
