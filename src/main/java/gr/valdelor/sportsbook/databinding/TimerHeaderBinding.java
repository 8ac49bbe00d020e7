/*
 * Holds the views of a ConstraintLayout header: a TextClock, four AppCompatImageViews, four
 * TextViews and a divider View. The constructor stores all eleven references, root included, and
 * getRoot returns the root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TimerHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView accessoryIcon;

    @NonNull
    public final TextClock clockView;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final AppCompatImageView startIcon;

    @NonNull
    public final TextView captionView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatImageView endIcon;

    @NonNull
    public final TextView footerView;

    /**
     * The parameter order (accessory, close, title, start, clock, end, subtitle, caption, divider,
     * footer) differs from the field order. Several parameters share a type, so swapping two of
     * them still compiles and silently binds the wrong view.
     */
    public TimerHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView accessoryIcon,
            @NonNull AppCompatImageView closeIcon, @NonNull TextView titleView,
            @NonNull AppCompatImageView startIcon, @NonNull TextClock clockView,
            @NonNull AppCompatImageView endIcon, @NonNull TextView subtitleView,
            @NonNull TextView captionView, @NonNull View dividerView, @NonNull TextView footerView) {
        this.rootView = rootView;
        this.accessoryIcon = accessoryIcon;
        this.closeIcon = closeIcon;
        this.titleView = titleView;
        this.startIcon = startIcon;
        this.clockView = clockView;
        this.endIcon = endIcon;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.dividerView = dividerView;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
