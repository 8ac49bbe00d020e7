package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

/**
 * Detailed offer screen: the swipe-to-refresh list of offers, the loading indicator and the action button container.
 */
public final class FragmentDetailedOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View offersContent;

  @NonNull
  public final RecyclerView offersRecycler;

  @NonNull
  public final View loadingIndicator;

  @NonNull
  public final View offerContainer;

  @NonNull
  public final OfferButtonBinding offerButton;

  private FragmentDetailedOfferBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View offersContent, @NonNull RecyclerView offersRecycler, @NonNull View loadingIndicator, @NonNull View offerContainer, @NonNull OfferButtonBinding offerButton) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.offersContent = offersContent;
    this.offersRecycler = offersRecycler;
    this.loadingIndicator = loadingIndicator;
    this.offerContainer = offerContainer;
    this.offerButton = offerButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailedOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detailed_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailedOfferBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.offersContent;
      View offersContent = ViewBindings.findChildViewById(rootView, id);
      if (offersContent == null) {
        break missingId;
      }

      id = R.id.offersRecycler;
      RecyclerView offersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (offersRecycler == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.offerContainer;
      View offerContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerContainer == null) {
        break missingId;
      }

      id = R.id.offerButton;
      View offerButton = ViewBindings.findChildViewById(rootView, id);
      if (offerButton == null) {
        break missingId;
      }
      OfferButtonBinding binding_offerButton = OfferButtonBinding.bind(offerButton);

      return new FragmentDetailedOfferBinding((ConstraintLayout) rootView, swipeRefresh, offersContent, offersRecycler, loadingIndicator, offerContainer, binding_offerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
