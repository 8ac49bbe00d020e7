/*
 * Gives typed access to two icons and a FrameLayout inside a LinearLayout root. The constructor
 * only stores what it receives, with no lookups, so the caller chooses every view. getRoot returns
 * the LinearLayout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class IconPairBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * The two icons are kept as separate fields so each can be set on its own.
     */
    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final FrameLayout frame;

    public IconPairBinding(
            @NonNull final LinearLayout root,
            @NonNull final AppCompatImageView firstIcon,
            @NonNull final AppCompatImageView secondIcon,
            @NonNull final FrameLayout frame,
            @NonNull final LinearLayout separator) {
        this.root = root;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.frame = frame;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
