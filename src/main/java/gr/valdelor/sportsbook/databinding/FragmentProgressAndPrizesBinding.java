package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.betano.sportsbook.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Toolbar header, a loading include, tabs and a pager, plus card, compose and divider views.
 */
public final class FragmentProgressAndPrizesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView guestViewComp;

  @NonNull
  public final FragmentToolbarBinding header;

  @NonNull
  public final ProgressLoadingBinding loader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialCardView tabsCard;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentProgressAndPrizesBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView guestViewComp, @NonNull FragmentToolbarBinding header, @NonNull ProgressLoadingBinding loader, @NonNull TabLayout tabLayout, @NonNull MaterialCardView tabsCard, @NonNull View divider, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.guestViewComp = guestViewComp;
    this.header = header;
    this.loader = loader;
    this.tabLayout = tabLayout;
    this.tabsCard = tabsCard;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressAndPrizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressAndPrizesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_progress_and_prizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressAndPrizesBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.guestViewComp;
      ComposeView guestViewComp = ViewBindings.findChildViewById(rootView, id);
      if (guestViewComp == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      FragmentToolbarBinding binding_header = FragmentToolbarBinding.bind(header);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressLoadingBinding binding_loader = ProgressLoadingBinding.bind(loader);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabsCard;
      MaterialCardView tabsCard = ViewBindings.findChildViewById(rootView, id);
      if (tabsCard == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentProgressAndPrizesBinding((ConstraintLayout) rootView, guestViewComp, binding_header, binding_loader, tabLayout, tabsCard, divider, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
