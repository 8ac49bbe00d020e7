package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import gr.valdelor.sportsbook.views.MissionErrorView;

/**
 * Error view for missions: a title, icon, subtitle and button between top and bottom dividers. The
 * root is a MissionErrorView, and all fields are required.
 */
public final class MissionErrorBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final MissionErrorView root;
    @NonNull
    public final View topDivider;
    @NonNull
    public final TextView title;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final View bottomDivider;

    /**
     * Arguments are stored in the same order they are declared; swapping the two divider Views
     * would compile but bind them the wrong way round.
     */
    public MissionErrorBinding(@NonNull final MissionErrorView root, @NonNull final View topDivider, @NonNull final TextView title, @NonNull final AppCompatImageView icon, @NonNull final TextView subtitle, @NonNull final MaterialButton button, @NonNull final View bottomDivider) {
        this.root = root;
        this.topDivider = topDivider;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.button = button;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
