/*
 * Binds the children of an OfferStatusLabelView: bind finds a left image, a right image and a text
 * view by id, in that order, and stores them with the root. The first one not found is named in a
 * NullPointerException.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

import gr.valdelor.sportsbook.views.OfferStatusLabelView;

public final class OfferStatusBinding implements ViewBinding {
    /**
     * Typed as OfferStatusLabelView, so bind only works on a view of that class.
     */
    @NonNull
    public final OfferStatusLabelView rootView;

    @NonNull
    public final AppCompatImageView leftImage;

    @NonNull
    public final AppCompatImageView rightImage;

    @NonNull
    public final TextView text;

    public OfferStatusBinding(@NonNull OfferStatusLabelView rootView,
            @NonNull AppCompatImageView leftImage, @NonNull AppCompatImageView rightImage,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.text = text;
    }

    /**
     * Takes a view that already exists and inflates nothing, so the OfferStatusLabelView must have
     * its three children in place before bind is called.
     */
    @NonNull
    public static OfferStatusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.leftImage;
            AppCompatImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }
            id = R.id.rightImage;
            AppCompatImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // The root type is not checked until this cast; a plain layout root throws
            // ClassCastException even when all three children were found.
            return new OfferStatusBinding((OfferStatusLabelView) rootView, leftImage, rightImage, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
