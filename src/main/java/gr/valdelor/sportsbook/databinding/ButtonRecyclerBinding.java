/*
 * Inflates the button_recycler layout and collects its cancel button, content container, three
 * recycler views, a nested empty-state binding and a no-results text view into one object. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order and throws on
 * the first one absent, so a built instance always holds every view. The empty-state child is
 * wrapped by InputButtonBinding.bind rather than kept as a raw view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.raltefen.kds.view.components.buttonXmlComponent.KdsButtonView;

public final class ButtonRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final KdsButtonView cancelButton;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView rvSearchResultsV1;

  @NonNull
  public final RecyclerView rvSearchResultsV2;

  @NonNull
  public final RecyclerView rvTopEvents;

  /**
   * A nested binding whose root is the child found under R.id.emptyState; reach its views through
   * its own fields.
   */
  @NonNull
  public final InputButtonBinding emptyState;

  @NonNull
  public final TextView tvSearchNoresults;

  public ButtonRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull KdsButtonView cancelButton,
      @NonNull ConstraintLayout content, @NonNull RecyclerView rvSearchResultsV1,
      @NonNull RecyclerView rvSearchResultsV2, @NonNull RecyclerView rvTopEvents,
      @NonNull InputButtonBinding emptyState, @NonNull TextView tvSearchNoresults) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.content = content;
    this.rvSearchResultsV1 = rvSearchResultsV1;
    this.rvSearchResultsV2 = rvSearchResultsV2;
    this.rvTopEvents = rvTopEvents;
    this.emptyState = emptyState;
    this.tvSearchNoresults = tvSearchNoresults;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
   * not attached.
   */
  @NonNull
  public static ButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand still lets the parent supply
    // layout params, while the returned view stays the layout root rather than the parent, which
    // bind needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.button_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRecyclerBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    // Example: if cancelButton and content are found but rvSearchResultsV1 is not, id equals
    // R.id.rvSearchResultsV1 at the break and the exception names that resource; the later lookups
    // are skipped.
    missingId: {
      id = R.id.cancelButton;
      KdsButtonView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rvSearchResultsV1;
      RecyclerView rvSearchResultsV1 = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultsV1 == null) {
        break missingId;
      }

      id = R.id.rvSearchResultsV2;
      RecyclerView rvSearchResultsV2 = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultsV2 == null) {
        break missingId;
      }

      id = R.id.rvTopEvents;
      RecyclerView rvTopEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvTopEvents == null) {
        break missingId;
      }

      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Wraps the found view with InputButtonBinding.bind; the check above only proves the
      // included root exists, not its own children.
      InputButtonBinding binding_emptyState = InputButtonBinding.bind(emptyState);

      id = R.id.tvSearchNoresults;
      TextView tvSearchNoresults = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNoresults == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException even when every child is present.
      return new ButtonRecyclerBinding((ConstraintLayout) rootView, cancelButton, content, rvSearchResultsV1, rvSearchResultsV2, rvTopEvents, binding_emptyState, tvSearchNoresults);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
