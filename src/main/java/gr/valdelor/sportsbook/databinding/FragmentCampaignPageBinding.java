package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

/**
 * Binding for the campaign page, rooted in a SwipeRefreshLayout. It also holds a second SwipeRefreshLayout, a RecyclerView, a ComposeView and several included layouts. Some include types are used twice: StatsCardBinding for the challenges and leaderboard tiles, and StatsItemBinding for the current and max streak.
 */
public final class FragmentCampaignPageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RecyclerView campaignRecycler;

  @NonNull
  public final StatsCardBinding topInclude;

  @NonNull
  public final StatsItemBinding currentStreak;

  @NonNull
  public final ComposeView guestViewComp;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final FragmentToolbarBinding headerToolbar;

  @NonNull
  public final StatsCardBinding leaderboardButton;

  @NonNull
  public final ProgressLoadingBinding loader;

  @NonNull
  public final MotionCardBinding lockedPrediction;

  @NonNull
  public final StatsItemBinding maxStreak;

  @NonNull
  public final SortBarBinding openPrediction;

  @NonNull
  public final LinearLayout predictionLayout;

  @NonNull
  public final FrameLayout proccessLoader;

  @NonNull
  public final ErrorBinding resultPrediction;

  @NonNull
  public final SwipeRefreshLayout secondaryRefresh;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final ConstraintLayout viewLayout;

  private FragmentCampaignPageBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView backgroundImage, @NonNull RecyclerView campaignRecycler, @NonNull StatsCardBinding topInclude, @NonNull StatsItemBinding currentStreak, @NonNull ComposeView guestViewComp, @NonNull LinearLayout header, @NonNull FragmentToolbarBinding headerToolbar, @NonNull StatsCardBinding leaderboardButton, @NonNull ProgressLoadingBinding loader, @NonNull MotionCardBinding lockedPrediction, @NonNull StatsItemBinding maxStreak, @NonNull SortBarBinding openPrediction, @NonNull LinearLayout predictionLayout, @NonNull FrameLayout proccessLoader, @NonNull ErrorBinding resultPrediction, @NonNull SwipeRefreshLayout secondaryRefresh, @NonNull View toolbarShadow, @NonNull ConstraintLayout viewLayout) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.campaignRecycler = campaignRecycler;
    this.topInclude = topInclude;
    this.currentStreak = currentStreak;
    this.guestViewComp = guestViewComp;
    this.header = header;
    this.headerToolbar = headerToolbar;
    this.leaderboardButton = leaderboardButton;
    this.loader = loader;
    this.lockedPrediction = lockedPrediction;
    this.maxStreak = maxStreak;
    this.openPrediction = openPrediction;
    this.predictionLayout = predictionLayout;
    this.proccessLoader = proccessLoader;
    this.resultPrediction = resultPrediction;
    this.secondaryRefresh = secondaryRefresh;
    this.toolbarShadow = toolbarShadow;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_campaign_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignPageBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.campaignRecycler;
      RecyclerView campaignRecycler = ViewBindings.findChildViewById(rootView, id);
      if (campaignRecycler == null) {
        break missingId;
      }

      id = R.id.topInclude;
      View topInclude = ViewBindings.findChildViewById(rootView, id);
      if (topInclude == null) {
        break missingId;
      }
      StatsCardBinding binding_topInclude = StatsCardBinding.bind(topInclude);

      id = R.id.currentStreak;
      View currentStreak = ViewBindings.findChildViewById(rootView, id);
      if (currentStreak == null) {
        break missingId;
      }
      StatsItemBinding binding_currentStreak = StatsItemBinding.bind(currentStreak);

      id = R.id.guestViewComp;
      ComposeView guestViewComp = ViewBindings.findChildViewById(rootView, id);
      if (guestViewComp == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      View headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }
      FragmentToolbarBinding binding_headerToolbar = FragmentToolbarBinding.bind(headerToolbar);

      id = R.id.leaderboardButton;
      View leaderboardButton = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardButton == null) {
        break missingId;
      }
      StatsCardBinding binding_leaderboardButton = StatsCardBinding.bind(leaderboardButton);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressLoadingBinding binding_loader = ProgressLoadingBinding.bind(loader);

      id = R.id.lockedPrediction;
      View lockedPrediction = ViewBindings.findChildViewById(rootView, id);
      if (lockedPrediction == null) {
        break missingId;
      }
      MotionCardBinding binding_lockedPrediction = MotionCardBinding.bind(lockedPrediction);

      id = R.id.maxStreak;
      View maxStreak = ViewBindings.findChildViewById(rootView, id);
      if (maxStreak == null) {
        break missingId;
      }
      StatsItemBinding binding_maxStreak = StatsItemBinding.bind(maxStreak);

      id = R.id.openPrediction;
      View openPrediction = ViewBindings.findChildViewById(rootView, id);
      if (openPrediction == null) {
        break missingId;
      }
      SortBarBinding binding_openPrediction = SortBarBinding.bind(openPrediction);

      id = R.id.predictionLayout;
      LinearLayout predictionLayout = ViewBindings.findChildViewById(rootView, id);
      if (predictionLayout == null) {
        break missingId;
      }

      id = R.id.proccessLoader;
      FrameLayout proccessLoader = ViewBindings.findChildViewById(rootView, id);
      if (proccessLoader == null) {
        break missingId;
      }

      id = R.id.resultPrediction;
      View resultPrediction = ViewBindings.findChildViewById(rootView, id);
      if (resultPrediction == null) {
        break missingId;
      }
      ErrorBinding binding_resultPrediction = ErrorBinding.bind(resultPrediction);

      id = R.id.secondaryRefresh;
      SwipeRefreshLayout secondaryRefresh = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRefresh == null) {
        break missingId;
      }

      id = R.id.toolbarShadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.viewLayout;
      ConstraintLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      return new FragmentCampaignPageBinding((SwipeRefreshLayout) rootView, backgroundImage, campaignRecycler, binding_topInclude, binding_currentStreak, guestViewComp, header, binding_headerToolbar, binding_leaderboardButton, binding_loader, binding_lockedPrediction, binding_maxStreak, binding_openPrediction, predictionLayout, proccessLoader, binding_resultPrediction, secondaryRefresh, toolbarShadow, viewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
