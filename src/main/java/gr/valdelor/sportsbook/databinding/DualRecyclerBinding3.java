/*
 * Binds a layout whose root is itself a RecyclerView and which contains another RecyclerView with
 * the id betTicketsRecyclerView. inflate loads the layout and hands it to bind, which finds that
 * single child and throws with its resource name if the child is absent.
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

public final class DualRecyclerBinding3 implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;
    @NonNull
    public final RecyclerView betTicketsRecyclerView;

    public DualRecyclerBinding3(@NonNull RecyclerView rootView, @NonNull RecyclerView betTicketsRecyclerView) {
        this.rootView = rootView;
        this.betTicketsRecyclerView = betTicketsRecyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

  @NonNull
  public static DualRecyclerBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualRecyclerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent here only supplies layout params, because attaching happens below. When
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.dual_recycler3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualRecyclerBinding3 bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    // With only one required child the labelled block has a single exit: a null lookup leaves id
    // as R.id.betTicketsRecyclerView for the message.
    missingId: {
      id = R.id.betTicketsRecyclerView;
      RecyclerView betTicketsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (betTicketsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a RecyclerView.
      return new DualRecyclerBinding3((RecyclerView) rootView, betTicketsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
