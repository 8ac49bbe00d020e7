/*
 * Binds an already inflated view whose root is an OfferTermsView and which must contain a label, a
 * description and an icon. bind checks the three ids in that order inside a labeled block. The
 * first null breaks out to a throw that names it, and success returns a binding holding the cast
 * root and all three views.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

import gr.valdelor.sportsbook.views.OfferTermsView;

public final class OfferTermsBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final OfferTermsView rootView;
   @NonNull
   public final AppCompatTextView label;
   @NonNull
   public final TextView description;
   @NonNull
   public final AppCompatImageView icon;

   public OfferTermsBinding(@NonNull OfferTermsView rootView, @NonNull AppCompatTextView label,
       @NonNull TextView description, @NonNull AppCompatImageView icon) {
      this.rootView = rootView;
      this.label = label;
      this.description = description;
      this.icon = icon;
   }

   @NonNull
   public static OfferTermsBinding bind(@NonNull View rootView) {
      // Holds the id of the lookup in progress; it is read only after a break.
      int id;
      missingId: {
         id = R.id.label;
         AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
         if (label == null) {
            break missingId;
         }
         id = R.id.description;
         TextView description = ViewBindings.findChildViewById(rootView, id);
         if (description == null) {
            break missingId;
         }
         id = R.id.icon;
         AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
         if (icon == null) {
            break missingId;
         }
         // The cast to OfferTermsView comes after the lookups, so a wrong root type shows up as
         // ClassCastException only when all three children exist.
         return new OfferTermsBinding((OfferTermsView) rootView, label, description, icon);
      }
      // For example, a missing icon with label and description present gives a message naming
      // icon.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }
}
