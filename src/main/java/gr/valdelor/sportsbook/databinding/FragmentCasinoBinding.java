package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;
import com.google.android.material.appbar.AppBarLayout;
import common.widgets.StoriesWidget;

/**
 * The casino lobby fragment (CasinoProviderFragment): the app bar with the spotlight carousel and the lobby shortcuts, the navigation shortcuts list, the stories widget, and the pull-to-refresh lobby list. Only the views the fragment reads; no file gives the navigation shortcuts skeleton's layout, so it is left out.
 */
public final class FragmentCasinoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout casinoAppBarLayout;

  @NonNull
  public final ComposeView cvSpotlight;

  @NonNull
  public final ComposeView cvLobbyShortcuts;

  @NonNull
  public final RecyclerView rvNavigationShortcuts;

  @NonNull
  public final StoriesWidget widgetStories;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final RecyclerView rvCasinoProvider;

  private FragmentCasinoBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout casinoAppBarLayout, @NonNull ComposeView cvSpotlight, @NonNull ComposeView cvLobbyShortcuts, @NonNull RecyclerView rvNavigationShortcuts, @NonNull StoriesWidget widgetStories, @NonNull SwipeRefreshLayout srlRefresh, @NonNull RecyclerView rvCasinoProvider) {
    this.rootView = rootView;
    this.casinoAppBarLayout = casinoAppBarLayout;
    this.cvSpotlight = cvSpotlight;
    this.cvLobbyShortcuts = cvLobbyShortcuts;
    this.rvNavigationShortcuts = rvNavigationShortcuts;
    this.widgetStories = widgetStories;
    this.srlRefresh = srlRefresh;
    this.rvCasinoProvider = rvCasinoProvider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCasinoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCasinoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_casino, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCasinoBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.casinoAppBarLayout;
      AppBarLayout casinoAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (casinoAppBarLayout == null) {
        break missingId;
      }

      id = R.id.cvSpotlight;
      ComposeView cvSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (cvSpotlight == null) {
        break missingId;
      }

      id = R.id.cvLobbyShortcuts;
      ComposeView cvLobbyShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (cvLobbyShortcuts == null) {
        break missingId;
      }

      id = R.id.rvNavigationShortcuts;
      RecyclerView rvNavigationShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (rvNavigationShortcuts == null) {
        break missingId;
      }

      id = R.id.widgetStories;
      StoriesWidget widgetStories = ViewBindings.findChildViewById(rootView, id);
      if (widgetStories == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.rvCasinoProvider;
      RecyclerView rvCasinoProvider = ViewBindings.findChildViewById(rootView, id);
      if (rvCasinoProvider == null) {
        break missingId;
      }

      return new FragmentCasinoBinding((CoordinatorLayout) rootView, casinoAppBarLayout, cvSpotlight, cvLobbyShortcuts, rvNavigationShortcuts, widgetStories, srlRefresh, rvCasinoProvider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
