/*
 * Keeps a LinearLayout root, the left and right flag images, and a second LinearLayout reference,
 * imagePair, all stored as the constructor receives them. getRoot returns rootView, and nothing
 * here requires imagePair to be a different object from it.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView flagLeft;

    @NonNull
    public final ImageView flagRight;

    @NonNull
    public final LinearLayout imagePair;

    public ImagePairBinding2(@NonNull LinearLayout rootView, @NonNull ImageView flagLeft,
                             @NonNull ImageView flagRight, @NonNull LinearLayout imagePair) {
        this.rootView = rootView;
        this.flagLeft = flagLeft;
        this.flagRight = flagRight;
        this.imagePair = imagePair;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
