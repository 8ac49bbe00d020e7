/*
 * Binds a FrameLayout loading layout whose root also serves as the content frame, with one
 * ProgressBar child. bind casts the root, looks up the progress bar, and throws a
 * NullPointerException naming pb_loading_progress if it is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class ProgressLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ProgressBar loadingProgress;

  public ProgressLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as contentFrame, so both fields refer to the same FrameLayout. A root
      // of another type fails here with ClassCastException.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.pb_loading_progress;
      ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // id is assigned only once, so the error path below always reports the progress bar's id.
      return new ProgressLoadingBinding((FrameLayout) rootView, contentFrame, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
