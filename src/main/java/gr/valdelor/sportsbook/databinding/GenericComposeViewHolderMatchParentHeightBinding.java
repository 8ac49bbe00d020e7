package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.betano.sportsbook.R;

/**
 * Binding whose whole layout is one ComposeView; getRoot returns that view.
 */
public final class GenericComposeViewHolderMatchParentHeightBinding implements ViewBinding {

  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private GenericComposeViewHolderMatchParentHeightBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericComposeViewHolderMatchParentHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericComposeViewHolderMatchParentHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.generic_compose_view_holder_match_parent_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericComposeViewHolderMatchParentHeightBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ComposeView composeView = (ComposeView) rootView;
    return new GenericComposeViewHolderMatchParentHeightBinding((ComposeView) rootView, composeView);
  }
}
