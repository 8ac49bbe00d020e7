/*
 * Inflates or binds the list_screen2 layout and exposes five required children. Both inflate
 * overloads lead into bind, which looks up each child in a fixed order inside a labeled block. A
 * missing child breaks out of the block to a single throw that names it, and success returns from
 * inside the block. Because the constructor is private, bind is the only way to build an instance,
 * so every instance has passed these checks.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The casino filters sheet (CasinoFiltersFragment inflates it): close button, the spacer above the sheet, the filters list and the apply and reset buttons.
 */
public final class ListScreenBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvClose;

  @NonNull
  public final View vSpace;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton buttonSecondary;

  @NonNull
  public final MaterialButton buttonPrimary;

  private ListScreenBinding2(@NonNull LinearLayout rootView, @NonNull MaterialCardView cvClose, @NonNull View vSpace, @NonNull RecyclerView recyclerView, @NonNull MaterialButton buttonSecondary, @NonNull MaterialButton buttonPrimary) {
    this.rootView = rootView;
    this.cvClose = cvClose;
    this.vSpace = vSpace;
    this.recyclerView = recyclerView;
    this.buttonSecondary = buttonSecondary;
    this.buttonPrimary = buttonPrimary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the inflated root have no container to build params
    // from, and attaching cannot happen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so bind runs on the same root whether
    // or not it was added to parent.
    View root = inflater.inflate(R.layout.list_screen2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The view is attached before bind
      // checks its children, so it stays in parent even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding2 bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    // break missingId jumps past the return to the throw, with id still set to the failed lookup.
    missingId: {
      id = R.id.cvClose;
      MaterialCardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.buttonSecondary;
      MaterialButton buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.buttonPrimary;
      MaterialButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level element to be a LinearLayout.
      return new ListScreenBinding2((LinearLayout) rootView, cvClose, vSpace, recyclerView, buttonSecondary, buttonPrimary);
    }
    // For example, when cvClose and vSpace exist but recyclerView does not, id is
    // R.id.recyclerView here and the two buttons are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
