/*
 * Binds a CardView layout whose root is also exposed as rootCard, plus an included button
 * container built around its one button. bind checks that a LinearLayout and the button container
 * exist under the root. It then builds the container's binding directly instead of calling its
 * bind. A missing view at either level ends in a NullPointerException naming the absent id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class PlaySomethingBinding implements ViewBinding {

  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ButtonFrameBinding3 buttonContainer;

  public PlaySomethingBinding(@NonNull CardView rootView, @NonNull CardView rootCard,
      @NonNull ButtonFrameBinding3 buttonContainer) {
    this.rootView = rootView;
    this.rootCard = rootCard;
    this.buttonContainer = buttonContainer;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaySomethingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the card field, so no lookup is needed for it. A root that is not a
      // CardView fails here with ClassCastException.
      CardView cv_play_something_faces = (CardView) rootView;

      id = R.id.ll_play_something_parent;
      // This LinearLayout must exist for bind to succeed, and only its presence is checked.
      LinearLayout ll_play_something_parent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll_play_something_parent == null) {
        break missingId;
      }

      id = R.id.play_something_button_container;
      View play_something_button_container = ViewBindings.findChildViewById(rootView, id);
      if (play_something_button_container == null) {
        break missingId;
      }
      // The included button container is bound in place, looking up its button inside it.
      Button surpriseMeButton = (Button) ViewBindings.findChildViewById(play_something_button_container, R.id.button_surprise_me);
      if (surpriseMeButton == null) {
        // This failure throws directly instead of breaking out, because id still holds the
        // container's id and would name the wrong view.
        String missingButtonId = play_something_button_container.getResources()
            .getResourceName(R.id.button_surprise_me);
        throw new NullPointerException("Missing required view with ID: ".concat(missingButtonId));
      }
      // The container root is cast to FrameLayout, so the included layout must have a FrameLayout
      // root.
      ButtonFrameBinding3 buttonContainer = new ButtonFrameBinding3(
          (FrameLayout) play_something_button_container, surpriseMeButton);

      // rootView is passed twice, so rootView and rootCard refer to the same CardView.
      return new PlaySomethingBinding((CardView) rootView, cv_play_something_faces,
          buttonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
