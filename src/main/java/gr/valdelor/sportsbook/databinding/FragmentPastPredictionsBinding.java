package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.betano.sportsbook.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Past predictions screen: the background image, the header toolbar (an included FragmentToolbarBinding), the
 * tabs in their card, the pages inside the pull-to-refresh layout, and the full-screen loader (an included
 * LoadingFullBinding) over them.
 */
public final class FragmentPastPredictionsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FragmentToolbarBinding headerToolbar;

  @NonNull
  public final MaterialCardView tabsCard;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SwipeRefreshLayout innerRefresh;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LoadingFullBinding loader;

  private FragmentPastPredictionsBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundImage, @NonNull LinearLayout content, @NonNull FragmentToolbarBinding headerToolbar, @NonNull MaterialCardView tabsCard, @NonNull TabLayout tabLayout, @NonNull SwipeRefreshLayout innerRefresh, @NonNull ViewPager2 viewPager, @NonNull LoadingFullBinding loader) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.content = content;
    this.headerToolbar = headerToolbar;
    this.tabsCard = tabsCard;
    this.tabLayout = tabLayout;
    this.innerRefresh = innerRefresh;
    this.viewPager = viewPager;
    this.loader = loader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastPredictionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastPredictionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_past_predictions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastPredictionsBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.pastPredictionsContent;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      View headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }
      FragmentToolbarBinding binding_headerToolbar = FragmentToolbarBinding.bind(headerToolbar);

      id = R.id.tabsCard;
      MaterialCardView tabsCard = ViewBindings.findChildViewById(rootView, id);
      if (tabsCard == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.innerRefresh;
      SwipeRefreshLayout innerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (innerRefresh == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoadingFullBinding binding_loader = LoadingFullBinding.bind(loader);

      return new FragmentPastPredictionsBinding((FrameLayout) rootView, backgroundImage, content, binding_headerToolbar, tabsCard, tabLayout, innerRefresh, viewPager, binding_loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
