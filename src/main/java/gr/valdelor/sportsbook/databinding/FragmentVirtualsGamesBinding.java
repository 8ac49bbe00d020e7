package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

/**
 * The instant virtual games screen: back arrow, title, info card, description, and the refreshable games list.
 */
public final class FragmentVirtualsGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final TextView tvVgamesTitle;

  @NonNull
  public final CardView cvVgamesInfo;

  @NonNull
  public final TextView allGamesDescription;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final RecyclerView rvInstantGames;

  private FragmentVirtualsGamesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackArrow, @NonNull TextView tvVgamesTitle, @NonNull CardView cvVgamesInfo, @NonNull TextView allGamesDescription, @NonNull SwipeRefreshLayout srlRefresh, @NonNull RecyclerView rvInstantGames) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.tvVgamesTitle = tvVgamesTitle;
    this.cvVgamesInfo = cvVgamesInfo;
    this.allGamesDescription = allGamesDescription;
    this.srlRefresh = srlRefresh;
    this.rvInstantGames = rvInstantGames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualsGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualsGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_virtuals_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualsGamesBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.ivBackArrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.tvVgamesTitle;
      TextView tvVgamesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVgamesTitle == null) {
        break missingId;
      }

      id = R.id.cvVgamesInfo;
      CardView cvVgamesInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvVgamesInfo == null) {
        break missingId;
      }

      id = R.id.allGamesDescription;
      TextView allGamesDescription = ViewBindings.findChildViewById(rootView, id);
      if (allGamesDescription == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.rvInstantGames;
      RecyclerView rvInstantGames = ViewBindings.findChildViewById(rootView, id);
      if (rvInstantGames == null) {
        break missingId;
      }

      return new FragmentVirtualsGamesBinding((ConstraintLayout) rootView, ivBackArrow, tvVgamesTitle, cvVgamesInfo, allGamesDescription, srlRefresh, rvInstantGames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
