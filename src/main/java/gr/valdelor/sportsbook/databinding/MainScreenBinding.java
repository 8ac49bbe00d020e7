/*
 * Binds the main_screen layout: inflate creates the tree, and bind looks up six required
 * descendants in order, wrapping the search bar view in MainScreenSearchInputBinding before
 * passing all of them to the private constructor. Because the constructor is private, bind (called
 * directly or through inflate) is the only way to get an instance, so every field is filled. A
 * missing id stops the lookups and ends in a NullPointerException that names it.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;
import com.google.android.material.appbar.AppBarLayout;
import common.widgets.FlowLayout;

/**
 * The casino search page (CasinoSearchFragment inflates it): the search bar include, the app bar and main layout, the applied-filter chips, the results list and the loading overlay.
 */
public final class MainScreenBinding implements ViewBinding {
  /**
   * Private, unlike the other fields; callers get the root through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainScreenSearchInputBinding cvSearchBar;

  @NonNull
  public final CoordinatorLayout fragmentHomeMainLayout;

  @NonNull
  public final AppBarLayout fragmentHomeTopLayout;

  @NonNull
  public final FlowLayout fragmentSearchFiltersFlowLayout;

  @NonNull
  public final RecyclerView searchFragmentRecyclerView;

  @NonNull
  public final FrameLayout flLoading;

  private MainScreenBinding(@NonNull ConstraintLayout rootView, @NonNull MainScreenSearchInputBinding cvSearchBar, @NonNull CoordinatorLayout fragmentHomeMainLayout, @NonNull AppBarLayout fragmentHomeTopLayout, @NonNull FlowLayout fragmentSearchFiltersFlowLayout, @NonNull RecyclerView searchFragmentRecyclerView, @NonNull FrameLayout flLoading) {
    this.rootView = rootView;
    this.cvSearchBar = cvSearchBar;
    this.fragmentHomeMainLayout = fragmentHomeMainLayout;
    this.fragmentHomeTopLayout = fragmentHomeTopLayout;
    this.fragmentSearchFiltersFlowLayout = fragmentSearchFiltersFlowLayout;
    this.searchFragmentRecyclerView = searchFragmentRecyclerView;
    this.flLoading = flLoading;
  }

  /**
   * Declared to return ConstraintLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is given to the inflater only for layout params while attaching stays false; if
    // requested, attachment happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.cvSearchBar;
      View cvSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a missing view inside the search bar
      // layout throws from MainScreenSearchInputBinding and hides any later missing id here.
      MainScreenSearchInputBinding binding_cvSearchBar = MainScreenSearchInputBinding.bind(cvSearchBar);

      id = R.id.fragmentHomeMainLayout;
      CoordinatorLayout fragmentHomeMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMainLayout == null) {
        break missingId;
      }

      id = R.id.fragmentHomeTopLayout;
      AppBarLayout fragmentHomeTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTopLayout == null) {
        break missingId;
      }

      id = R.id.fragmentSearchFiltersFlowLayout;
      // The result is cast to FlowLayout on assignment, so another view type under this id throws
      // ClassCastException.
      FlowLayout fragmentSearchFiltersFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchFiltersFlowLayout == null) {
        break missingId;
      }

      id = R.id.searchFragmentRecyclerView;
      RecyclerView searchFragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchFragmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, matching the type of the rootView field.
      return new MainScreenBinding((ConstraintLayout) rootView, binding_cvSearchBar, fragmentHomeMainLayout, fragmentHomeTopLayout, fragmentSearchFiltersFlowLayout, searchFragmentRecyclerView, flLoading);
    }
    // If only flLoading is absent, the five earlier lookups succeed and id is R.id.flLoading here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
