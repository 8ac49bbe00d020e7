/*
 * Inflates or binds the switch_card layout, a MaterialCardView root with one SwitchCompat toggle.
 * Both inflate overloads end in bind. bind requires the toggle, then casts the root, and throws
 * with the toggle's resource name if the toggle is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.card.MaterialCardView;

public final class SwitchCardBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final MaterialCardView rootView;
   @NonNull
   public final SwitchCompat toggle;

   public SwitchCardBinding(@NonNull MaterialCardView rootView,
       @NonNull SwitchCompat toggle) {
      this.rootView = rootView;
      this.toggle = toggle;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

  @NonNull
  public static SwitchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the card's layout_ attributes are not turned into layout params
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_card, parent, false);
    if (attachToParent) {
      // Attaching comes before bind, so a card without a toggle is already in parent when bind
      // throws; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchCardBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws ClassCastException.
      return new SwitchCardBinding((MaterialCardView) rootView, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
