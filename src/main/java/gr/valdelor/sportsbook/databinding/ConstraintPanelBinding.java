/*
 * Creates or wraps a panel layout that has an icon, a toolbar icon and a toolbar title. inflate
 * inflates the constraint_panel layout without attaching it, adds it to the parent only on
 * request, and then hands the root to bind. bind looks up four children in order and fails on the
 * first one that is absent. The single-argument inflate is the detached case with no parent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up among the root's children by id, so it is a view inside rootView and not the
     * top-level layout itself.
     */
    @NonNull
    public final ConstraintLayout constraintPanel;

    @NonNull
    public final ImageView panelIcon;

    @NonNull
    public final ImageView panelToolbarIcon;

    @NonNull
    public final TextView panelToolbarTitle;

    public ConstraintPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintPanel,
                                  @NonNull ImageView panelIcon,
                                  @NonNull ImageView panelToolbarIcon,
                                  @NonNull TextView panelToolbarTitle) {
        this.rootView = rootView;
        this.constraintPanel = constraintPanel;
        this.panelIcon = panelIcon;
        this.panelToolbarIcon = panelToolbarIcon;
        this.panelToolbarTitle = panelToolbarTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

  @NonNull
  public static ConstraintPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params while the code
    // below decides whether to add the view.
    View root = inflater.inflate(R.layout.constraint_panel, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintPanelBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    // The labeled block lets each failed lookup break out to the shared throw below with id still
    // set to that view. Reaching the return means all four children were found.
    missingId: {
      id = R.id.constraintPanel;
      ConstraintLayout constraintPanel = ViewBindings.findChildViewById(rootView, id);
      if (constraintPanel == null) {
        break missingId;
      }

      id = R.id.panelIcon;
      ImageView panelIcon = ViewBindings.findChildViewById(rootView, id);
      if (panelIcon == null) {
        break missingId;
      }

      id = R.id.panelToolbarIcon;
      ImageView panelToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbarIcon == null) {
        break missingId;
      }

      id = R.id.panelToolbarTitle;
      TextView panelToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbarTitle == null) {
        break missingId;
      }

      // The root cast requires the inflated or passed view to be a ConstraintLayout.
      return new ConstraintPanelBinding((ConstraintLayout) rootView, constraintPanel, panelIcon, panelToolbarIcon, panelToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
