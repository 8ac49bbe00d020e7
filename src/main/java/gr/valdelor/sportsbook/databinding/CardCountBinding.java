/*
 * Binds a card row that shows an arrow icon and a count label, either from views the caller
 * already has or by looking them up under a root with bind. The root must be a CardView, and bind
 * stores it in both rootCard and innerCard.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class CardCountBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final CardView innerCard;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final TextView countText;

    public CardCountBinding(@NonNull CardView rootCard, @NonNull CardView innerCard, @NonNull AppCompatImageView arrowIcon,
            @NonNull TextView countText) {
        this.rootCard = rootCard;
        this.innerCard = innerCard;
        this.arrowIcon = arrowIcon;
        this.countText = countText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootCard;
    }

    @NonNull
    public static CardCountBinding bind(@NonNull View rootView) {
        final CardView rootCard = (CardView) rootView;

        // id is updated before each lookup so that, if a lookup returns null, the exception below
        // names that exact view; the arrow is checked first, so if both views are missing only the
        // arrow is reported.
        int id = R.id.iv_arrow;
        AppCompatImageView arrowIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (arrowIcon != null) {
            id = R.id.tv_num_of_elements;
            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countText != null) {
                return new CardCountBinding(rootCard, rootCard, arrowIcon, countText);
            }
        }

        // Reached only when a lookup failed; getResourceName turns the numeric id into its full
        // resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
