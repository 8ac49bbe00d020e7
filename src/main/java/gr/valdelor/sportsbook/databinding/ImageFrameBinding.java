package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import com.betano.sportsbook.R;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a FrameLayout root with a single image (the continue-playing game tile the casino adapter
 * inflates); bind() finds the image by its id.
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

    /**
     * AGP's bind: the root is the FrameLayout and the image is found by its id.
     */
    @NonNull
    public static ImageFrameBinding bind(@NonNull View rootView) {
        int id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ImageFrameBinding((FrameLayout) rootView, image);
    }
}
