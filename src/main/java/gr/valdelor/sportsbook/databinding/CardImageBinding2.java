/*
 * Wraps a CardView root and the child found under the id image; bind looks up that child and
 * throws a NullPointerException naming the id when it is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class CardImageBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final ImageView image;

    public CardImageBinding2(@NonNull final CardView root, @NonNull final ImageView image) {
        this.root = root;
        this.image = image;
    }

    @NonNull
    public static CardImageBinding2 bind(@NonNull View rootView) {
        int id;
        // Breaking out of the labeled block skips the return and reaches the throw, with id still
        // holding the missing view's id.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            // The root itself is cast to CardView, so binding a root of another type fails with
            // ClassCastException.
            return new CardImageBinding2((CardView) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
