package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

/**
 * Campaigns screen: the header toolbar (an included FragmentToolbarBinding) with its shadow, the campaigns list inside the
 * pull-to-refresh layout, and the terms title and text below it.
 */
public final class FragmentCampaignsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentToolbarBinding headerToolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final SwipeRefreshLayout innerRefreshLayout;

  @NonNull
  public final RecyclerView campaignsRecycler;

  @NonNull
  public final TextView termsTitle;

  @NonNull
  public final TextView termsAndConditions;

  private FragmentCampaignsBinding(@NonNull LinearLayout rootView, @NonNull FragmentToolbarBinding headerToolbar, @NonNull View toolbarShadow, @NonNull SwipeRefreshLayout innerRefreshLayout, @NonNull RecyclerView campaignsRecycler, @NonNull TextView termsTitle, @NonNull TextView termsAndConditions) {
    this.rootView = rootView;
    this.headerToolbar = headerToolbar;
    this.toolbarShadow = toolbarShadow;
    this.innerRefreshLayout = innerRefreshLayout;
    this.campaignsRecycler = campaignsRecycler;
    this.termsTitle = termsTitle;
    this.termsAndConditions = termsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignsBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.headerToolbar;
      View headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }
      FragmentToolbarBinding binding_headerToolbar = FragmentToolbarBinding.bind(headerToolbar);

      id = R.id.toolbarShadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.innerRefreshLayout;
      SwipeRefreshLayout innerRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerRefreshLayout == null) {
        break missingId;
      }

      id = R.id.campaignsRecycler;
      RecyclerView campaignsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (campaignsRecycler == null) {
        break missingId;
      }

      id = R.id.termsTitle;
      TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      id = R.id.termsAndConditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      return new FragmentCampaignsBinding((LinearLayout) rootView, binding_headerToolbar, toolbarShadow, innerRefreshLayout, campaignsRecycler, termsTitle, termsAndConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
