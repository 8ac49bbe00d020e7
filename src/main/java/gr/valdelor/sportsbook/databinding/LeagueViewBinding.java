/*
 * Inflates the league view layout without a parent and binds its loader, recycler view and
 * swipe-refresh layout under a frame-layout root. inflate performs the child lookups itself in the
 * order fl_holder, fl_league_picker, loader, rv_league_view, srl_refresh and throws naming the
 * first that is absent. The loader child is wrapped by ProgressLoadingBinding.bind.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class LeagueViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested binding around the child found under R.id.loader.
   */
  @NonNull
  public final ProgressLoadingBinding loader;

  @NonNull
  public final RecyclerView rvLeagueView;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  public LeagueViewBinding(@NonNull FrameLayout rootView, @NonNull ProgressLoadingBinding loader,
      @NonNull RecyclerView rvLeagueView, @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.loader = loader;
    this.rvLeagueView = rvLeagueView;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is never attached.
    View root = inflater.inflate(R.layout.fragment_league_view_no_filters, null, false);
    int id;
    missingId: {
      // Both holder frames must exist in the layout, or inflate throws naming the missing one.
      id = R.id.fl_holder;
      FrameLayout flHolder = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (flHolder == null) {
        break missingId;
      }

      id = R.id.fl_league_picker;
      FrameLayout flLeaguePicker = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (flLeaguePicker == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(root, id);
      if (loader == null) {
        break missingId;
      }
      // The loader view is wrapped only after its presence is confirmed, so
      // ProgressLoadingBinding.bind never receives null.
      ProgressLoadingBinding binding_loader = ProgressLoadingBinding.bind(loader);

      id = R.id.rv_league_view;
      RecyclerView rvLeagueView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (rvLeagueView == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, id);
      if (srlRefresh == null) {
        break missingId;
      }

      return new LeagueViewBinding((FrameLayout) root, binding_loader, rvLeagueView, srlRefresh);
    }
    // Uses root, the inflated view, for resources, since this method has no rootView parameter.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
