package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The casino search bar (included in MainScreenBinding as cvSearchBar): the card, back and delete buttons, the query field and the filters button.
 */
public final class MainScreenSearchInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvSearchBar;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextInputEditText fragmentSearchEditText;

  @NonNull
  public final ImageView ivDeleteText;

  @NonNull
  public final LinearLayout llFiltersContainer;

  @NonNull
  public final MaterialCardView cvFilters;

  private MainScreenSearchInputBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cvSearchBar, @NonNull LinearLayout inputContainer, @NonNull ImageView backButton, @NonNull TextInputEditText fragmentSearchEditText, @NonNull ImageView ivDeleteText, @NonNull LinearLayout llFiltersContainer, @NonNull MaterialCardView cvFilters) {
    this.rootView = rootView;
    this.cvSearchBar = cvSearchBar;
    this.inputContainer = inputContainer;
    this.backButton = backButton;
    this.fragmentSearchEditText = fragmentSearchEditText;
    this.ivDeleteText = ivDeleteText;
    this.llFiltersContainer = llFiltersContainer;
    this.cvFilters = cvFilters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenSearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_screen_search_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenSearchInputBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.cvSearchBar;
      MaterialCardView cvSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchBar == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.fragmentSearchEditText;
      TextInputEditText fragmentSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchEditText == null) {
        break missingId;
      }

      id = R.id.ivDeleteText;
      ImageView ivDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteText == null) {
        break missingId;
      }

      id = R.id.llFiltersContainer;
      LinearLayout llFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFiltersContainer == null) {
        break missingId;
      }

      id = R.id.cvFilters;
      MaterialCardView cvFilters = ViewBindings.findChildViewById(rootView, id);
      if (cvFilters == null) {
        break missingId;
      }

      return new MainScreenSearchInputBinding((ConstraintLayout) rootView, cvSearchBar, inputContainer, backButton, fragmentSearchEditText, ivDeleteText, llFiltersContainer, cvFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
