/*
 * Inflates row_skeleton_standings_table_title and binds it to a PulsatingFrameLayout root and its
 * first item view. The three-argument inflate delegates to the two-argument one, which inflates
 * detached, checks the required children and builds the binding. Only after that does it attach
 * the root, and only if asked. There is no separate bind method.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

import common.widgets.PulsatingFrameLayout;

public final class PulsatingSkeletonBinding implements ViewBinding {
  @NonNull
  public final PulsatingFrameLayout rootView;

  @NonNull
  public final View firstItem;

  public PulsatingSkeletonBinding(@NonNull PulsatingFrameLayout rootView,
      @NonNull View firstItem) {
    this.rootView = rootView;
    this.firstItem = firstItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PulsatingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the binding is built before attaching, a missing-child exception leaves the parent
    // unchanged.
    PulsatingSkeletonBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw.
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @NonNull
  public static PulsatingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.row_skeleton_standings_table_title, parent, false);
    int id;
    missingId: {
      // title_large must exist and be a CardView for the binding to be built, even though no field
      // holds it.
      id = R.id.title_large;
      CardView titleLarge = (CardView) ViewBindings.findChildViewById(root, id);
      if (titleLarge == null) {
        break missingId;
      }

      id = R.id.v_first_item;
      View firstItem = ViewBindings.findChildViewById(root, id);
      if (firstItem == null) {
        break missingId;
      }

      // The cast assumes the layout root is a PulsatingFrameLayout; another root type throws
      // ClassCastException.
      return new PulsatingSkeletonBinding((PulsatingFrameLayout) root, firstItem);
    }
    // Reached only through a break, with id naming the first child that was not found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
