package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Binds a FrameLayout root with a single image; this class does no lookups or inflation of its
 * own.
 */
public final class ImageFrameBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ImageView image;

    public ImageFrameBinding(@NonNull final FrameLayout root, @NonNull final ImageView image) {
        this.root = root;
        this.image = image;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
