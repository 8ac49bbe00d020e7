/*
 * Inflates the frame_compose layout and binds its ComposeView and AppCompatImageView children to a
 * binding rooted at a FrameLayout. inflate builds the tree and passes it to bind; bind requires
 * both children and, when either is absent, throws with the missing id's name.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class FrameComposeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView composeContent;

  @NonNull
  public final AppCompatImageView iconImage;

  public FrameComposeBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeContent,
      @NonNull AppCompatImageView iconImage) {
    this.rootView = rootView;
    this.composeContent = composeContent;
    this.iconImage = iconImage;
  }

  @Override @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left unattached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.frame_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameComposeBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      // composeContent is checked first, so when both children are missing the message names
      // composeContent, not iconImage.
      id = R.id.composeContent;
      ComposeView composeContent = ViewBindings.findChildViewById(rootView, id);
      if (composeContent == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout or a subclass of it.
      return new FrameComposeBinding((FrameLayout) rootView, composeContent, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
