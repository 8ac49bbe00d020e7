/*
 * Binds an error view whose root is a MissionErrorView holding two dividers, a title, an image, a
 * description and a login button. inflate adds the sb_mission_full_screen_error layout's views
 * into the given parent and then binds that parent, so parent itself becomes the root. bind can
 * also be called directly on an existing MissionErrorView. Children are looked up in a fixed
 * order, and the first missing one is reported by resource name in a NullPointerException.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import gr.valdelor.sportsbook.views.MissionErrorView;

public final class MissionErrorBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final MissionErrorView root;
    @NonNull
    public final View topDivider;
    @NonNull
    public final TextView errorTitle;
    @NonNull
    public final AppCompatImageView errorImage;
    @NonNull
    public final TextView errorDescription;
    @NonNull
    public final MaterialButton loginButton;
    @NonNull
    public final View bottomDivider;

    public MissionErrorBinding(@NonNull final MissionErrorView root, @NonNull final View topDivider, @NonNull final TextView errorTitle, @NonNull final AppCompatImageView errorImage, @NonNull final TextView errorDescription, @NonNull final MaterialButton loginButton, @NonNull final View bottomDivider) {
        this.root = root;
        this.topDivider = topDivider;
        this.errorTitle = errorTitle;
        this.errorImage = errorImage;
        this.errorDescription = errorDescription;
        this.loginButton = loginButton;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static MissionErrorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked explicitly because parent is where the views are placed, and it then becomes the
    // bound root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent. The
    // lookups that follow therefore search parent, and the cast in bind requires parent to be a
    // MissionErrorView.
    inflater.inflate(R.layout.sb_mission_full_screen_error, parent);
    return bind(parent);
  }

  @NonNull
  public static MissionErrorBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    // Lookups go topDivider, errorTitle, errorImage, errorDescription, loginButton, bottomDivider.
    // The first null breaks out with id still set, so a missing loginButton, for example, yields a
    // message naming loginButton.
    missingId: {
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.errorImage;
      AppCompatImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorDescription;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root is cast to MissionErrorView; a root of any other type fails with
      // ClassCastException.
      return new MissionErrorBinding((MissionErrorView) rootView, topDivider, errorTitle, errorImage, errorDescription, loginButton, bottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
