/*
 * Binds the dual_recycler2 layout, whose root is itself a RecyclerView with a second RecyclerView
 * among its descendants; bind finds that inner list by id and the constructor stores both.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding2 implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    /**
     * Found below the root and never the root itself, because findChildViewById only searches the
     * root's children and their descendants.
     */
    @NonNull
    public final RecyclerView secondaryList;

    public DualRecyclerBinding2(@NonNull RecyclerView rootView,
            @NonNull RecyclerView secondaryList) {
        this.rootView = rootView;
        this.secondaryList = secondaryList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static DualRecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualRecyclerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching, if asked for, happens through
    // addView on the next lines.
    View root = inflater.inflate(R.layout.dual_recycler2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualRecyclerBinding2 bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.secondaryList;
      RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      // A root of any type other than RecyclerView makes this cast throw ClassCastException.
      return new DualRecyclerBinding2((RecyclerView) rootView, secondaryList);
    }
    // Reached only when secondaryList is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
