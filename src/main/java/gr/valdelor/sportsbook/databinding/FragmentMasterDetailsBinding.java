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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

/**
 * Master details screen: the background image, the header toolbar (an included FragmentToolbarBinding) with
 * the details and guest compose views below it, the modal compose view and the loader over them (both
 * hidden at first).
 */
public final class FragmentMasterDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FragmentToolbarBinding headerToolbar;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ComposeView guestViewComp;

  @NonNull
  public final ComposeView composeViewModal;

  @NonNull
  public final FrameLayout proccessLoader;

  private FragmentMasterDetailsBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundImage, @NonNull LinearLayout content, @NonNull FragmentToolbarBinding headerToolbar, @NonNull ComposeView composeView, @NonNull ComposeView guestViewComp, @NonNull ComposeView composeViewModal, @NonNull FrameLayout proccessLoader) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.content = content;
    this.headerToolbar = headerToolbar;
    this.composeView = composeView;
    this.guestViewComp = guestViewComp;
    this.composeViewModal = composeViewModal;
    this.proccessLoader = proccessLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_master_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasterDetailsBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.masterDetailsContent;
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

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.guestViewComp;
      ComposeView guestViewComp = ViewBindings.findChildViewById(rootView, id);
      if (guestViewComp == null) {
        break missingId;
      }

      id = R.id.composeViewModal;
      ComposeView composeViewModal = ViewBindings.findChildViewById(rootView, id);
      if (composeViewModal == null) {
        break missingId;
      }

      id = R.id.proccessLoader;
      FrameLayout proccessLoader = ViewBindings.findChildViewById(rootView, id);
      if (proccessLoader == null) {
        break missingId;
      }

      return new FragmentMasterDetailsBinding((FrameLayout) rootView, backgroundImage, content, binding_headerToolbar, composeView, guestViewComp, composeViewModal, proccessLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
