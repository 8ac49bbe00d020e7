/*
 * Binds the header_list layout: a ConstraintLayout root with a title bar sub-binding, two
 * ComposeViews, a CommonHeaderView and a RecyclerView. inflate builds the tree and passes it to
 * bind, which looks up the five views in order, wraps the app bar view in TitleBarBinding, and
 * calls the constructor only once all of them are found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import common.views.headers.CommonHeaderView;

public final class HeaderListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBarBinding appBarLayout;

  @NonNull
  public final ComposeView oddsHeader;

  @NonNull
  public final ComposeView oddsHeaderAboveFilters;

  @NonNull
  public final CommonHeaderView subTabsPager;

  @NonNull
  public final RecyclerView scrollable;

  public HeaderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarBinding appBarLayout, @NonNull ComposeView oddsHeader,
      @NonNull ComposeView oddsHeaderAboveFilters, @NonNull CommonHeaderView subTabsPager,
      @NonNull RecyclerView scrollable) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.oddsHeader = oddsHeader;
    this.oddsHeaderAboveFilters = oddsHeaderAboveFilters;
    this.subTabsPager = subTabsPager;
    this.scrollable = scrollable;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderListBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // Kept as a plain View because TitleBarBinding.bind takes it and looks up its title child.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // TitleBarBinding.bind casts this view to ConstraintLayout and needs a title descendant; if
      // either fails, it throws before the later lookups run.
      TitleBarBinding binding_appBarLayout = TitleBarBinding.bind(appBarLayout);

      id = R.id.oddsHeader;
      ComposeView oddsHeader = ViewBindings.findChildViewById(rootView, id);
      if (oddsHeader == null) {
        break missingId;
      }

      // Both ComposeViews are required; a layout that drops either one makes bind throw.
      id = R.id.oddsHeaderAboveFilters;
      ComposeView oddsHeaderAboveFilters = ViewBindings.findChildViewById(rootView, id);
      if (oddsHeaderAboveFilters == null) {
        break missingId;
      }

      id = R.id.subTabsPager;
      // The generic lookup casts to CommonHeaderView at this assignment, so a different view type
      // under this id throws ClassCastException.
      CommonHeaderView subTabsPager = ViewBindings.findChildViewById(rootView, id);
      if (subTabsPager == null) {
        break missingId;
      }

      id = R.id.scrollable;
      RecyclerView scrollable = ViewBindings.findChildViewById(rootView, id);
      if (scrollable == null) {
        break missingId;
      }

      return new HeaderListBinding((ConstraintLayout) rootView, binding_appBarLayout, oddsHeader, oddsHeaderAboveFilters, subTabsPager, scrollable);
    }
    // With oddsHeader and scrollable both missing, id still holds R.id.oddsHeader, since the
    // lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
